/*
 * Lets a user type an event join code, or takes one from the arguments, and looks it up through
 * JoinCodeViewModel. The binding model's onJoinEvent starts the search and observes the result for
 * the view's lifetime. On success this screen is replaced by the event panel in non-kiosk mode; on
 * error a dialog shows the message. searching hides the keyboard and toggles the submit button and
 * progress bar around each lookup.
 */
package com.norvonix.sampleox.ui.joincode

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentJoinCodeBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.panel.EventPanelFragment
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class JoinCodeFragment : KioskModeSupportFragment() {

    private lateinit var binding: FragmentJoinCodeBinding
    private lateinit var viewModel: JoinCodeViewModel

    companion object {
        private const val BUNDLE_JOIN_CODE = "JOIN_CODE"

        fun newInstanceArgs(joinCode: String): Bundle {
            val args = Bundle()
            args.putString(BUNDLE_JOIN_CODE, joinCode)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        viewModel = ViewModelProvider(this).get(JoinCodeViewModel::class.java)

        kioskModeState = KioskModeState.NORMAL
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_code, container, false)
        // The filter is appended rather than replacing the list, so filters set in the layout are
        // kept, and typed codes become upper case.
        binding.joinCodeEditText.filters += InputFilter.AllCaps()

        // The model is created here so that onViewCreated can submit a code from the arguments
        // through it straight away.
        binding.model = object : JoinCodeBindingModel(viewModel) {
            override fun onJoinEvent(joinCode: String) {
                searching(true)
                // Each submit adds a new observer tied to the view lifecycle; its updates stop
                // when the view is destroyed.
                viewModel.onJoinCodeSearch(joinCode).observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            searching(false)
                            // A success without data only clears the busy state and stays on this
                            // screen.
                            resource.data?.let { navigateToPanel(it) }
                        }
                        Status.ERROR -> {
                            searching(false)
                            // Falls back to a generic not-found string when the error carries no
                            // message.
                            displayEventMessage(
                                resource.message ?: requireContext().getString(
                                    R.string.join_code_no_event_found
                                ))
                        }
                        else -> {}
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val joinCode = arguments?.getString(BUNDLE_JOIN_CODE)
        val model = binding.model

        // A code from the arguments is submitted at once and the keyboard is never shown;
        // otherwise the field takes focus with the keyboard up.
        if (joinCode != null && model != null) {
            model.joinCode = joinCode
            model.onJoinCodeSubmit()
            return
        }

        binding.joinCodeEditText.requestFocus()
        KeyboardHelper.showKeyboard(activity, binding.joinCodeEditText)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is treated as a back press; setHasOptionsMenu in onCreate
            // routes this callback here.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToPanel(event: TastingEvent) {
        searching(false)
        // Popping first removes the join-code screen, so going back from the panel skips it.
        findNavController().popBackStack()

        findNavController().navigateWithAnimation(
            R.id.eventPanel,
            EventPanelFragment.newInstanceArgs(event, TastingMode.NON_KIOSK),
            NavigationUtil.AnimationStyle.FADE
        )
    }

    private fun displayEventMessage(msg: String) {
        searching(false)

        // context is null once the fragment is detached, and the message is then dropped.
        context?.let { context ->
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setMessage(msg)
                .setNeutralButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // Refocusing lets the user correct the code straight away.
                    binding.joinCodeEditText.requestFocus()
                }.create().show()
        }
    }

    private fun searching(searching: Boolean) {
        // The keyboard is hidden both when a search starts and when it ends.
        KeyboardHelper.hideKeyboard(activity)

        binding.joinCodeSubmit.isEnabled = !searching
        binding.progressBar.visibility = if (searching) View.VISIBLE else View.INVISIBLE
    }
}
