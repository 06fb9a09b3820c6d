/*
 * Shows the badges from its arguments as a pager with one page per badge and moves through them.
 * Each page reports its next action through onNext, which moves the pager forward one page or
 * finishes the host activity after the final page. onBackPressed steps back one page. The badge
 * list arrives only through the bundle built by newInstanceArgs, so callers must set it as the
 * arguments before the view is created.
 */
package com.norvonix.sampleox.ui.results.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentNewBadgeBinding
import com.norvonix.sampleox.domain.scores.models.Badge
import com.norvonix.sampleox.ui.common.fragments.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.quaveria.androidcommon.components.parcelable.getParcelableList
import com.quaveria.androidcommon.components.parcelable.putParcelableList

class NewBadgeFragment : BaseFragment(), NewBadgePageFragment.EventListener {

    private lateinit var binding: FragmentNewBadgeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_badge, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments or the list are missing, no adapter is set and the pager stays empty.
        arguments?.getParcelableList<Badge>(BUNDLE_FRAGMENT_BADGES)?.let { badges ->
            binding.pager.adapter = NewBadgePagerAdapter(this, badges)

            // The tab setup lambda is empty, so tabs get no labels. Attaching only keeps the tab
            // row in step with the pager pages.
            TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()
        }
    }

    override fun onBackPressed() {
        // On the first page this does nothing.
        if (binding.pager.currentItem > 0) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }

    override fun onNext() {
        // With 3 badges the last index is 2, so a tap on page 2 finishes the activity. With no
        // adapter the limit is -1, which also finishes.
        if (binding.pager.currentItem < (binding.pager.adapter?.itemCount ?: 0) - 1) {
            binding.pager.currentItem = binding.pager.currentItem + 1
        } else {
            activity?.finish()
        }
    }

    companion object {
        private const val BUNDLE_FRAGMENT_BADGES = "FragmentBadges"

        fun newInstanceArgs(badges: List<Badge>): Bundle {
            return Bundle().apply {
                putParcelableList(BUNDLE_FRAGMENT_BADGES, badges)
            }
        }
    }
}
