/*
 * Shows one onboarding page whose image, title, description and button label are resource ids
 * carried in its arguments Bundle. createWithArgs packs the ids, and onViewCreated reads them back
 * into an anonymous binding model. The model's onNext forwards the press to the parent fragment
 * when that parent implements EventListener.
 */
package com.norvonix.sampleox.ui.flavorpicker.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentFlavormapOnboardingPageBinding

class FlavorMapOnboardingPageFragment : Fragment() {

    interface EventListener {
        fun onNext()
    }

    private var listener: EventListener? = null

    private lateinit var binding: FragmentFlavormapOnboardingPageBinding

    companion object {
        /**
         * The keys are private, so a page's arguments must be built through createWithArgs or
         * newInstanceArgs.
         */
        private const val BUNDLE_FRAGMENT_IMAGE = "FragmentImage"
        private const val BUNDLE_FRAGMENT_TITLE = "FragmentTitle"
        private const val BUNDLE_FRAGMENT_DESCRIPTION = "FragmentDescription"
        private const val BUNDLE_FRAGMENT_BUTTON = "FragmentButton"

        /**
         * Content travels in arguments rather than constructor parameters, so the framework can
         * recreate the fragment with the same page.
         */
        fun createWithArgs(image: Int, title: Int, description: Int, buttonText: Int) : FlavorMapOnboardingPageFragment {
            return FlavorMapOnboardingPageFragment().apply {
                arguments = newInstanceArgs(image, title, description, buttonText)
            }
        }

        fun newInstanceArgs(image: Int, title: Int, description: Int, buttonText: Int): Bundle {
            return bundleOf(
                BUNDLE_FRAGMENT_IMAGE to image,
                BUNDLE_FRAGMENT_TITLE to title,
                BUNDLE_FRAGMENT_DESCRIPTION to description,
                BUNDLE_FRAGMENT_BUTTON to buttonText
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flavormap_onboarding_page, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments no model is bound; if a key is missing, getInt yields 0.
        arguments?.let { args ->
            binding.model = object : FlavorMapOnboardingPageBindingModel(
                args.getInt(BUNDLE_FRAGMENT_IMAGE),
                args.getInt(BUNDLE_FRAGMENT_TITLE),
                args.getInt(BUNDLE_FRAGMENT_DESCRIPTION),
                args.getInt(BUNDLE_FRAGMENT_BUTTON)) {

                override fun onNext() {
                    listener?.onNext()
                }

            }
            // Runs the pending bindings now, so the page content is applied immediately instead of
            // waiting for the next scheduled binding pass.
            binding.executePendingBindings()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the parent fragment is checked, not the activity; if the parent doesn't implement
        // EventListener, listener stays null and button presses do nothing.
        listener = parentFragment as? EventListener
    }
}
