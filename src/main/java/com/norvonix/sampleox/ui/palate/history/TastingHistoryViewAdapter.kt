/*
 * Turns TastingHistoryViewModel state into the rows of a sectioned list and chooses those rows by
 * login state. A logged-out user sees three fixed rows: a faded, disabled sample tasting, a
 * divider and a login prompt. A logged-in user sees the palate score (global admins only, and only
 * when one exists), then one row per rated tasting, or an empty-list message once loading ends
 * with no tastings. Every emission of the tastings observable calls notifyDataSetChanged, so all
 * counts are recomputed. Hosts subclass the adapter to supply the tap and login navigation.
 */
package com.norvonix.sampleox.ui.palate.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonEmptyListBinding
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.bindingmodels.EmptyListBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel
import com.norvonix.sampleox.ui.results.TastingResultsPalateScoreBindingModel
import com.norvonix.sampleox.ui.tastings.TastingListItemView

abstract class TastingHistoryViewAdapter(lifecycleOwner: LifecycleOwner, val viewModel: TastingHistoryViewModel) : SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Several section ids equal the item type they render, but both dividers render as type 1
         * and the history preview renders as the tasting type 2.
         */
        private const val SECTION_MY_PALATE_SCORE = 0
        private const val SECTION_DIVIDER = 1
        private const val SECTION_TESTS = 2
        private const val SECTION_EMPTY_LIST = 3
        private const val SECTION_LOGIN = 5
        private const val SECTION_HISTORY_PREVIEW = 6
        private const val SECTION_DIVIDER_2 = 7

        private const val ITEM_TYPE_EMPTY_LIST = 3
        private const val ITEM_TYPE_LOGIN = 5
        private const val ITEM_TYPE_MY_PALATE_SCORE = 0
        private const val ITEM_TYPE_TASTING = 2
        private const val ITEM_TYPE_SECTION_DIVIDER = 1
    }

    init {
        setSections(listOf(SECTION_MY_PALATE_SCORE, SECTION_DIVIDER, SECTION_TESTS, SECTION_EMPTY_LIST, SECTION_HISTORY_PREVIEW, SECTION_DIVIDER_2, SECTION_LOGIN))
        // Any status change, LOADING included, rebuilds all rows, because the empty-list count
        // depends on the status as well as the data.
        viewModel.tastingsObservable.observe(lifecycleOwner, {
            notifyDataSetChanged()
        })
    }

    /**
     * Login state is checked first, then view-model data. Sections no branch matches get 0, such
     * as the preview, the second divider and the login section for a logged-in user. Example: a
     * logged-in non-admin with 12 tastings gets 12 tasting rows; with 0 tastings after loading
     * ends, that user gets one empty-list row.
     */
    override fun getItemCount(section: Int): Int =
            if(!SessionsService.isUserLoggedIn() &&
                    (section == SECTION_DIVIDER
                            || section == SECTION_EMPTY_LIST
                            || section == SECTION_TESTS
                            || section == SECTION_MY_PALATE_SCORE)) {
                0
            } else if(!SessionsService.isUserLoggedIn() &&
                    (section == SECTION_HISTORY_PREVIEW
                            || section == SECTION_DIVIDER_2
                            || section == SECTION_LOGIN)) {
                1
            } else if(SessionsService.isUserLoggedIn() &&
                    section == SECTION_MY_PALATE_SCORE) {
                // With no current user the comparison is false. A null palateScore gives 0 rows,
                // so the score row is only bound when a score exists.
                if(SessionsService.getCurrentUser()?.isGlobalAdmin == true) {
                    viewModel.palateScore?.let {
                        1 // only global admins see the palate score section
                    } ?: 0
                } else {
                    0
                }
            } else if(SessionsService.isUserLoggedIn() &&
                section == SECTION_DIVIDER) {
                0
            } else if(SessionsService.isUserLoggedIn() &&
                    section == SECTION_EMPTY_LIST) {
                // A null observable value also counts as not loading, so the message can show
                // before any status arrives. During LOADING it stays hidden while the page loads.
                if(viewModel.tastingsObservable.value?.status != Status.LOADING &&
                        (viewModel.tastings.isNullOrEmpty())) {
                    // if there are no tastings, show only 1 empty list section
                    1
                } else {
                    // otherwise show none
                    0
                }
            } else if(SessionsService.isUserLoggedIn() &&
                    section == SECTION_TESTS) {
                viewModel.tastings.size
            } else {
                0
            }


    /**
     * An unknown section yields -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(location: Location): Int =
            when(location.section) {
                SECTION_MY_PALATE_SCORE -> ITEM_TYPE_MY_PALATE_SCORE
                SECTION_DIVIDER -> ITEM_TYPE_SECTION_DIVIDER
                SECTION_TESTS -> ITEM_TYPE_TASTING
                SECTION_EMPTY_LIST -> ITEM_TYPE_EMPTY_LIST
                SECTION_DIVIDER_2 -> ITEM_TYPE_SECTION_DIVIDER
                SECTION_HISTORY_PREVIEW -> ITEM_TYPE_TASTING
                SECTION_LOGIN -> ITEM_TYPE_LOGIN
                else -> -1
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_MY_PALATE_SCORE -> {
                BindingViewHolder(inflater.inflate(R.layout.tasting_results_palate_score, parent, false))
            }
            // Tasting and divider rows use plain anonymous holders. The other types use
            // BindingViewHolder so that onBindViewHolder can cast to their generated binding.
            ITEM_TYPE_TASTING -> {
                val listItemView = TastingListItemView(parent.context)
                object : RecyclerView.ViewHolder(listItemView) {}
            }
            ITEM_TYPE_SECTION_DIVIDER -> {
                val divider = inflater.inflate(R.layout.my_palete_header_divider, parent, false)
                object : RecyclerView.ViewHolder(divider) {}
            }
            ITEM_TYPE_EMPTY_LIST -> {
                val emptyList = inflater.inflate(R.layout.common_empty_list, parent, false)
                BindingViewHolder(emptyList)
            }
            ITEM_TYPE_LOGIN -> {
                val loginMessage = inflater.inflate(R.layout.common_item_login_with_logo_and_message, parent, false)
                BindingViewHolder(loginMessage)
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, location: Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_MY_PALATE_SCORE -> {
                val binding = (holder as BindingViewHolder).binding as TastingResultsPalateScoreBinding
                viewModel.palateScore?.let {
                    binding.setModel(object : TastingResultsPalateScoreBindingModel(it) {})
                }
                // Applies the model at once, so a recycled row does not show old values until the
                // next frame.
                binding.executePendingBindings()
            }
            ITEM_TYPE_TASTING -> {
                val listItemView = holder.itemView as TastingListItemView

                if(location.section == SECTION_HISTORY_PREVIEW) {
                    // Shows the first loaded tasting if one exists, or else the placeholder, at
                    // half opacity and disabled, as a sample rather than a usable row.
                    val placeholder = viewModel.tastings.getOrNull(0) ?: RatingListItemData.placeholder(listItemView.context)
                    listItemView.setData(
                            tasting = placeholder.tasting,
                            eventName = placeholder.eventName,
                            date = placeholder.date
                    )
                    listItemView.alpha = .5f
                    listItemView.isEnabled = false
                } else {
                    // location.position indexes viewModel.tastings directly. It stays in range
                    // because the tests section's count is tastings.size, and this item and
                    // position are what the tap reports.
                    val ratedTasting = viewModel.tastings[location.position]
                    listItemView.setOnClickListener {
                        onRatedTastingClicked(ratedTasting.eventId, ratedTasting.ratingId, location.position)
                    }
                    listItemView.setData(
                            tasting = ratedTasting.tasting,
                            eventName = ratedTasting.eventName,
                            date = ratedTasting.date
                    )
                    listItemView.enablePreferenceIcon(true)
                    listItemView.enableLikingIcon(true)
                    listItemView.enableCommentIcon(true)
                    listItemView.markAsCompleted(false)
                    // Alpha and the enabled state are reset because this holder may have drawn the
                    // faded preview row before.
                    listItemView.alpha = 1f
                    listItemView.isEnabled = true
                }
            }
            ITEM_TYPE_EMPTY_LIST -> {
                val binding = (holder as BindingViewHolder).binding as CommonEmptyListBinding
                // This row exists only for a logged-in user whose load has ended with no tastings.
                binding.model = EmptyListBindingModel(
                        emptyText = R.string.tasting_history_no_tastings
                )
                binding.executePendingBindings()
            }
            ITEM_TYPE_LOGIN -> {
                val binding = (holder as BindingViewHolder).binding as CommonItemLoginWithLogoAndMessageBinding
                // The login button is routed to navigateToLogin, which the host implements.
                binding.model = object : CommonItemLoginBindingModel(showLogo = true) {
                    override fun onLogin() {
                        navigateToLogin()
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Called when a rated tasting is clicked.
     *
     * @param eventId The event id where the tasting was held at.
     * @param ratingId The id of the rating.
     * @param index The position of the rated tasting.
     */
    abstract fun onRatedTastingClicked(eventId: String, ratingId: String, index: Int)

    /**
     * Navigates to Login page.
     */
    abstract fun navigateToLogin()

}
