/*
 * Keeps the text and image shown on the kiosk screen after an event ends. The fields start from
 * the view model's current event. Each time the event observable emits, all of them are recomputed
 * together and then announced with one notifyChange. Subclasses supply onDone, and onDoneClick
 * forwards to it.
 */
package com.norvonix.sampleox.ui.kiosk

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.norvonix.sampleox.ui.dashboard.EventViewModel
import java.util.Locale

abstract class KioskEventCompletedBindingModel(context: Context, lifecycleOwner: LifecycleOwner, private val viewModel: EventViewModel):
    BaseObservable() {

    var event: TastingEvent? = viewModel.event

    /**
     * Falls back to an empty string when there is no event or the event has no image URL.
     */
    var eventImage: String = event?.imageUrl ?: ""

    var tenant: Tenant? = event?.tenant

    /**
     * Upper-cases only the first character using the default locale, so "wine night" becomes "Wine
     * night"; a null event or name gives "".
     */
    var eventTitle: String = event?.name?.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString()
    } ?: ""

    init {
        viewModel.eventObservable.observe(lifecycleOwner) {
            event=it.data
            eventImage=event?.imageUrl ?: ""
            tenant=event?.tenant
            eventTitle=event?.name?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            } ?: ""
            // Called once after every field is reassigned, so bound views refresh against a
            // consistent set of values.
            notifyChange()
        }
    }



    abstract fun onDone()

    fun onDoneClick() {
        onDone()
    }
}
