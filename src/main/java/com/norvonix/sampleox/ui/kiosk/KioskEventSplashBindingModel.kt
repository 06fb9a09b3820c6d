/*
 * Feeds the kiosk splash layout the current event's image URL, tenant and title, refreshed on each
 * emission of the view model's event observable. The title's first character is title-cased in the
 * default locale, so "wine night" becomes "Wine night"; a null event or name gives empty strings.
 * Subclasses decide where onPanelStart leads.
 */
package com.norvonix.sampleox.ui.kiosk

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.ui.dashboard.EventViewModel
import java.util.Locale

abstract class KioskEventSplashBindingModel(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: EventViewModel
) : BaseObservable() {


    var event: TastingEvent? = null
    var eventImage: String = ""
    var tenant: Tenant? = null
    var eventTitle: String = ""

    init {
        // Copies the already loaded event first, so the bindings have values before the
        // observable's first emission.
        event = viewModel.event
        eventImage = event?.imageUrl ?: ""
        tenant = event?.tenant
        eventTitle = event?.name?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        } ?: ""

        viewModel.eventObservable.observe(lifecycleOwner) {
            event = it.data
            eventImage = event?.imageUrl ?: ""
            tenant = event?.tenant
            eventTitle = event?.name?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: ""
            // The fields are plain vars without @Bindable, so notifyChange refreshes every binding
            // at once.
            notifyChange()



        }
    }

    fun onPanelStart(context: Context) {
        // Each start creates a fresh KioskUser; nothing happens while no event is loaded.
        event?.let { startPanelWithUser(KioskUser.new(), it) }
    }

    abstract fun startPanelWithUser(user: KioskUser, event: TastingEvent)

}
