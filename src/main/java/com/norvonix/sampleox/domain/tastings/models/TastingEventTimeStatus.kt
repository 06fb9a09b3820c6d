package com.norvonix.sampleox.domain.tastings.models

/**
 * NotYetStarted and Expired carry the compared bound in epoch milliseconds; the other states are
 * singletons.
 */
sealed class TastingEventTimeStatus {
    /** Start/end not valid. */
    object NotApplicable : TastingEventTimeStatus()

    /** Current time is after the start time and before the end time. */
    object Active : TastingEventTimeStatus()

    /** Current time is before start time. */
    class NotYetStarted(val startTime: Long) : TastingEventTimeStatus()

    /** Current time is after the end time. */
    class Expired(val endTime: Long) : TastingEventTimeStatus()
}
