/*
 * Feeds a sectioned RecyclerView with tasting results for one rating or for an event overview,
 * driven by TastingResultsViewModel. The init block observes currentTastingResultsObservable. Each
 * emission is copied into a TastingResultData snapshot, with a description bar chart built for
 * ComboResults and DescriptionResult, and the whole list is removed and reinserted.
 * getItemCount(section) picks one of four layouts: loading, restricted event, event overview or
 * single tasting. getItemViewType maps each section to an item type, which onCreateViewHolder
 * inflates and onBindViewHolder fills; subclasses supply navigation and the hooks run after moving
 * to another rating.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBarChartHeaderBinding
import com.norvonix.sampleox.databinding.CommonItemBarChartRowBinding
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding
import com.norvonix.sampleox.databinding.TastingResultsEventHeaderBinding
import com.norvonix.sampleox.databinding.TastingResultsLeaderboardEntryBinding
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreBinding
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreHeaderBinding
import com.norvonix.sampleox.databinding.TastingResultsRatingLegendBinding
import com.norvonix.sampleox.databinding.TastingResultsTastingHeaderBinding
import com.norvonix.sampleox.domain.tastings.models.ComboResults
import com.norvonix.sampleox.domain.tastings.models.DescriptionResult
import com.norvonix.sampleox.domain.tastings.models.EmptyResults
import com.norvonix.sampleox.domain.tastings.models.HedonicResult
import com.norvonix.sampleox.domain.tastings.models.description.DescribeResults
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel
import com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel

/**
 * Abstract because navigation and the rating-change hooks are left to the subclass; the view model
 * is both the data source for binding and the target of next/previous actions.
 */
abstract class TastingResultsViewAdapter(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: TastingResultsViewModel
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Mutable snapshot built once per observer emission; descriptionChartData is derived from
     * data.tastingResult, so both must be set together or the chart rows will not match the result
     * they describe.
     */
    class TastingResultData(
        var data: TastingResultWithEventAndSampleTasting? = null,
        var descriptionChartData: TastingResultsChartData? = null
    )

    companion object {
        /**
         * Handed to setSections in this order, which is not numeric order: for example
         * SECTION_RESTRICTED_RESULTS (9) sits fourth and SECTION_PALATE_SCORE (10) ninth. The list
         * is declared above the constants, but const vals are inlined at compile time, so it holds
         * the real values.
         */
        val sections = listOf(
            SECTION_EVENT_HEADER,
            SECTION_THANKS,
            SECTION_TASTING_HEADER,
            SECTION_RESTRICTED_RESULTS,

            SECTION_LEADERBOARD_HEADER,
            SECTION_LEADERBOARD_LOGIN,
            SECTION_LEADERBOARD_ENTRY,

            SECTION_RATING_LEGEND,
            SECTION_PALATE_SCORE,

            SECTION_PREFERENCE_HEADER,
            SECTION_PREFERENCE_CHART_ROW,
            SECTION_DESCRIPTION_CHART,
            SECTION_LOADING,
            SECTION_BOTTOM_PADDING
        )

        /**
         * Section ids are a separate number space from the ITEM_TYPE values below. They only need
         * to be distinct from each other and to match the cases in getItemCount and
         * getItemViewType.
         */
        const val SECTION_EVENT_HEADER = 0
        const val SECTION_THANKS = 1
        const val SECTION_TASTING_HEADER = 2
        const val SECTION_RATING_LEGEND = 3

        const val SECTION_PREFERENCE_HEADER = 4
        const val SECTION_PREFERENCE_CHART_ROW = 5

        const val SECTION_DESCRIPTION_CHART = 6

        const val SECTION_LOADING = 7
        const val SECTION_BOTTOM_PADDING = 8

        const val SECTION_RESTRICTED_RESULTS = 9

        // Event Overview Sections
        const val SECTION_LEADERBOARD_HEADER = 11
        const val SECTION_LEADERBOARD_LOGIN = 13
        const val SECTION_LEADERBOARD_ENTRY = 12

        const val SECTION_PALATE_SCORE = 10

        /**
         * Item types are the viewType keys for onCreateViewHolder and onBindViewHolder, so each
         * must be unique. Sharing a number with a section id, as many do, is harmless because they
         * are never compared.
         */
        const val ITEM_TYPE_EVENT_HEADER = 0
        const val ITEM_TYPE_THANKS = 1
        const val ITEM_TYPE_TASTING_HEADER = 2
        const val ITEM_TYPE_RATING_LEGEND = 3
        const val ITEM_TYPE_PREFERENCE_HEADER = 4
        const val ITEM_TYPE_PREFERENCE_CHART_ROW = 5
        const val ITEM_TYPE_DESCRIPTION_CHART_HEADER = 6
        const val ITEM_TYPE_DESCRIPTION_CHART_ROW = 7
        const val ITEM_TYPE_DESCRIPTION_CHART_FOOTER = 8
        const val ITEM_TYPE_LOADING = 9

        const val ITEM_TYPE_RESTRICTED_RESULTS = 11

        const val ITEM_TYPE_LEADERBOARD_HEADER = 13
        /**
         * Not aligned with its section: SECTION_LEADERBOARD_LOGIN is 13 while this type is 16, and
         * ITEM_TYPE_PALATE_SCORE_HEADER takes 12.
         */
        const val ITEM_TYPE_LEADERBOARD_LOGIN = 16
        const val ITEM_TYPE_LEADERBOARD_ENTRY = 14

        const val ITEM_TYPE_PALATE_SCORE_HEADER = 12
        const val ITEM_TYPE_PALATE_SCORE = 15

        const val ITEM_TYPE_BOTTOM_PADDING = 10
    }

    /**
     * Null until the first observer emission; getItemCount treats null as "nothing to show" in the
     * overview and single-tasting layouts.
     */
    private var tastingResults: TastingResultData? = null

    /**
     * Row count last reported to the RecyclerView. The observer needs it to remove exactly the old
     * rows before inserting the new ones.
     */
    private var prevItemCount = 0

    init {
        // Sections must be registered before itemCount is read. At this point tastingResults is
        // still null, so the count comes from the loading layout or is 0.
        setSections(sections)
        prevItemCount = itemCount
        // Every emission rebuilds the snapshot and replaces the whole list. There is no diffing,
        // so each update redraws all rows even if one field changed.
        viewModel.currentTastingResultsObservable.observe(lifecycleOwner, Observer {
                it ->
                val data = TastingResultData().apply {
                    this.data = it.data
                    val currentTastingResult = it.data?.tastingResult
                    // Only ComboResults and DescriptionResult carry ratedFlavors to chart; both
                    // get the same chart built from the three description item types. Any other
                    // result, or a null result, leaves the chart null, and getItemCount then
                    // yields 0 description rows.
                    descriptionChartData = if(currentTastingResult != null) {
                        when(currentTastingResult) {
                            is ComboResults -> {
                                TastingResultsChartData(
                                    context,
                                    DescribeResults(currentTastingResult.ratedFlavors),
                                    ITEM_TYPE_DESCRIPTION_CHART_HEADER,
                                    ITEM_TYPE_DESCRIPTION_CHART_ROW,
                                    ITEM_TYPE_DESCRIPTION_CHART_FOOTER
                                )
                            }
                            is DescriptionResult -> {
                                TastingResultsChartData(
                                    context,
                                    DescribeResults(currentTastingResult.ratedFlavors),
                                    ITEM_TYPE_DESCRIPTION_CHART_HEADER,
                                    ITEM_TYPE_DESCRIPTION_CHART_ROW,
                                    ITEM_TYPE_DESCRIPTION_CHART_FOOTER
                                )
                            }
                            else -> null
                        }
                    } else { null }

                }

                // Assigned before the notify calls, so itemCount below already reflects the new
                // data while prevItemCount still holds the old count.
                tastingResults = data

                // Removing the old rows and then inserting the new ones keeps the RecyclerView's
                // count consistent. For example, 1 loading row followed by data giving 6 rows is
                // reported as remove(0, 1) then insert(0, 6).
                notifyItemRangeRemoved(
                    0, prevItemCount
                )

                // Add the new items
                notifyItemRangeInserted(
                    0, itemCount
                )

                // Refreshed after the insert, so the next emission removes exactly what was just
                // inserted; skipping this would make later removals use a stale count.
                prevItemCount = itemCount

        })
    }

    // Abstract Methods for state changes
    abstract fun nextRatingLoaded()
    /**
     * Hooks called by both header models right after viewModel.nextRating() or previousRating(),
     * so the view model has already moved when they run.
     */
    abstract fun previousRatingLoaded()

    // Abstract methods for navigation
    abstract fun navigateToEvent(eventId:String)
    /**
     * Invoked from the leaderboard login row's onLogin; the event-header counterpart
     * navigateToEvent receives the clicked event id.
     */
    abstract fun navigateToLogin()

    /**
     * Branches are tried in order and the first match wins. A restricted event is therefore shown
     * as restricted even when showingEventOverview is true, and the loading layout overrides both
     * until the view model is initialized.
     */
    override fun getItemCount(section: Int): Int {
        return when {
            
            // Loading layout: a single spinner row and nothing else. It applies only while the
            // view model is uninitialized and there is either no snapshot yet or the latest status
            // is LOADING.
            !viewModel.initialized && (tastingResults == null || viewModel.currentTastingResultsObservable.value?.status == Status.LOADING ) -> {
                when(section) {
                    SECTION_LOADING -> { 1 }
                    SECTION_BOTTOM_PADDING -> { 0 }
                    else -> { 0 }
                }
            }

            // Restricted layout shows five rows, one each for event header, thanks, tasting
            // header, restricted notice and padding. This is the only layout where the thanks row
            // appears.
            tastingResults?.data?.event?.restricted == true -> {
                when(section) {

                    SECTION_EVENT_HEADER -> { 1 }
                    SECTION_THANKS ->  { 1 }
                    SECTION_TASTING_HEADER ->  { 1 }
                    SECTION_RESTRICTED_RESULTS ->  { 1 }

                    // Add Bottom padding
                    SECTION_BOTTOM_PADDING -> { 1 }

                    else -> { 0 }
                }
            }

            // Event overview: the tasting header section is kept at one row but rendered as the
            // palate score header by getItemViewType.
            viewModel.showingEventOverview -> {
                if(tastingResults == null) {
                    return 0
                }

                when(section) {

                    // Header => Event Header + Palate Score Header + Leaderboard Header
                    SECTION_EVENT_HEADER -> { 1 }
                    SECTION_THANKS ->  { 0 }
                    SECTION_TASTING_HEADER ->  { 1 }

                    SECTION_LEADERBOARD_HEADER ->  { 1 }
                    
                    // Login or leaderboard entry
                    SECTION_LEADERBOARD_LOGIN ->  {
                        // Login row and leaderboard entries are mutually exclusive. With no
                        // current user, null == true is false, so entries are counted instead of
                        // the login row.
                        if(SessionsService.getCurrentUser()?.isAnonymous == true) {
                            return 1
                        } else {
                            return 0
                        }
                    }

                    SECTION_LEADERBOARD_ENTRY ->  {
                        if(SessionsService.getCurrentUser()?.isAnonymous == true) {
                            return 0
                        } else {
                            // Entry count equals scores.size, so
                            // configureLeaderboardEntryViewHolder receives positions 0 until size.
                            // A missing leaderboard or score list gives 0 rows.
                            return viewModel.getEventResults()?.leaderboard?.scores?.size ?: 0
                        }
                    }

                    SECTION_BOTTOM_PADDING ->  { 1 }

                    else -> { 0 }
                }
            }
            else -> {
                if(tastingResults == null) {
                    return 0
                }

                // Single-tasting layout. Thanks and the preference sections always count 0 here,
                // and since no other layout counts them either, the preference item types never
                // reach onCreateViewHolder, which has no case for them.
                val data = tastingResults?.data ?: return 0

                when(section) {

                    SECTION_EVENT_HEADER -> { 1 }
                    SECTION_THANKS ->  { 0 }
                    SECTION_TASTING_HEADER ->  { 1 }
                    SECTION_RATING_LEGEND -> {
                        1
                    }
                    SECTION_PREFERENCE_HEADER -> { 0 }
                    SECTION_PREFERENCE_CHART_ROW -> {
                        0
                    }

                    // Row count comes from the chart built in init, so it covers its header, rows
                    // and footer. EmptyResults and HedonicResult give no chart rows.
                    SECTION_DESCRIPTION_CHART -> {
                        when {
                            data.tastingResult is EmptyResults -> {  0 }
                            data.tastingResult is HedonicResult -> {  0 }
                            data.tastingResult is ComboResults -> {
                                tastingResults?.descriptionChartData?.getRowCount() ?: 0
                            }
                            data.tastingResult is DescriptionResult -> {
                                tastingResults?.descriptionChartData?.getRowCount() ?: 0
                            }
                            else -> { 0 }
                        }
                    }

                    // At most one palate score row, shown only when the combo or description
                    // result carries a palateScore. The explicit return exits getItemCount
                    // directly with 1.
                    SECTION_PALATE_SCORE -> {
                        when {
                            data.tastingResult is EmptyResults -> {  0 }
                            data.tastingResult is HedonicResult -> {  0 }
                            data.tastingResult is ComboResults -> {
                                if((data.tastingResult as ComboResults).palateScore != null) {
                                    return 1
                                }
                                0
                            }
                            data.tastingResult is DescriptionResult -> {
                                if((data.tastingResult as DescriptionResult).palateScore != null) {
                                    return 1
                                }
                                0
                            }
                            else -> { 0 }
                        }
                    }

                    // Add Bottom padding
                    SECTION_BOTTOM_PADDING -> { 1 }

                    else -> { 0 }
                }
            }
        }
    }
    /**
     * position is only consulted for the description chart. Every other section maps to one fixed
     * type whatever the row index.
     */
    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_EVENT_HEADER -> {
                ITEM_TYPE_EVENT_HEADER

            }
            SECTION_THANKS -> {
                ITEM_TYPE_THANKS
            }
            SECTION_TASTING_HEADER -> {
                when {
                    // The same section shows the rating navigation header for a single tasting and
                    // the palate score header in the event overview, matching the two count rules
                    // above.
                    viewModel.showingEventOverview -> { ITEM_TYPE_PALATE_SCORE_HEADER }
                    else -> {  ITEM_TYPE_TASTING_HEADER }
                }
            }
            SECTION_RATING_LEGEND -> {
                ITEM_TYPE_RATING_LEGEND
            }
            SECTION_PREFERENCE_HEADER -> {
                ITEM_TYPE_PREFERENCE_HEADER
            }
            SECTION_PREFERENCE_CHART_ROW -> {
                ITEM_TYPE_PREFERENCE_CHART_ROW
            }
            // The chart chooses header, row or footer per position. The -1 fallback applies only
            // when no chart exists, which getItemCount already turns into 0 rows.
            SECTION_DESCRIPTION_CHART ->
                tastingResults?.descriptionChartData?.getRowViewType(location.position) ?: -1

            SECTION_LOADING -> {
                ITEM_TYPE_LOADING
            }

            SECTION_PALATE_SCORE -> {
                ITEM_TYPE_PALATE_SCORE
            }
            SECTION_BOTTOM_PADDING -> {
                ITEM_TYPE_BOTTOM_PADDING
            }

            SECTION_RESTRICTED_RESULTS -> {
                ITEM_TYPE_RESTRICTED_RESULTS
            }

            SECTION_LEADERBOARD_HEADER -> {
                ITEM_TYPE_LEADERBOARD_HEADER
            }

            SECTION_LEADERBOARD_ENTRY -> {
                ITEM_TYPE_LEADERBOARD_ENTRY
            }

            SECTION_LEADERBOARD_LOGIN -> {
                ITEM_TYPE_LEADERBOARD_LOGIN
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Each case inflates one layout without attaching it to parent, since the RecyclerView adds
     * the view itself. Types missing here, such as -1 or the preference types, fall to the
     * throwing branch.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        return when (viewType) {
            ITEM_TYPE_EVENT_HEADER -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_event_header, parent, false)
                BindingViewHolder(binding)
            }
            ITEM_TYPE_THANKS -> {
                val binding = layoutInflater.inflate(
                    R.layout.tasting_results_thanks_message,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
            ITEM_TYPE_TASTING_HEADER -> {
                val binding =
                    layoutInflater.inflate(
                        R.layout.tasting_results_tasting_header,
                        parent,
                        false
                    )
                BindingViewHolder(binding)
            }
            ITEM_TYPE_RATING_LEGEND -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_rating_legend, parent, false)
                BindingViewHolder(binding)
            }
            ITEM_TYPE_DESCRIPTION_CHART_HEADER -> {
                val binding =
                    layoutInflater.inflate(R.layout.common_item_bar_chart_header, parent, false)
                BindingViewHolder(binding)
            }
            ITEM_TYPE_DESCRIPTION_CHART_ROW -> {
                val binding =
                    layoutInflater.inflate(R.layout.common_item_bar_chart_row, parent, false)
                BindingViewHolder(binding)
            }
            ITEM_TYPE_DESCRIPTION_CHART_FOOTER -> {
                val binding =
                    layoutInflater.inflate(R.layout.common_item_bar_chart_footer, parent, false)
                BindingViewHolder(binding)
            }

            // Palate Score
            ITEM_TYPE_PALATE_SCORE -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_palate_score, parent, false)
                BindingViewHolder(binding)
            }

            ITEM_TYPE_PALATE_SCORE_HEADER -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_palate_score_header, parent, false)
                BindingViewHolder(binding)
            }

            // Leaderboard
            ITEM_TYPE_LEADERBOARD_HEADER -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_leaderboard_header, parent, false)
                BindingViewHolder(binding)
            }

            ITEM_TYPE_LEADERBOARD_ENTRY -> {
                val binding =
                    layoutInflater.inflate(R.layout.tasting_results_leaderboard_entry, parent, false)
                BindingViewHolder(binding)
            }

            ITEM_TYPE_LOADING -> {
                val binding = layoutInflater.inflate(
                    R.layout.common_item_loading,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
            ITEM_TYPE_BOTTOM_PADDING -> {
                val binding = layoutInflater.inflate(
                    R.layout.common_item_padding,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
            ITEM_TYPE_RESTRICTED_RESULTS -> {
                val binding = layoutInflater.inflate(
                    R.layout.tasting_results_restricted_event_notice,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
            ITEM_TYPE_LEADERBOARD_LOGIN -> {
                val binding = layoutInflater.inflate(
                    R.layout.common_item_login_with_logo_and_message,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
            else -> {
                // Reached by the -1 that getItemViewType returns for unknown sections or a missing
                // chart.
                throw IllegalArgumentException("Unsupported viewType")
            }
        }
    }
    /**
     * Types with no case here are static rows: they are shown as inflated, with nothing bound by
     * this adapter.
     */
    override fun onBindViewHolder(
        viewHolder: BindingViewHolder,
        location: Location
    ) {
        when (viewHolder.itemViewType) {
            ITEM_TYPE_EVENT_HEADER -> configureEventHeaderViewHolder(viewHolder)
            ITEM_TYPE_TASTING_HEADER -> configureTastingHeaderViewHolder(viewHolder)
            ITEM_TYPE_RATING_LEGEND -> configureRatingLegendViewHolder(viewHolder)
            ITEM_TYPE_DESCRIPTION_CHART_HEADER -> configureBarChartHeaderViewHolder(
                viewHolder,
                location
            )
            ITEM_TYPE_DESCRIPTION_CHART_ROW -> configureBarChartRowViewHolder(viewHolder, location)

            ITEM_TYPE_PALATE_SCORE -> configurePalateScoreViewHolder(viewHolder)
            ITEM_TYPE_PALATE_SCORE_HEADER -> configurePalateScoreHeaderViewHolder(viewHolder)

            ITEM_TYPE_LEADERBOARD_ENTRY -> configureLeaderboardEntryViewHolder(viewHolder, location)
            ITEM_TYPE_LEADERBOARD_LOGIN -> configureLeaderboardLoginViewHolder(viewHolder)
        }
    }

    /**
     * The legend model receives the brand's hasDescriptionBaseline, which is null if any link from
     * data to brand is null.
     */
    private fun configureRatingLegendViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as TastingResultsRatingLegendBinding

        binding.modelvisible = TastingResultsRatingLegendBindingModel(tastingResults?.data?.tasting?.sample?.brand?.hasDescriptionBaseline)

        binding.executePendingBindings()
    }

    /**
     * The false flag and message string are passed straight to CommonItemLoginBindingModel;
     * tapping login defers to the subclass through navigateToLogin.
     */
    private fun configureLeaderboardLoginViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as CommonItemLoginWithLogoAndMessageBinding

        binding.model = object : CommonItemLoginBindingModel(
            R.string.tasting_results_leaderboard_login_message,
            false
        ) {
            override fun onLogin() {
                navigateToLogin()
            }
        }

        binding.executePendingBindings()

    }

    // Palate Score
    private fun configurePalateScoreViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as TastingResultsPalateScoreBinding

        // Reads the view model's current result, not the tastingResults snapshot that getItemCount
        // used to decide this row exists.
        val currentTastingResult = viewModel.currentTastingResult

        // The model is only replaced when the result is a combo or description with a palateScore;
        // otherwise the binding keeps whatever model it already had.
        if(currentTastingResult != null) {
            when (currentTastingResult.tastingResult) {
                is ComboResults -> {
                    (currentTastingResult.tastingResult as ComboResults).palateScore?.let {
                        binding.model = object : TastingResultsPalateScoreBindingModel(
                            it,
                            true
                        ) { }
                    }
                }
                is DescriptionResult -> {
                    (currentTastingResult.tastingResult as DescriptionResult).palateScore?.let {
                        binding.model = object : TastingResultsPalateScoreBindingModel(
                            it,
                            true
                        ) { }
                    }
                }
                else -> { }
            }

            binding.executePendingBindings()
        }
    }

    // Palate Score Header
    private fun configurePalateScoreHeaderViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as TastingResultsPalateScoreHeaderBinding

        // Without event results the header is left unbound; the two true flags are passed to the
        // model as given.
        val eventResults = viewModel.getEventResults() ?: return

        binding.model = object : TastingResultsPalateScoreHeaderBindingModel(
            eventResults,
            true,
            true
        ) {
            // Same pattern as the tasting header: move the view model first, then notify the
            // subclass hook.
            override fun nextRating() {
                viewModel.nextRating()
                nextRatingLoaded()
            }

            override fun previousRating() {
                viewModel.previousRating()
                previousRatingLoaded()
            }
        }

        binding.executePendingBindings()
    }


    //    Leaderboard Entry
    private fun configureLeaderboardEntryViewHolder(viewHolder: BindingViewHolder, location: Location) {
        val binding = viewHolder.binding as TastingResultsLeaderboardEntryBinding

        val eventResults = viewModel.getEventResults() ?: return
        val leaderboard = eventResults.leaderboard ?: return
        // The position indexes directly into scores; this relies on getEventResults returning the
        // same leaderboard that was counted in getItemCount.
        val response = leaderboard.scores!![location.position]

        // Anonymous users are shown under a fixed label instead of their name.
        val name = if(response.user.isAnonymous) {"Anonymous"} else { response.user.name }
        val rank = response.rank
        val score = response.score
        // With no current user the right side is null, so the row is highlighted only if the
        // entry's user id is also null.
        val isFromCurrentUser = response.user.id == SessionsService.getCurrentUser()?.id

            binding.model = object : TastingResultsLeaderboardEntryBindingModel(
                rank,
                name,
                score,
                isFromCurrentUser
            ) { }

            binding.executePendingBindings()
    }


    private fun configureBarChartHeaderViewHolder(viewHolder: BindingViewHolder, location: Location) {
        val binding = viewHolder.binding as CommonItemBarChartHeaderBinding

        val currentTastingResult = viewModel.currentTastingResult

        if(currentTastingResult != null) {
            // A nullable cast: a null model passes, but a model of another type throws
            // ClassCastException, so the chart's view type and binding model for a position must
            // agree.
            binding.model = tastingResults?.descriptionChartData?.getBindingModel(location.position) as BarChartHeaderBindingModel?
            binding.executePendingBindings()
        }
    }

    private fun configureBarChartRowViewHolder(viewHolder: BindingViewHolder, location:Location) {
        val binding = viewHolder.binding as CommonItemBarChartRowBinding

        val currentTastingResult = viewModel.currentTastingResult

        if(currentTastingResult != null) {
            // Same contract as the header: the chart must return a BarChartRowBindingModel
            // wherever it reported ITEM_TYPE_DESCRIPTION_CHART_ROW.
            binding.model = tastingResults?.descriptionChartData?.getBindingModel(location.position) as BarChartRowBindingModel?
            binding.executePendingBindings()
        }
    }


    private fun configureTastingHeaderViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as TastingResultsTastingHeaderBinding

        // A result without a rating leaves the header unbound, so the row keeps its inflated
        // layout or its previous model.
        val currentTastingResult = viewModel.currentTastingResult ?: return

        val rating = currentTastingResult.rating ?: return
        val tasting = currentTastingResult.tasting

        // Next and previous buttons are offered only when viewFromPanel is set and the view model
        // reports a rating on that side.
        val hasNextRating = viewModel.viewFromPanel && viewModel.hasNextRating()
        val hasPreviousRating = viewModel.viewFromPanel && viewModel.hasPreviousRating()

        binding.model = object : TastingResultsTastingHeaderBindingModel(
            rating,
            tasting,
            hasNextRating,
            hasPreviousRating
        ) {
            // The view model is moved before the subclass hook runs, so the hook sees the new
            // current rating.
            override fun nextRating() {
                viewModel.nextRating()
                nextRatingLoaded()
            }

            override fun previousRating() {
                viewModel.previousRating()
                previousRatingLoaded()
            }
        }

        binding.executePendingBindings()
    }

    private fun configureEventHeaderViewHolder(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as TastingResultsEventHeaderBinding

        // Without event results the header is left unbound.
        val eventResults = viewModel.getEventResults() ?: return

        // The last argument is the inverse of viewFromPanel. The click handler forwards the event
        // id it receives to navigateToEvent.
        binding.model = object : TastingResultsEventHeaderBindingModel(
            eventResults.event.id,
            eventResults.event.name,
            eventResults.event.location,
            !viewModel.viewFromPanel
        ) {
            override fun onEventClicked(eventId: String) {

                navigateToEvent(eventId)
            }
        }

        binding.executePendingBindings()
    }
}
