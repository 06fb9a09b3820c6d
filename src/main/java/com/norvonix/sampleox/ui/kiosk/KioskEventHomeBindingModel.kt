/*
 * Backs the kiosk registration form. Name, email and organization are plain fields written through
 * the binding, while the event follows the view model's observable. onPanelStart checks the input
 * and shows an alert for the first rule that fails. When all checks pass, it hands a new KioskUser
 * and the event to the subclass's startPanelWithUser.
 */
package com.norvonix.sampleox.ui.kiosk

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.shared.utility.isValidEmail
import com.norvonix.sampleox.ui.dashboard.EventViewModel

abstract class KioskEventHomeBindingModel(context: Context, lifecycleOwner: LifecycleOwner, private val viewModel: EventViewModel): BaseObservable() {

    var event: TastingEvent? = viewModel.event

    var name: String = ""

    var email: String = ""

    var organization: String = ""

    init {
        viewModel.eventObservable.observe(lifecycleOwner) {
            event=it.data
            // notifyChange refreshes every binding, including the form fields, not just the event.
            notifyChange()
        }
    }

    abstract fun startPanelWithUser(kioskUser: KioskUser, event: TastingEvent)
    abstract fun exitKioskMode()

    fun onPanelStart(context: Context) {
        // The name is required. An empty email skips the format check, and organization is never
        // checked.
        if (name.isEmpty()) {
            showDialog(context, R.string.kiosk_register_no_name)
            return
        }
        if (email.isNotEmpty() && !email.isValidEmail()){
            showDialog(context, R.string.kiosk_register_invalid_email)
            return
        }
        // With no event loaded, the method returns silently without any dialog.
        event?.let {
            startPanelWithUser(KioskUser.new(email, name, organization), it)
        }
    }

    /**
     * Shows the given string resource with a single OK button that only dismisses the dialog.
     */
    private fun showDialog(context: Context, @StringRes message: Int) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    fun onExitKioskMode() {
        exitKioskMode()
    }

}
