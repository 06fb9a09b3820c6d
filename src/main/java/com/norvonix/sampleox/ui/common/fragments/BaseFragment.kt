/*
 * Base fragment that sends the system Back press through the navigation controller and forwards
 * action-bar titles to the host activity when it implements ActionBarInterface. onAttach keeps the
 * activity as the title target, and onCreate registers a Back callback owned by this fragment. On
 * Back the keyboard is hidden, then the nav back stack is popped if it has a previous entry;
 * otherwise the callback steps aside so the dispatcher's next handler gets the press.
 */
package com.norvonix.sampleox.ui.common.fragments

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quaveria.androidcommon.components.utility.KeyboardHelper

open class BaseFragment : Fragment() {
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private var actionBarInterface: ActionBarInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = requireActivity()
        if (activity is ActionBarInterface) {
            actionBarInterface = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as lifecycle owner ties the callback to it, so it is dropped when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    protected fun setActionBarTitle(title: String) {
        actionBarInterface?.setActionBarTitle(title)
    }

    protected fun setActionBarTitle(title: Int) {
        actionBarInterface?.setActionBarTitle(title)
    }

    /**
     * Disabling lets Back skip this fragment and reach lower callbacks or the activity.
     */
    open fun onBackPressedCallbackEnabled(enabled: Boolean) {
        onBackPressedCallback.isEnabled = enabled
    }

    interface ActionBarInterface {
        fun setActionBarTitle(title: String)
        fun setActionBarTitle(title: Int)
    }

    open fun onBackPressed() {
        KeyboardHelper.hideKeyboard(activity)
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        } else {
            // A tab's start screen has nothing to pop, so Back is passed on to the activity.
            onBackPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            // Re-enabled at once so the next Back press reaches this fragment again.
            onBackPressedCallback.isEnabled = true
        }
    }

    companion object {
        const val BUNDLE_DEEPLINK_SECURITY_CODE = "BUNDLE_SECURITY_CODE"
        const val BUNDLE_DEEPLINK_EMAIL = "BUNDLE_EMAIL"
    }
}
