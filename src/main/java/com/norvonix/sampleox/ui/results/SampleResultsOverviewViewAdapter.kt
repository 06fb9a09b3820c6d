/*
 * Lays out one sample's tasting results as a fixed list of sections in a sectioned RecyclerView,
 * with each section's row count worked out from the latest result. In init the adapter registers
 * the section order and observes the view model's current results. Each emission is wrapped in
 * TastingResultData, together with a bar chart helper built once for description or combo results.
 * It is then cached, and the whole list is redrawn. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that one cached value. Clicks on bound rows go
 * to abstract callbacks that a subclass supplies.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBarChartHeaderBinding
import com.norvonix.sampleox.databinding.CommonItemBarChartRowBinding
import com.norvonix.sampleox.databinding.SampleResultsHeaderBinding
import com.norvonix.sampleox.databinding.SampleResultsLinksListItemBinding
import com.norvonix.sampleox.databinding.SampleResultsStyleResultsBinding
import com.norvonix.sampleox.databinding.TastingResultsRatingLegendBinding
import com.norvonix.sampleox.domain.events.remote.findRank
import com.norvonix.sampleox.domain.tastings.models.ComboResults
import com.norvonix.sampleox.domain.tastings.models.DescriptionResult
import com.norvonix.sampleox.domain.tastings.models.EmptyResults
import com.norvonix.sampleox.domain.tastings.models.HedonicResult
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.description.DescribeResults
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.utility.StringHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel
import com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

/**
 * The adapter is abstract because every navigation target is one of the abstract callbacks at the
 * end. The context is kept for resolving strings and building chart data. The lifecycleOwner is
 * used only to scope the observer in init, so updates stop when that owner is destroyed.
 */
abstract class SampleResultsOverviewViewAdapter(
        val context: Context,
        lifecycleOwner: LifecycleOwner,
        private val viewModel: SampleResultsOverviewViewModel) :
        SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Section ids and item types are separate numbering spaces. A section decides how many rows
     * appear, and an item type decides which layout a row uses. Two sections can share one item
     * type, and one section can yield several types.
     */
    companion object {
        const val SECTION_TASTING_RESULTS_HEADER = 0
        const val SECTION_DIVIDER = 1
        const val SECTION_STYLE_RESULTS = 2
        const val SECTION_BUTTON_LINKS = 3
        const val SECTION_DIVIDER_SECOND = 4
        const val SECTION_GROUP_RESULTS_HEADER = 5
        const val SECTION_RATING_LEGEND = 6
        const val SECTION_EMPTY_RESULTS = 7
        const val SECTION_DESCRIPTION_CHART = 8
        const val SECTION_LOADING = 9
        const val SECTION_BOTTOM_PADDING = 10

        /**
         * These are the values getItemViewType returns and onCreateViewHolder switches on. Any
         * other value, including the -1 that getItemViewType falls back to, makes
         * onCreateViewHolder throw.
         */
        const val ITEM_TYPE_SAMPLE_RESULTS_HEADER = 0
        const val ITEM_TYPE_STYLE_RESULTS = 1
        const val ITEM_TYPE_BUTTON_LINKS = 2
        const val ITEM_TYPE_GROUP_RESULTS_HEADER = 3
        const val ITEM_TYPE_RATING_LEGEND = 4
        const val ITEM_TYPE_EMPTY_RESULTS = 5
        const val ITEM_TYPE_RESTRICTED_RESULTS = 6
        const val ITEM_TYPE_DESCRIPTION_CHART_HEADER = 7
        const val ITEM_TYPE_DESCRIPTION_CHART_ROW = 8
        const val ITEM_TYPE_DESCRIPTION_CHART_FOOTER = 9
        const val ITEM_TYPE_LOADING = 10
        const val ITEM_TYPE_SECTION_DIVIDER = 11
        const val ITEM_TYPE_BOTTOM_PADDING = 12

        /**
         * Gives the display order passed to setSections. The ids 0 through 10 appear here in
         * ascending order, so each id equals its position in this list.
         */
        val sections = listOf(
            SECTION_TASTING_RESULTS_HEADER,
            SECTION_DIVIDER,
            SECTION_STYLE_RESULTS,
            SECTION_BUTTON_LINKS,
            SECTION_DIVIDER_SECOND,
            SECTION_GROUP_RESULTS_HEADER,
            SECTION_RATING_LEGEND,
            SECTION_EMPTY_RESULTS,
            SECTION_DESCRIPTION_CHART,
            SECTION_LOADING,
            SECTION_BOTTOM_PADDING
        )
    }
    // Declared before init: the observer there can deliver at once, and a later initializer
    // would reset what it cached.
    private var tastingResults: TastingResultData? = null

    init {
        // Sections are registered before the observer is attached, so a delivery that arrives at
        // once already finds the section layout in place.
        setSections(Companion.sections)
         viewModel.currentTastingResultsObservable.observe(lifecycleOwner) {
            // Every emission is handled, including loading or failed ones whose data is null.
            // Those still replace the cache, but with empty contents.
            tastingResultWithEventAndSampleResource->
             val tastingResultData =
                 TastingResultData(tastingResultWithEventAndSampleResource.data,
                     tastingResultWithEventAndSampleResource.data?.tastingResult?.let {
                         // Only description and combo results get a chart, both built from their
                         // ratedFlavors. The three chart item types are passed in so that the
                         // helper's getRowViewType answers in this adapter's numbering. Any other
                         // result type, or a missing result, leaves descriptionChartData null.
                         when (it) {
                             is DescriptionResult -> {
                                 TastingResultsChartData(context,
                                     DescribeResults(results = it.ratedFlavors),
                                     ITEM_TYPE_DESCRIPTION_CHART_HEADER,
                                     ITEM_TYPE_DESCRIPTION_CHART_ROW,
                                     ITEM_TYPE_DESCRIPTION_CHART_FOOTER)
                             }
                             is ComboResults -> {
                                 TastingResultsChartData(context,
                                     DescribeResults(results = it.ratedFlavors),
                                     ITEM_TYPE_DESCRIPTION_CHART_HEADER,
                                     ITEM_TYPE_DESCRIPTION_CHART_ROW,
                                     ITEM_TYPE_DESCRIPTION_CHART_FOOTER)
                             }
                             else -> null
                         }
                     })
            // The cache is replaced wholesale rather than merged, so nothing from a previous
            // result survives into the next one.
            this.tastingResults = tastingResultData

            // A full refresh is needed because one emission can change the row count of any
            // section at once, for example moving from the lone loading row to a full result.
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the raw result next to the chart built from it. Binding can then read chart rows by
     * position without rebuilding the chart on every bind.
     */
    class TastingResultData(
        var data: TastingResultWithEventAndSampleTasting? = null,
        var descriptionChartData: TastingResultsChartData? = null
    )

    /**
     * The order in which buttons appear comes from getButtonLinks, not from the declaration order
     * here.
     */
    enum class ButtonTypes {
        EDITRATING,
        LEADERBOARD,
        HELPSCREEN
    }

    /**
     * Builds the link list fresh from the cache on every call. The button-links count and the
     * binding of each button row both go through it, so row position n always maps to element n of
     * the same rules. Example: a product score is present, there is no leaderboard and edits are
     * allowed, which gives [HELPSCREEN, EDITRATING]. Row 1 then binds the edit-rating button.
     */
    private fun getButtonLinks(): List<ButtonTypes> {
        val buttonTypes = arrayListOf<ButtonTypes>()
        if (hasProductScore() || hasPalateScore()) {
            buttonTypes.add(ButtonTypes.HELPSCREEN)
        }

        val hasLeaderboard = tastingResults?.data?.leaderboard != null
        if (hasLeaderboard) {
            buttonTypes.add(ButtonTypes.LEADERBOARD)
        }

        val allowEditRating = tastingResults?.data?.event?.allowEditRatings ?: false
        if (allowEditRating) {
            buttonTypes.add(ButtonTypes.EDITRATING)
        }

        return buttonTypes
    }

    /**
     * Before the view model reports itself initialized, the list shows only the single loading row
     * while nothing is cached or the current status is LOADING. Once it is initialized, or once
     * non-loading data has arrived, the loading section always counts 0 rows, because the branches
     * below never return a count for it.
     */
    override fun getItemCount(section: Int): Int {
        val hasInitializedData = viewModel.initialized
        val tastingResultData = tastingResults
        if (!hasInitializedData) {
            val currentDataLoading = viewModel.currentTastingResultsObservable.value
            if (tastingResultData == null
                    ||  currentDataLoading?.status == Status.LOADING) {
                 return if (section == SECTION_LOADING) 1 else 0
            }
        }

        val eventData = tastingResultData?.data?.event
        // A missing event counts as unrestricted.
        val eventRestricted = eventData?.restricted ?: false
        // A restricted event shows only the header, the link buttons and the restricted notice,
        // whatever its result holds.
        if (eventRestricted) {
            return when (section) {
                SECTION_TASTING_RESULTS_HEADER -> 1
                SECTION_BUTTON_LINKS -> getButtonLinks().size
                SECTION_EMPTY_RESULTS -> 1
                else -> 0
            }
        }

        // With no result data cached past the loading stage, every section has 0 rows and the list
        // is empty.
        return tastingResultData?.data?.let { resultData->
            when(section) {
                SECTION_TASTING_RESULTS_HEADER -> 1
                // These four decorative sections each show one row, but only for description or
                // combo results. Hedonic, empty and missing results hide them.
                SECTION_DIVIDER,
                SECTION_GROUP_RESULTS_HEADER,
                SECTION_RATING_LEGEND,
                SECTION_BOTTOM_PADDING -> {
                    when (resultData.tastingResult){
                        null,
                        is EmptyResults,
                        is HedonicResult -> 0
                        is ComboResults,
                        is DescriptionResult -> 1
                        else -> 0
                    }
                }
                // The style-results row appears only when a description or combo result carries a
                // product tasting score.
                SECTION_STYLE_RESULTS -> {
                    val hasProductScore = hasProductScore()
                    if (hasProductScore) 1 else 0
                }
                SECTION_BUTTON_LINKS -> getButtonLinks().size
                // The second divider follows the button rows and is dropped when there are no
                // buttons to separate.
                SECTION_DIVIDER_SECOND ->
                    if (getButtonLinks().isNotEmpty()) 1 else 0
                SECTION_EMPTY_RESULTS ->
                    // Shown only when the description chart exists but has no rows
                    if (tastingResults?.descriptionChartData?.getRowCount() == 0) 1 else 0
                // For results that have a chart, this section's size is whatever the chart helper
                // counts as rows. Each of those positions is later asked of the same helper for
                // its view type and binding model.
                SECTION_DESCRIPTION_CHART -> {
                    when (resultData.tastingResult){
                        null,
                        is EmptyResults,
                        is HedonicResult -> 0
                        is ComboResults,
                        is DescriptionResult -> tastingResults?.descriptionChartData?.getRowCount() ?: 0
                        else -> 0
                    }
                }
                else -> 0
            }
        } ?: 0
    }

    /**
     * Only combo and description results can carry a product tasting score. Every other type, and
     * a missing result, yields false.
     */
    private fun hasProductScore(): Boolean {
        return tastingResults?.data?.tastingResult?.let {
            when(it){
                is ComboResults -> {
                    it.productTastingScore != null
                }
                is DescriptionResult -> {
                    it.productTastingScore != null
                }
                else -> false
            }
        } ?: false
    }

    /**
     * Checked together with the product score in getButtonLinks. Either score is enough to offer
     * the scoring-help button.
     */
    private fun hasPalateScore(): Boolean {
        return tastingResults?.data?.tastingResult?.let {
            when(it){
                is ComboResults -> {
                    it.palateScore != null
                }
                is DescriptionResult -> {
                    it.palateScore != null
                }
                else -> false
            }
        } ?: false
    }

    /**
     * Position matters only for the chart section. Every other section maps all of its rows to one
     * fixed item type.
     */
    override fun getItemViewType(location: SectionedRecyclerViewAdapter.Location): Int {
        return when (location.section) {
            SECTION_TASTING_RESULTS_HEADER -> ITEM_TYPE_SAMPLE_RESULTS_HEADER
            SECTION_DIVIDER -> ITEM_TYPE_SECTION_DIVIDER
            SECTION_DIVIDER_SECOND -> ITEM_TYPE_SECTION_DIVIDER
            SECTION_STYLE_RESULTS -> ITEM_TYPE_STYLE_RESULTS
            SECTION_BUTTON_LINKS -> ITEM_TYPE_BUTTON_LINKS
            SECTION_RATING_LEGEND -> ITEM_TYPE_RATING_LEGEND
            SECTION_GROUP_RESULTS_HEADER -> ITEM_TYPE_GROUP_RESULTS_HEADER
            // The empty-results section doubles as the restricted-event notice. The event's
            // restricted flag picks which layout the same row uses.
            SECTION_EMPTY_RESULTS -> {
                if (tastingResults?.data?.event?.restricted == true)
                    ITEM_TYPE_RESTRICTED_RESULTS
                else
                    ITEM_TYPE_EMPTY_RESULTS
            }
            SECTION_DESCRIPTION_CHART ->
                tastingResults?.descriptionChartData?.getRowViewType(location.position) ?: -1
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            SECTION_LOADING -> ITEM_TYPE_LOADING
            else -> -1
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BindingViewHolder {
        // The inflater is taken from the parent's context rather than the adapter's, so inflated
        // views pick up the RecyclerView's theme.
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_SAMPLE_RESULTS_HEADER -> {
                val view = layoutInflater.inflate(
                        R.layout.sample_results_header,
                        parent,
                        false
                )
                // Every layout except the section divider is raised to elevation 2, so the cards
                // cast shadows and the dividers stay flat between them.
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_STYLE_RESULTS -> {
                val view = layoutInflater.inflate(
                        R.layout.sample_results_style_results,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_BUTTON_LINKS -> {
                val view = layoutInflater.inflate(
                        R.layout.sample_results_links_list_item,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_GROUP_RESULTS_HEADER -> {
                val view = layoutInflater.inflate(
                        R.layout.sample_results_group_results_header,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_RATING_LEGEND -> {
                val view = layoutInflater.inflate(
                        R.layout.tasting_results_rating_legend,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_EMPTY_RESULTS -> {
                val view = layoutInflater.inflate(
                        R.layout.tasting_results_empty_results,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_RESTRICTED_RESULTS -> {
                val view = layoutInflater.inflate(
                        R.layout.tasting_results_restricted_event_notice,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_DESCRIPTION_CHART_HEADER -> {
                val view = layoutInflater.inflate(
                        R.layout.common_item_bar_chart_header,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_DESCRIPTION_CHART_ROW -> {
                val view = layoutInflater.inflate(
                        R.layout.common_item_bar_chart_row,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_DESCRIPTION_CHART_FOOTER -> {
                val view = layoutInflater.inflate(
                        R.layout.common_item_bar_chart_footer,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            ITEM_TYPE_LOADING -> {
                val view = layoutInflater.inflate(
                        R.layout.common_item_loading,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            // The divider is left at its layout's own elevation, unlike every other item type
            // here.
            ITEM_TYPE_SECTION_DIVIDER -> {
                val view = layoutInflater.inflate(
                        R.layout.sample_results_section_divider,
                        parent,
                        false
                )
                BindingViewHolder(view)
            }
            ITEM_TYPE_BOTTOM_PADDING -> {
                val view = layoutInflater.inflate(
                        R.layout.common_item_padding,
                        parent,
                        false
                )
                view.elevation = 2f
                BindingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    /**
     * Only six item types get data bound to them. Dividers, group header, empty and restricted
     * notices, chart footer, loading and padding are shown exactly as inflated.
     */
    override fun onBindViewHolder(
            holder: BindingViewHolder,
            location: SectionedRecyclerViewAdapter.Location
    ) {
        when (holder.itemViewType) {
            ITEM_TYPE_SAMPLE_RESULTS_HEADER -> configureSampleResultsHeaderViewHolder(holder)
            ITEM_TYPE_STYLE_RESULTS -> configureStyleResultsViewHolder(holder)
            ITEM_TYPE_BUTTON_LINKS -> configureButtonLinksViewHolder(holder, location)
            ITEM_TYPE_RATING_LEGEND -> configureRatingLegendViewHolder(holder)
            ITEM_TYPE_DESCRIPTION_CHART_HEADER -> configureBarChartHeaderViewHolder(holder, location)
            ITEM_TYPE_DESCRIPTION_CHART_ROW -> configureBarChartRowViewHolder(holder, location)
        }
    }

    private fun configureStyleResultsViewHolder(holder: BindingViewHolder) {

        // The cast relies on this holder having been created from the style-results layout. That
        // holds only while getItemViewType and onCreateViewHolder agree on the type.
        val binding = holder.binding as SampleResultsStyleResultsBinding

        val tastingResult = tastingResults
        tastingResult?.data?.tastingResult?.let { result ->
            when(result){
                is ComboResults -> {
                    // The model is set only when a product score exists. Pending bindings are
                    // flushed either way, so the row is drawn before the next frame.
                    result.productTastingScore?.let {
                        binding.model = object:SampleResultsOverviewStyleResultsBindingModel(it) {
                            override fun onClick() {
                                onStyleResultsClicked()
                            }
                        }
                    }
                    binding.executePendingBindings()
                }
                is DescriptionResult -> {
                    result.productTastingScore?.let {
                        binding.model = object:SampleResultsOverviewStyleResultsBindingModel(it) {
                            override fun onClick() {
                                onStyleResultsClicked()
                            }
                        }
                    }
                    binding.executePendingBindings()
                }
                else -> {
                }
            }
        }
    }

    private fun configureButtonLinksViewHolder(
            holder: BindingViewHolder,
            location: SectionedRecyclerViewAdapter.Location
    ) {

        val binding = holder.binding as SampleResultsLinksListItemBinding

        // The position indexes a list rebuilt from the current cache. It therefore matches the
        // count reported for the button-links section only while the cache is unchanged between
        // counting and binding.
        val buttonType = getButtonLinks()[location.position]
        when (buttonType) {
            ButtonTypes.HELPSCREEN -> {
                // The title is resolved through the row's own context and the subtitle through the
                // adapter's context.
                tastingResults?.let { _ ->
                    val title = binding.root.context.getString(R.string.how_scoring_work)
                    val subtitle = this.context.getString(R.string.scoring_faq)

                    binding.model = object:SampleResultsLinksListItemBindingModel(title, subtitle, R.drawable.ic_help) {
                        override fun onClick() {
                            onHowScoringClicked()
                        }
                    }
                    binding.executePendingBindings()
                }
            }
            ButtonTypes.LEADERBOARD -> {
                // The leaderboard row reads the view model's current result directly rather than
                // the cached copy. The subtitle stays empty when there is no leaderboard or the
                // signed-in user has no rank in it. A rank of 3, for example, is formatted as 3
                // followed by StringHelper.getNumberRankSuffix(3).
                viewModel.currentTastingResult?.let { result ->
                    var subtitle =  ""
                    result.leaderboard?.let { leaderboard->
                        val currentUser = SessionsService.getCurrentUser()
                        val userRank: Int? =
                                leaderboard.findRank(currentUser?.id)

                        userRank?.let { rank ->
                            subtitle = binding.root.context.getString(R.string.sample_results_leaderboard_subtitle,
                                    "${rank}${StringHelper.getNumberRankSuffix(rank)}")
                                    ?: ""
                        }
                    }

                    val title = binding.root.context.getString(R.string.sample_results_leaderboard_title)

                    binding.model = object:SampleResultsLinksListItemBindingModel(title, subtitle, R.drawable.ic_leaderboard) {
                        override fun onClick() {
                            onLeaderBoardClicked()
                        }
                    }
                    binding.executePendingBindings()
                }
            }
            ButtonTypes.EDITRATING -> {
                tastingResults?.let { _ ->
                    val title = binding.root.context.getString(R.string.sample_results_edit_rating_title)

                    // The edit-rating link has no subtitle, so it passes null where the other two
                    // links pass text.
                    binding.model = object:SampleResultsLinksListItemBindingModel(title, null, R.drawable.ic_pencil) {
                        override fun onClick() {
                            onEditRatingClicked()
                        }
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }

    private fun configureRatingLegendViewHolder(holder: BindingViewHolder) {

        val binding = holder.binding as TastingResultsRatingLegendBinding

        // This becomes null whenever any link in the chain from the result to the brand is
        // missing, and that null is passed on to the legend model unchanged.
        val canShowBaseLine =
                tastingResults?.data?.tasting?.sample?.brand?.hasDescriptionBaseline
        binding.modelvisible = TastingResultsRatingLegendBindingModel(
                hasDescriptionBaseline = canShowBaseLine
        )
        binding.executePendingBindings()
    }

    private fun configureBarChartHeaderViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {

        val binding = holder.binding as CommonItemBarChartHeaderBinding
        tastingResults?.let { tastingResultData ->
            binding.model = tastingResultData.descriptionChartData?.getBindingModel(location.position) as BarChartHeaderBindingModel?
            binding.executePendingBindings()
        }
    }

    private fun configureBarChartRowViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {

        val binding = holder.binding as CommonItemBarChartRowBinding
        tastingResults?.let { tastingResultData ->
            binding.model = tastingResultData.descriptionChartData?.getBindingModel(location.position) as BarChartRowBindingModel?
            binding.executePendingBindings()
        }
    }

    /**
     * The header model is always set from the cached data. Score models are added only for
     * description and combo results, and a missing palate score leaves the sample score model
     * untouched.
     */
    private fun configureSampleResultsHeaderViewHolder(holder: BindingViewHolder) {

        val binding = holder.binding as SampleResultsHeaderBinding

        tastingResults?.data?.let { resultData->
            binding.model = object:SampleResultsOverviewTastingHeaderBindingModel(resultData) {
                override fun onEventItemClicked() {
                    // The event is captured at bind time, so a click navigates to the event of the
                    // result that was bound, even if a newer emission has arrived since.
                    navigateToEvent(resultData.event)
                }

                // A click on the brand image is accepted and deliberately does nothing.
                override fun onBrandImageClicked() {
                }
            }

            when (val result = resultData.tastingResult) {
                is DescriptionResult -> {
                    result.palateScore?.let {
                        binding.sampleScoreModel = SampleResultsSampleScoreBindingModel(
                                userScore = it.score,
                                maxScore = it.maxScore
                        )
                        // The palate score's own counts give the missed figure as rated minus
                        // correct. For example, 10 rated and 7 correct show 3 missed.
                        binding.palateScoreModel = SampleResultsPalateScoreBindingModel(
                                flavorsRated = it.totalRated,
                                flavorsCorrect = it.totalCorrect,
                                flavorsMissed = it.totalRated - it.totalCorrect
                        )
                    }
                    // When a product score is also present, it replaces the palate counts set just
                    // above. Here missed is verified minus correct, so 8 verified and 5 correct
                    // show 3 missed.
                    result.productTastingScore?.let {
                        binding.palateScoreModel = SampleResultsPalateScoreBindingModel(
                                flavorsRated = it.counts.rated,
                                flavorsCorrect = it.counts.correct,
                                flavorsMissed = it.counts.verified - it.counts.correct
                        )
                    }
                }
                is ComboResults -> {
                    result.palateScore?.let {
                        binding.sampleScoreModel = SampleResultsSampleScoreBindingModel(
                                userScore = it.score,
                                maxScore = it.maxScore
                        )
                        binding.palateScoreModel = SampleResultsPalateScoreBindingModel(
                                flavorsRated = it.totalRated,
                                flavorsCorrect = it.totalCorrect,
                                flavorsMissed = it.totalRated - it.totalCorrect
                        )
                    }
                    // As for description results, a product score takes precedence over the palate
                    // counts for the combo header.
                    result.productTastingScore?.let {
                        binding.palateScoreModel = SampleResultsPalateScoreBindingModel(
                                flavorsRated = it.counts.rated,
                                flavorsCorrect = it.counts.correct,
                                flavorsMissed = it.counts.verified - it.counts.correct
                        )
                    }
                }
                else -> {
                }
            }

            // One flush after all the models are assigned, so the header is laid out with its
            // final values in a single pass.
            binding.executePendingBindings()
        }
    }

    /**
     * The subclass implements these callbacks. The click models bound above call them directly on
     * the main thread when a row is tapped.
     */
    abstract fun onTastingHistoryClicked()
    abstract fun onLeaderBoardClicked()
    abstract fun onStyleResultsClicked()
    abstract fun onEditRatingClicked()
    abstract fun onHowScoringClicked()
    abstract fun navigateToEvent(event: TastingEvent)

}
