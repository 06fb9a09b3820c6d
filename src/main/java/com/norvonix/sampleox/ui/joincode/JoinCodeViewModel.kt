/*
 * Looks up a tasting event by join code and reports the outcome as a LiveData stream: loading
 * first, then one success or error. The blocking API call runs on the IO dispatcher inside the
 * ViewModel's scope. The event's time status decides the result: not-yet-started or expired events
 * become an error message with a relative time, and usable events are stored locally before
 * success. Failed responses, null bodies and exceptions are logged and all lead to one shared "no
 * event found" error.
 */
package com.norvonix.sampleox.ui.joincode

import android.app.Application
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.norvonix.sampleox.R
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingEventTimeStatus
import com.norvonix.sampleox.domain.tastings.models.timeStatus
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Instant
import java.util.Locale

class JoinCodeViewModel(application: Application) : AndroidViewModel(application) {

    private val eventsService = EventsService(application)

    fun onJoinCodeSearch(code: String): LiveData<Resource2<TastingEvent>> {
        // Each call returns a new LiveData whose block runs while it is observed and is cancelled
        // along with the ViewModel.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource2.loading(null))
            try {
                // execute() blocks the current thread, which is why the block is dispatched on IO.
                val response = SampleOxApp.sampleOxAPI.getEventByJoinCode(code).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val timeStatus = body.timeStatus
                    when (timeStatus) {
                        is TastingEventTimeStatus.NotYetStarted -> {
                            // Minute resolution, so a start five minutes ahead gives a phrase like
                            // "In 5 minutes"; it is lowercased before going into the message.
                            val timeStarted = android.text.format.DateUtils.getRelativeTimeSpanString(
                                timeStatus.startTime,
                                Instant.now().toEpochMilli(),
                                DateUtils.MINUTE_IN_MILLIS
                            )
                            emit(Resource2.error(getApplication<Application>().getString(R.string.error_event_not_started, timeStarted.toString().toLowerCase(
                                Locale.getDefault()
                            )), null))
                            // Returning here keeps the fallback "no event found" error at the end
                            // from being emitted as well.
                            return@liveData
                        }
                        is TastingEventTimeStatus.Expired -> {
                            val timeExpired = android.text.format.DateUtils.getRelativeTimeSpanString(
                                timeStatus.endTime,
                                Instant.now().toEpochMilli(),
                                DateUtils.MINUTE_IN_MILLIS
                            )
                            emit(Resource2.error(getApplication<Application>().getString(R.string.error_event_expired, timeExpired.toString().toLowerCase(
                                Locale.getDefault()
                            )), null))
                            return@liveData
                        }
                        is TastingEventTimeStatus.Active,
                        is TastingEventTimeStatus.NotApplicable -> {
                            // The event is stored before success is emitted, so it is already
                            // saved when observers react.
                            eventsService.saveEventsBlocking(listOf(body))
                            emit(Resource2.success(body))
                            return@liveData
                        }
                    }
                    // Any other status emits nothing further
                    return@liveData
                } else {
                    AnalyticsService().log(Log.INFO, "Join Code", "No event found for code: $code", response)
                }
            } catch (e: Exception) {
                AnalyticsService().info("No event found for code: $code", e)
            }
            // Reached after an unsuccessful response, a null body, or any exception thrown in the
            // try block, including one from saving.
            emit(Resource2.error(getApplication<Application>().getString(R.string.join_code_no_event_found), null))
        }
    }
}
