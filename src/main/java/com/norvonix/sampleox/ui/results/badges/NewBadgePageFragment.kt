/*
 * Displays a single badge page and passes its next action up to the enclosing fragment.
 * createWithArgs puts the badge and the last-page flag into the arguments. onViewCreated reads
 * them back into an anonymous binding model whose onNext calls listener. The listener comes from
 * the parent fragment in onAttach.
 */
package com.norvonix.sampleox.ui.results.badges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentNewBadgePageBinding
import com.norvonix.sampleox.domain.scores.models.Badge

class NewBadgePageFragment : Fragment() {

    private lateinit var binding: FragmentNewBadgePageBinding

    var listener: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_badge_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a badge argument no model is bound, so the layout shows no badge.
        arguments?.getParcelable<Badge>(BUNDLE_FRAGMENT_BADGE)?.let { badge ->
            val isLast = arguments?.getBoolean(BUNDLE_FRAGMENT_IS_LAST) ?: false

            // The model reads listener at tap time, so it uses whatever onAttach stored.
            binding.model = object : NewBadgePageBindingModel(badge, isLast) {
                override fun onNext() {
                    listener?.onNext()
                }
            }
            // Applies the model to the views now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the parent fragment does not implement EventListener, listener becomes null and next
        // taps do nothing.
        listener = parentFragment as? EventListener
    }

    interface EventListener {
        fun onNext()
    }

    companion object {
        private const val BUNDLE_FRAGMENT_BADGE = "FragmentBadge"
        private const val BUNDLE_FRAGMENT_IS_LAST = "FragmentIsLast"

        fun createWithArgs(badge: Badge, isLast: Boolean): NewBadgePageFragment {
            return NewBadgePageFragment().apply {
                arguments = newInstanceArgs(badge, isLast)
            }
        }

        fun newInstanceArgs(badge: Badge, isLast: Boolean): Bundle {
            return Bundle().apply {
                putParcelable(BUNDLE_FRAGMENT_BADGE, badge)
                putBoolean(BUNDLE_FRAGMENT_IS_LAST, isLast)
            }
        }
    }
}
