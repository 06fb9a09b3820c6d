/*
 * Models one node of a flavor map tree, carrying its category, level, data type and optional
 * intensity scale. Parents are linked only when a list is assigned to allChildren, which also
 * derives the non-archived children list that search and navigation use. Parceling writes only
 * identifying fields, and CREATOR rebuilds the flavor by looking it up again in its flavor map, so
 * both sides must keep the same field order. Equality and hashing use the id alone.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.Scale
import com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale
import com.norvonix.sampleox.shared.json.JsonEnum
import com.quaveria.androidcommon.components.parcelable.KParcelable
import java.util.Locale
import java.util.regex.Pattern

class Flavor private constructor(
    val id: String,
    val custom: Boolean,
    val name: String,
    val flavorMapId: String,
    val category: Category,
    val level: Level,
    val dataType: DataType,
    val required: Boolean,
    val archived: Boolean,
    val scale: Scale?)
    : KParcelable {
    /**
     * Public constructors always set custom to false; custom flavors can only come from
     * createCustomAroma.
     */
    constructor(id: String, name: String, flavorMapId: String, category: Category, level: Level, dataType: DataType, required: Boolean, archived: Boolean, scale: Scale?) : this(id, false, name, flavorMapId, category, level, dataType, required, archived, scale)

    /**
     * allChildren is assigned after the primary constructor and init block have run, so the setter
     * links every child's parent to this fully built flavor.
     */
    constructor(id: String, name: String, flavorMapId: String, category: Category, level: Level, dataType: DataType, required: Boolean, archived: Boolean, scale: Scale?, allChildren: List<Flavor>) : this(id, false, name, flavorMapId, category, level, dataType, required, archived, scale) {
        this.allChildren = allChildren
    }

    /**
     * Defaults to an archived, non-required AROMA PRIMARY SINGLE flavor with no scale, so a
     * parent's setter leaves it out of children.
     */
    constructor(id: String, name: String, flavorMapId: String) : this(id, name, flavorMapId, Category.AROMA, Level.PRIMARY, DataType.SINGLE, false, true, null)

    /**
     * initials and displayName are computed once from name at construction.
     */
    val initials: String = makeInitials(name)
    val displayName: String = if (name.isEmpty()) name else {
        val firstChar = name[0]
        val uppercaseFirstChar = if (firstChar.isLowerCase())
            // titlecase returns a String, so both branches yield a String, e.g. "citrus" gives
            // "Citrus".
            firstChar.titlecase(Locale.getDefault())
        else
            "$firstChar"

        uppercaseFirstChar + name.substring(1)
    }
    var allChildren: List<Flavor> = emptyList()
        set(value) {
            field = value
            // Only assigning the whole list sets parent; editing flavors inside the list later
            // does not.
            value.forEach { it.parent = this }
            // Archived flavors stay in allChildren but are hidden from children, so matchesQuery
            // skips them.
            children = value.filter { !it.archived }
        }
    var children: List<Flavor> = emptyList()
        private set
    var related: List<Flavor> = emptyList()
    var parent: Flavor? = null
        private set

    /**
     * Enforces that the scale matches dataType: NONE and SINGLE require null, STRING_SCALE
     * requires a StringScale and COLOR_SCALE a BeerColorScale; any mismatch throws
     * IllegalArgumentException.
     */
    init {
        if (dataType == DataType.NONE ||
            dataType == DataType.SINGLE) {
            if (scale != null)
                throw IllegalArgumentException("Incorrect intensity scale type")
        } else if (dataType == DataType.STRING_SCALE) {
            if (scale !is StringScale)
                throw IllegalArgumentException("Incorrect intensity scale type")
        } else if (dataType == DataType.COLOR_SCALE)
            if (scale !is BeerColorScale)
                throw IllegalArgumentException("Incorrect intensity scale type")
    }

    /**
     * Matches on own name ignoring case, then the scale, then recursively any non-archived child,
     * then related flavors' names.
     */
    fun matchesQuery(query: String): Boolean {
        return if (name.contains(query, true)) {
            true
        } else if (scale?.matchesQuery(query) == true) {
            true
        } else if (children.any { it.matchesQuery(query) }) {
            true
        } else related.any { it.name.contains(query, ignoreCase = true) }
    }

    /**
     * Checks only the own name, with case kept, and related names ignoring case; scale and
     * children are not searched.
     */
    fun matchesQueryRestricted(query: String): Boolean {
        return if (name.contains(query)) {
            true
        } else related.any { it.name.contains(query, ignoreCase = true) }
    }

    /**
     * Adds each child followed by that child's allChildren, so the list covers two levels and
     * includes archived flavors.
     */
    val allDescendants: List<Flavor>
        get() {
            val descendants: MutableList<Flavor> = mutableListOf()
            for (c in allChildren) {
                descendants.addAll(listOf(c) + c.allChildren)
            }
            return descendants
        }
    val rootFlavor: Flavor
        get() = parent?.rootFlavor ?: this
    val secondaryOrRootFlavor: Flavor
        get() = if (level == Level.SECONDARY) this else parent?.secondaryOrRootFlavor ?: this

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return if (other is Flavor) {
            this.id == other.id
        } else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    enum class Category(override val jsonId: String) : JsonEnum {
        VISUAL("visual"),
        AROMA("aroma"),
        TASTE("taste"),
        MOUTHFEEL("mouthfeel"),
        OVERALL("overall")
    }

    enum class Level(override val jsonId: String) : JsonEnum {
        PRIMARY("primary"),
        SECONDARY("secondary"),
        INDIVIDUAL("individual")
    }

    enum class DataType(override val jsonId: String) : JsonEnum {
        NONE("none"), SINGLE("single"), STRING_SCALE("scale"), COLOR_SCALE("color")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(flavorMapId)
        // The custom flag decides whether a name follows, and createFromParcel reads these values
        // in the same order.
        dest.writeInt(if (custom) 1 else 0)

        if (custom) {
            dest.writeString(name)
        }
    }

    companion object {
        // Only the ids are parceled; the flavor is looked up again in its flavor map.
        @JvmField
        val CREATOR: Parcelable.Creator<Flavor> = object : Parcelable.Creator<Flavor> {
            override fun createFromParcel(source: Parcel): Flavor? {
                // A null id or map id throws a NullPointerException here.
                val id = source.readString()!!
                val flavorMapId = source.readString()!!
                val custom = source.readInt() != 0
                val map = FlavorMapService.getInstance(SampleOxApp.application)
                        .getFlavorMapBlocking(flavorMapId)
                return if (custom) {
                    map.createCustomAroma(id, source.readString()!!)
                } else {
                    map.get(id)
                }
            }

            override fun newArray(size: Int): Array<Flavor?> = arrayOfNulls(size)
        }

        fun createCustomAroma(id: String, flavorMapId: String, name: String): Flavor {
            return Flavor(id, true, name, flavorMapId, Category.AROMA, Level.PRIMARY,
                    DataType.SINGLE, false, false, null)
        }

        /**
         * Matches every character that is not a letter, digit or whitespace, so makeInitials can
         * delete it.
         */
        private val INITIALS_CLEANER: Pattern = Pattern.compile("[^\\p{Alpha}\\p{Digit}\\p{Space}]")

        private fun makeInitials(string: String): String {
            var initials = ""
            val strippedString = INITIALS_CLEANER.matcher(string).replaceAll("")
            // Splits on single spaces and drops trailing empty pieces, so an empty name yields no
            // words and empty initials.
            val intermediate = strippedString.split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val locale = Locale.getDefault()
            // A single word of two or more characters gives its first two characters, e.g. "Hoppy"
            // gives "HO".
            if (intermediate.size == 1 && intermediate[0].isNotEmpty() && intermediate[0].length >= 2)
                initials = intermediate[0].substring(0, 2).uppercase(locale)
            else if (intermediate.isNotEmpty() && intermediate[0].isNotEmpty()) {
                initials = intermediate[0].substring(0, 1).uppercase(locale)
                if (intermediate.size > 1)
                    // Several words give the first letters of the first and last words, e.g. "Dark
                    // Stone Fruit" gives "DF".
                    initials += intermediate[intermediate.size - 1].substring(0,1).uppercase(locale)
            }
            return initials
        }
    }
}
