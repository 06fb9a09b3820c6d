/*
 * Supplies the two onboarding pages to the pager, each built from fixed drawable and string ids.
 */
package com.norvonix.sampleox.ui.flavorpicker.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvonix.sampleox.R

class FlavorMapOnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Keep this in step with createFragment's branches, because the host uses this count to decide
     * when to finish.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): FlavorMapOnboardingPageFragment {
        // Any position other than 0 yields the second page, whose button reads get started because
        // the host finishes after it.
        return if (position == 0) {
            FlavorMapOnboardingPageFragment.createWithArgs(
                R.drawable.flavormapgroup,
                R.string.flavormap_onboarding_browse_title,
                R.string.flavormap_onboarding_browse_description,
                R.string.action_next
            )
        } else {
            FlavorMapOnboardingPageFragment.createWithArgs(
                R.drawable.flavormaplist,
                R.string.flavormap_onboarding_select_title,
                R.string.flavormap_onboarding_select_description,
                R.string.action_get_started
            )
        }
    }
}
