/*
 * Converts column values for Room. Instants are stored as epoch seconds and tasting types by enum
 * name. Flavor map and picker types are stored by jsonId, with a default used when the value is
 * null or unknown.
 */
package com.norvonix.sampleox.system.database

import androidx.room.TypeConverter
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMapType
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import com.norvonix.sampleox.domain.tastings.models.TastingType
import org.threeten.bp.Instant

class DatabaseConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Instant? {
        // Whole seconds only, so an Instant of 12.7 s after the epoch comes back as 12 s.
        return value?.let { Instant.ofEpochSecond(it) }
    }

    @TypeConverter
    fun instantToTimestamp(instant: Instant?): Long? {
        return instant?.epochSecond
    }

    @TypeConverter
    fun fromTastingType(value: TastingType?): String? {
        return value?.name
    }
    @TypeConverter
    fun stringToTastingType(value: String?): TastingType? {
        // valueOf throws on a stored name that matches no TastingType.
        return if (value == null) null else TastingType.valueOf(value)
    }

    @TypeConverter
    fun stringToFlavorMapType(value: String?): FlavorMapType {
        // A null or unmatched string reads back as UNKNOWN instead of failing.
        return FlavorMapType.values().firstOrNull {
            it.jsonId == value
        } ?: FlavorMapType.UNKNOWN
    }

    @TypeConverter
    fun fromFlavorMapType(value: FlavorMapType?): String {
        // A null type is written as UNKNOWN's id, so the column never holds null.
        return value?.jsonId ?: FlavorMapType.UNKNOWN.jsonId
    }

    @TypeConverter
    fun stringToFlavorPickerType(value: String?): FlavorPickerType {
        // A null or unmatched string falls back to SIMPLE.
        return FlavorPickerType.values().firstOrNull {
            it.jsonId == value
        } ?: FlavorPickerType.SIMPLE
    }

    @TypeConverter
    fun fromFlavorPickerType(value: FlavorPickerType?): String {
        return value?.jsonId ?: FlavorPickerType.SIMPLE.jsonId
    }
}
