/*
 * Shows the kiosk home screen for one tasting event, which holds name, email and organization
 * fields and can start a tasting panel. onCreate takes the event from the arguments, falling back
 * to saved state. It hands the event to a fragment-scoped EventViewModel and marks the fragment as
 * kiosk mode. onSaveInstanceState writes the view model's current event back under the same key.
 * onCreateView binds a KioskEventHomeBindingModel whose callbacks either pop this screen or clear
 * the form, store the kiosk user and open the event panel in KIOSK mode.
 */
package com.norvonix.sampleox.ui.kiosk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentKioskEventHomeBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dashboard.EventViewModel
import com.norvonix.sampleox.ui.panel.EventPanelFragment

class KioskEventHomeFragment : KioskModeSupportFragment() {

    lateinit var viewModel: EventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        // Arguments win over saved state, so a saved event is only used when the arguments carry
        // none; init gets null when neither has one.
        val tastingEvent: TastingEvent? = arguments?.getParcelable(BUNDLE_TASTING_EVENT)
            ?: savedInstanceState?.getParcelable(BUNDLE_TASTING_EVENT)
        viewModel.init(tastingEvent)
        // Set on every creation, including recreation from saved state.
        kioskModeState = KioskModeState.KIOSK
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while the event is null, so a recreated fragment then depends on its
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
        val binding =
            DataBindingUtil.inflate<FragmentKioskEventHomeBinding>(
                inflater,
                R.layout.fragment_kiosk_event_home,
                container,
                false
            )
        val rootView = binding.root

        // These lateinit fields must be assigned here before clearForm can run; reading them
        // earlier throws UninitializedPropertyAccessException.
        name = rootView.findViewById(R.id.name)
        email = rootView.findViewById(R.id.email)
        organization = rootView.findViewById(R.id.organization)

        // The view lifecycle, not the fragment's, owns the binding, so bound LiveData stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = object : KioskEventHomeBindingModel(rootView.context, viewLifecycleOwner, viewModel) {
            override fun exitKioskMode() {
                // Unlike the splash screen's exit, this leaves kioskModeState unchanged.
                findNavController().popBackStack()
            }

            override fun startPanelWithUser(user: KioskUser, event: TastingEvent) {
                // Clears the fields before leaving, so the previous taster's entries are not left
                // on screen.
                clearForm()
                // context!! throws if the fragment is detached; the user is stored before
                // navigation starts.
                UsersService(context!!).storeKioskUser(user)
                findNavController().navigateWithAnimation(
                    R.id.eventPanel,
                    EventPanelFragment.newInstanceArgs(event, TastingMode.KIOSK, user)
                )
            }
        }
        // Applies the model to the views now rather than on the next frame.
        binding.executePendingBindings()
        return rootView
    }

    lateinit var name: TextView
    lateinit var email: TextView
    lateinit var organization: TextView

    private fun clearForm() {
        name.text = ""
        email.text = ""
        organization.text = ""
    }

    companion object {
        /**
         * One key serves both the arguments and the saved state bundle.
         */
        const val BUNDLE_TASTING_EVENT = "TASTING_EVENT"
        fun newInstanceArgs(tastingEvent: TastingEvent): Bundle {
            val args = Bundle()
            args.putParcelable(BUNDLE_TASTING_EVENT, tastingEvent)
            return args
        }
    }

    /**
     * The empty body swallows back presses routed here, so exitKioskMode is the way out.
     */
    override fun onBackPressed() {}
}
