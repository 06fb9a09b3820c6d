/*
 * Fills a sectioned list from LeaderboardViewModel, computing every section's row count on demand
 * from the view model's current results and the current session. Each emission of the results
 * observable redraws the whole list. Each section maps to one view type and one layout; only the
 * login and entry rows are bound to data models, and the subclass supplies the login navigation.
 */
package com.norvonix.sampleox.ui.results.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding
import com.norvonix.sampleox.databinding.TastingResultsLeaderboardEntryBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel
import com.norvonix.sampleox.ui.results.TastingResultsLeaderboardEntryBindingModel

/**
 * The event's leaderboard: a header, then one row per score, or a login prompt for an anonymous
 * user. A loading row shows until the event's results have arrived.
 */
abstract class LeaderboardViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: LeaderboardViewModel
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Each section has a view type of the same value; setSections in init fixes the display order:
     * header, login, entries, loading, padding.
     */
    companion object {
        const val SECTION_LEADERBOARD_HEADER = 0
        const val SECTION_LEADERBOARD_LOGIN = 1
        const val SECTION_LEADERBOARD_ENTRY = 2
        const val SECTION_LOADING = 3
        const val SECTION_BOTTOM_PADDING = 4

        const val ITEM_TYPE_LEADERBOARD_HEADER = 0
        const val ITEM_TYPE_LEADERBOARD_LOGIN = 1
        const val ITEM_TYPE_LEADERBOARD_ENTRY = 2
        const val ITEM_TYPE_LOADING = 3
        const val ITEM_TYPE_BOTTOM_PADDING = 4
    }

    init {
        setSections(
            listOf(
                SECTION_LEADERBOARD_HEADER,
                SECTION_LEADERBOARD_LOGIN,
                SECTION_LEADERBOARD_ENTRY,
                SECTION_LOADING,
                SECTION_BOTTOM_PADDING
            )
        )

        // Every emission can change any section's count, so the whole list is redrawn.
        viewModel.getCurrentTastingResultsObservable().observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    abstract fun navigateToLogin()

    override fun getItemCount(section: Int): Int {
        // Read fresh on every call, so counts always follow the view model's latest results.
        val eventResults = viewModel.eventResults
        // A login prompt and the leaderboard entries are mutually exclusive.
        val isAnonymous = SessionsService.getCurrentUser()?.isAnonymous == true

        // Example: an anonymous user with loaded results gets header 1, login 1, entries 0,
        // loading 0, padding 1, so 3 rows; a signed-in user with 5 scores gets 1 + 0 + 5 + 0 + 1 =
        // 7 rows. The padding row is always present.
        return when (section) {
            SECTION_LEADERBOARD_HEADER -> if (eventResults != null) 1 else 0
            SECTION_LEADERBOARD_LOGIN -> if (eventResults != null && isAnonymous) 1 else 0
            SECTION_LEADERBOARD_ENTRY -> if (isAnonymous) 0 else eventResults?.leaderboard?.scores?.size ?: 0
            SECTION_LOADING ->
                if (eventResults == null && viewModel.getCurrentTastingResultsObservable().value?.status != Status.ERROR) 1 else 0
            SECTION_BOTTOM_PADDING -> 1
            else -> 0
        }
    }

    /**
     * Any other section returns -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_LEADERBOARD_HEADER -> ITEM_TYPE_LEADERBOARD_HEADER
            SECTION_LEADERBOARD_LOGIN -> ITEM_TYPE_LEADERBOARD_LOGIN
            SECTION_LEADERBOARD_ENTRY -> ITEM_TYPE_LEADERBOARD_ENTRY
            SECTION_LOADING -> ITEM_TYPE_LOADING
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layout = when (viewType) {
            ITEM_TYPE_LEADERBOARD_HEADER -> R.layout.tasting_results_leaderboard_header
            ITEM_TYPE_LEADERBOARD_LOGIN -> R.layout.common_item_login_with_logo_and_message
            ITEM_TYPE_LEADERBOARD_ENTRY -> R.layout.tasting_results_leaderboard_entry
            ITEM_TYPE_LOADING -> R.layout.common_item_loading
            ITEM_TYPE_BOTTOM_PADDING -> R.layout.common_item_padding
            else -> throw IllegalArgumentException("Unsupported viewType")
        }

        return BindingViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        // Header, loading and padding rows are only inflated.
        when (holder.itemViewType) {
            ITEM_TYPE_LEADERBOARD_LOGIN -> configureLeaderboardLoginViewHolder(holder)
            ITEM_TYPE_LEADERBOARD_ENTRY -> configureLeaderboardEntryViewHolder(holder, location)
        }
    }

    private fun configureLeaderboardLoginViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemLoginWithLogoAndMessageBinding

        // The login row shows the leaderboard login message; the false flag is passed through to
        // the model unchanged.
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

    private fun configureLeaderboardEntryViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as TastingResultsLeaderboardEntryBinding

        // The row's position within the entry section indexes into the scores; if the results or
        // that index are missing, the row is left unbound.
        val response = viewModel.eventResults?.leaderboard?.scores?.getOrNull(location.position) ?: return

        // Anonymous users are never shown by name on the leaderboard.
        val name = if (response.user.isAnonymous) "Anonymous" else response.user.name
        // Marks the entry belonging to the signed-in user by comparing user ids.
        val isFromCurrentUser = response.user.id == SessionsService.getCurrentUser()?.id

        binding.model = object : TastingResultsLeaderboardEntryBindingModel(
            response.rank,
            name,
            response.score,
            isFromCurrentUser
        ) {}

        // Applies the model at once, so the row does not show stale values from a recycled holder
        // until the next frame.
        binding.executePendingBindings()
    }
}
