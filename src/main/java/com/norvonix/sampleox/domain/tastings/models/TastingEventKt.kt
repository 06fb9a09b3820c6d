/*
 * Derives views of a TastingEvent: the tastings that are not suspended, and where the current time
 * falls relative to the event's start and end.
 */
@file:JvmName("TastingEventKt")

package com.norvonix.sampleox.domain.tastings.models

import org.threeten.bp.Instant

val TastingEvent.activeTastings: List<SampleTasting>
    get() = tastings.filter { it.suspended.not() }

val TastingEvent.timeStatus: TastingEventTimeStatus
    get() {
        // If either bound is missing, the status is NotApplicable. Otherwise Instant.now() is read
        // separately in each branch.
        if (this.start == null || this.end == null) return TastingEventTimeStatus.NotApplicable
        return when {
            // Start is checked before end, so while now precedes start the status is NotYetStarted
            // even if end also lies before start.
            this.start.isAfter(Instant.now()) -> TastingEventTimeStatus.NotYetStarted(this.start.toEpochMilli())
            this.end.isBefore(Instant.now()) -> TastingEventTimeStatus.Expired(this.end.toEpochMilli())
            else -> TastingEventTimeStatus.Active
        }
    }
