/*
 * Shows the kiosk screen displayed after a tasting event ends. onCreate builds an EventViewModel
 * seeded with the event from the arguments or, failing that, the saved state, and marks the
 * fragment as kiosk mode. onSaveInstanceState writes the event back under the same key.
 * onCreateView loads the event image into the background whenever the event observable emits. It
 * also binds a model whose onDone returns to the kioskSplash destination.
 */
package com.norvonix.sampleox.ui.kiosk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentKioskEventCompletedBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dashboard.EventViewModel

class KioskEventCompletedFragment : KioskModeSupportFragment() {


    companion object{
        const val BUNDLE_TASTING_EVENT = "TASTING_EVENT"

        /**
         * Stores the event under BUNDLE_TASTING_EVENT, the same key that onCreate reads and
         * onSaveInstanceState writes; a null event is stored as null.
         */
        fun newInstanceArgs(event: TastingEvent?): Bundle = Bundle().apply {
            putParcelable(BUNDLE_TASTING_EVENT, event)
        }
    }


    lateinit var viewModel: EventViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        // Arguments win. The saved state is read only when the arguments hold no event under the
        // key, and viewModel.init may receive null if neither does.
        viewModel.init(arguments?.getParcelable(BUNDLE_TASTING_EVENT) ?: savedInstanceState?.getParcelable(BUNDLE_TASTING_EVENT))
        kioskModeState = KioskModeState.KIOSK
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes nothing when the view model has no event, so a restore then depends on the
        // arguments alone.
        viewModel.event?.let {
            outState.putParcelable(BUNDLE_TASTING_EVENT, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentKioskEventCompletedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_event_completed, container, false)

        val backgroundImage = binding.root.findViewById<ImageView>(R.id.backgroundImage)

        viewModel.eventObservable.observe(viewLifecycleOwner) { event ->
            if (event.data == null) return@observe
            // A null or blank URL leaves whatever image the background already shows.
            if (event.data?.imageUrl.isNullOrBlank()) return@observe
            Glide.with(this).load(event.data?.imageUrl)
                .centerCrop()
                .placeholder(ImageLoadingHelper.loadingDrawable(binding.root.context))
                .into(backgroundImage)
        }

        binding.setLifecycleOwner(this)
        // The model shares this fragment's view model, so its fields track the same event
        // observable as the image loader above.
        binding.model = object : KioskEventCompletedBindingModel(binding.root.context, this, viewModel) {
            override fun onDone() {
                // Passing false keeps kioskSplash on the back stack and removes only the
                // destinations above it.
                findNavController().popBackStack(R.id.kioskSplash, false)
            }
        }

        // Applies the model to the views right away, before the root view is returned.
        binding.executePendingBindings()

        return binding.root
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backgroundImage = view.findViewById<ImageView>(R.id.backgroundImage)
        // On every emission the background is reset to match its parent in both dimensions; the
        // emitted state value itself is not read.
        kioskModeViewModel.kioskModeStateObservable
            .observe(viewLifecycleOwner) { kioskModeState ->

            val backgroundLayoutParams = backgroundImage.layoutParams
                backgroundLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                backgroundLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                backgroundImage.layoutParams = backgroundLayoutParams
        }
    }

    /**
     * Empty override, so a back press triggers nothing on this screen.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
