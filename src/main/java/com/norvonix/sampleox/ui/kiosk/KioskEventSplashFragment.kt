/*
 * Shows the kiosk splash for one tasting event, with a full-height background image, a tenant
 * image and a start action. Like the kiosk home, onCreate reads the event from the arguments or
 * saved state, initialises a fragment-scoped EventViewModel and sets kiosk mode, and
 * onSaveInstanceState stores the event again. onCreateView loads the event image with Glide on
 * each event emission. It makes a long press on the tenant image the exit and binds a
 * KioskEventSplashBindingModel whose start navigates to the kiosk destination with the event.
 * onViewCreated resizes the background to the screen height on each kiosk mode change.
 */
package com.norvonix.sampleox.ui.kiosk

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentKioskEventSplashBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.ImageLoadingHelper
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dashboard.EventViewModel

class KioskEventSplashFragment : KioskModeSupportFragment() {

    lateinit var viewModel: EventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        // Arguments take priority; the saved event is used only when the arguments have none.
        val tastingEvent: TastingEvent? = arguments?.getParcelable(BUNDLE_TASTING_EVENT)
            ?: savedInstanceState?.getParcelable(BUNDLE_TASTING_EVENT)

        viewModel.init(tastingEvent)

        kioskModeState = KioskModeState.KIOSK
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null event is not saved, leaving a recreated fragment to its arguments.
        viewModel.event?.let {
            outState.putParcelable(BUNDLE_TASTING_EVENT, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentKioskEventSplashBinding>(
                inflater,
                R.layout.fragment_kiosk_event_splash,
                container,
                false
            )
        val rootView = binding.root

        val backgroundImage: ImageView = rootView.findViewById(R.id.backgroundImage)
        // Bound to the view lifecycle, so it stops with the view; null data or a blank URL leaves
        // the current picture in place.
        viewModel.eventObservable.observe(viewLifecycleOwner) {
            it.data?.let { event ->
                if (!event.imageUrl.isNullOrBlank()) {
                    // Glide ties the request to this fragment's lifecycle, shows the loading
                    // drawable until the image arrives, and center-crops it to fill the view.
                    Glide.with(this)
                        .load(event.imageUrl)
                        .centerCrop()
                        .placeholder(ImageLoadingHelper.loadingDrawable(rootView.context))
                        .into(backgroundImage)
                }

            }
        }

        val imageView: View = rootView.findViewById(R.id.tenantImageView)
        // Because back is ignored, a long press on the tenant image is the way off this screen. It
        // leaves kiosk mode, since the event list below keeps the state it set when first created,
        // and returns popBackStack's result, so the long click counts as handled only when
        // something was popped.
        imageView.setOnLongClickListener {
            kioskModeState = KioskModeState.NORMAL
            findNavController().popBackStack()
        }

        // Here the fragment, not its view lifecycle, owns both the binding and the model's event
        // observer, so they live until the fragment itself is destroyed.
        binding.lifecycleOwner = this
        binding.model = object : KioskEventSplashBindingModel(rootView.context, this, viewModel) {
            override fun startPanelWithUser(user: KioskUser, event: TastingEvent) {
                // The taster gives their details on the kiosk home, which stores the user and
                // opens the panel.
                findNavController().navigateWithAnimation(
                    R.id.kiosk,
                    KioskEventHomeFragment.newInstanceArgs(event)
                )
            }

        }
        // Applies the model to the views immediately instead of on the next frame.
        binding.executePendingBindings()

        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundImageView = view.findViewById<ImageView>(R.id.backgroundImage)
        // Every state emission, whatever its value, sets the height to the whole display's pixel
        // height from system resources, not the container's height.
        kioskModeViewModel.kioskModeStateObservable.observe(viewLifecycleOwner, Observer {
           // A fresh LayoutParams replaces the view's params, including any constraints the layout
           // gave it.
           backgroundImageView.layoutParams = ConstraintLayout.LayoutParams(
               ConstraintLayout.LayoutParams.MATCH_PARENT,
               Resources.getSystem().displayMetrics.heightPixels
           )
        })
    }

    companion object {
        const val BUNDLE_TASTING_EVENT = "TASTING_EVENT"
        /**
         * Builds the arguments that onCreate reads back under the same key.
         */
        fun newInstanceArgs(tastingEvent: TastingEvent): Bundle {
            val args = Bundle()
            args.putParcelable(BUNDLE_TASTING_EVENT, tastingEvent)
            return args
        }
    }

    /**
     * Empty body: back presses routed here are swallowed.
     */
    override fun onBackPressed() {}
}
