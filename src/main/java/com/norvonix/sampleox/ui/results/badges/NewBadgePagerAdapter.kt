/*
 * Builds one NewBadgePageFragment per badge for the pager and marks only the final position as
 * last. With 4 badges, only position 3 gets isLast true.
 */
package com.norvonix.sampleox.ui.results.badges

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvonix.sampleox.domain.scores.models.Badge

class NewBadgePagerAdapter(
    fragment: Fragment,
    private val badges: List<Badge>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun createFragment(position: Int): NewBadgePageFragment {
        return NewBadgePageFragment.createWithArgs(badges[position], position == badges.size - 1)
    }
}
