package com.quaveria.androidcommon.components.datetime

import android.os.Parcel
import android.os.Parcelable

import com.quaveria.androidcommon.components.parcelable.KParcelable

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The setters keep start no later than end. The constructor's initializers set the fields
 * directly, so they do not reorder the arguments.
 */
class InstantRange(start: Instant?, end: Instant?) : KParcelable {
    /**
     * The instant at the start of the range.
     */
    var start: Instant? = start
        get() = field
        set(value) {
            field = value
            val currentEnd = end
            // If the new start lies after end, end moves up to it. The end setter then sees start
            // equal to end and stops there.
            if (value != null && currentEnd != null && currentEnd.isBefore(value)) end = this.start
        }

    /**
     * The instant at the end of the range.
     */
    var end: Instant? = end
        get() = field
        set(value) {
            field = value
            val currentStart = start
            // If the new end lies before start, start moves down to it, giving an empty range.
            if (value != null && currentStart != null && currentStart.isAfter(value)) start = this.end
        }

    /**
     * The duration between the start and end [Instant]s.
     */
    val duration: Duration
        get() {
            // A missing bound counts as open. Both missing gives the span from Instant.MIN to
            // Instant.MAX, which still fits a Duration.
            val openStart = start ?: Instant.MIN
            val openEnd = end ?: Instant.MAX
            return Duration.between(openStart, openEnd)
        }

    /**
     * Quick indication of if the end [Instant] has passed already.
     */
    fun isInPast(): Boolean {
        val currentEnd = end
        // With no end the range never counts as past.
        return if (currentEnd != null) {
            val now = Instant.now()
            now.isAfter(currentEnd)
        } else false
    }

    /**
     * Creates a copy of the current instant range.
     */
    fun copyOf(): InstantRange {
        // Instants are immutable, so sharing them keeps the copy independent.
        return InstantRange(start, end)
    }

    /**
     * Adjust the [date][LocalDate] of the [start] using the [LocalDate] provided.
     */
    fun adjustStartTo(date: LocalDate) {
        // Without a start, the time defaults to midnight in the zone captured at class load.
        val time = start?.atZone(zone)?.toLocalTime() ?: LocalTime.MIDNIGHT
        start = ZonedDateTime.of(date, time, zone).toInstant()
    }

    /**
     * Adjust the [time][LocalTime] of the [start] using the [LocalTime] provided.
     */
    fun adjustStartTo(time: LocalTime) {
        // Without a start, the date defaults to today.
        val date = start?.atZone(zone)?.toLocalDate() ?: LocalDate.now()
        start = ZonedDateTime.of(date, time, zone).toInstant()
    }

    /**
     * Adjust the [date][LocalDate] of the [end] using the [LocalDate] provided.
     */
    fun adjustEndTo(date: LocalDate) {
        val time = end?.atZone(zone)?.toLocalTime() ?: LocalTime.MIDNIGHT
        end = ZonedDateTime.of(date, time, zone).toInstant()
    }

    /**
     * Adjust the [time][LocalTime] of the [end] using the [LocalTime] provided.
     */
    fun adjustEndTo(time: LocalTime) {
        val date = end?.atZone(zone)?.toLocalDate() ?: LocalDate.now()
        end = ZonedDateTime.of(date, time, zone).toInstant()
    }

    /**
     * Parcelable initializer.
     *
     * Each instant is preceded by a presence flag, then its epoch seconds and nanoseconds.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Instant.ofEpochSecond(parcel.readLong(), parcel.readInt().toLong()) else null,
        if (parcel.readInt() != 0) Instant.ofEpochSecond(parcel.readLong(), parcel.readInt().toLong()) else null
    )

    /**
     * Parcelable writer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the parcel constructor: presence flag, then seconds and
        // nanos, start before end.
        val currentStart = start
        if(currentStart != null) {
            dest.writeInt(1)
            dest.writeLong(currentStart.epochSecond)
            dest.writeInt(currentStart.nano)
        } else dest.writeInt(0)

        val currentEnd = end
        if(currentEnd != null) {
            dest.writeInt(1)
            dest.writeLong(currentEnd.epochSecond)
            dest.writeInt(currentEnd.nano)
        } else dest.writeInt(0)
    }

    companion object {
        /**
         * Read once, so later changes to the device zone aren't picked up.
         */
        private val zone: ZoneId = ZoneId.systemDefault()

        /**
         * Parcelable instance creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<InstantRange> = object : Parcelable.Creator<InstantRange> {
            override fun createFromParcel(source: Parcel): InstantRange {
                return InstantRange(source)
            }

            override fun newArray(size: Int): Array<InstantRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
