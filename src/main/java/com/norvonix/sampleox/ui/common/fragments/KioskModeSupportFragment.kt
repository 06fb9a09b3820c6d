/*
 * Shares a kiosk display state (normal, kiosk, kiosk tasting) across fragments through a
 * ViewStateViewModel scoped to the activity, and reports it to the activity when that activity
 * implements KioskModeViewStateInterface. The view model is fetched in onCreate, so kioskModeState
 * must not be read or set earlier. The current state is pushed to the activity on each resume and
 * whenever kioskModeStateObservable notifies during the view's lifetime.
 */
package com.norvonix.sampleox.ui.common.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norvonix.sampleox.activities.ViewStateViewModel

open class KioskModeSupportFragment : BaseFragment() {
    protected lateinit var kioskModeViewModel: ViewStateViewModel
    private var kioskModeStateInterface: KioskModeViewStateInterface? = null

    enum class KioskModeState {
        NORMAL,
        KIOSK,
        KIOSK_TASTING
    }

    var kioskModeState : KioskModeState
        get() = kioskModeViewModel.viewState
        set(value) {
            kioskModeViewModel.viewState = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        if (activity is KioskModeViewStateInterface) {
            kioskModeStateInterface = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity reads and writes the same
        // state.
        kioskModeViewModel = ViewModelProvider(requireActivity()).get(ViewStateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kioskModeViewModel.kioskModeStateObservable.observe(viewLifecycleOwner, { updateKioskModeState() })
    }

    override fun onResume() {
        super.onResume()
        updateKioskModeState()
    }

    interface KioskModeViewStateInterface {
        fun updateKioskModeState(kioskModeState: KioskModeState, fragment: KioskModeSupportFragment)
    }

    private fun updateKioskModeState() {
        kioskModeStateInterface?.updateKioskModeState(kioskModeState, this)
    }
}
