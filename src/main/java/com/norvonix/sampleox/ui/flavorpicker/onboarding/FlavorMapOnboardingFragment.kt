/*
 * Runs a two-page onboarding pager: a ViewPager2 fed by FlavorMapOnboardingPagerAdapter, with a
 * TabLayout attached only as a position indicator. Each page reports its button press through
 * EventListener.onNext. That call moves forward one page, or finishes the activity on the last
 * page, and back presses step one page backwards.
 */
package com.norvonix.sampleox.ui.flavorpicker.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentFlavormapOnboardingBinding
import com.norvonix.sampleox.ui.common.fragments.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class FlavorMapOnboardingFragment : BaseFragment(), FlavorMapOnboardingPageFragment.EventListener {

    private lateinit var binding: FragmentFlavormapOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flavormap_onboarding, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is hosted by this fragment, so each page's parentFragment is this fragment,
        // which is how the pages find their EventListener.
        binding.pager.adapter = FlavorMapOnboardingPagerAdapter(this)

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            // Tabs are left without text; they only act as page indicators.
        }.attach()
    }

    override fun onBackPressed() {
        // On the first page a back press does nothing here.
        if (binding.pager.currentItem > 0) {
            binding.pager.currentItem -= 1
        }
    }

    override fun onNext() {
        // With itemCount 2, page 0 advances to page 1 and page 1 finishes the activity; with no
        // adapter the limit is -1, so it finishes at once.
        if (binding.pager.currentItem < (binding.pager.adapter?.itemCount ?: 0) - 1) {
            binding.pager.currentItem += 1
        } else {
            this.activity?.finish()
        }
    }

    companion object {
        fun newInstanceArgs(): Bundle {
            return Bundle()
        }
    }
}
