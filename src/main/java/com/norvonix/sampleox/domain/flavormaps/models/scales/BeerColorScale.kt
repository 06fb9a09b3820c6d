/*
 * Holds 1-based BeerColor values together with one or more index ranges called subtypes. The first
 * subtype sets the bounds, the size and the range getValue accepts, while a second subtype, when
 * present, sets the default index; getSubtypeScale narrows a scale by building a new instance over
 * the same values with just one subtype.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

import com.norvonix.sampleox.domain.flavormaps.models.BeerColor
import com.norvonix.sampleox.shared.json.JsonEnum

class BeerColorScale(
    val beerColorScaleType: BeerColorScaleType,
    private val values: List<BeerColor>,
    subtypes: List<BeerColorScaleSubtypeInfo>? = null
) : Scale() {
    private val subtypes: List<BeerColorScaleSubtypeInfo>

    init {
        // The condition is true for both null and an empty list, so every instance keeps at least
        // one subtype and first() cannot fail.
        this.subtypes = if (subtypes?.isEmpty() != false) {
            listOf(BeerColorScaleSubtypeInfo(BeerColorScaleSubtype.ALL, 1, values.size))
        } else {
            subtypes
        }
    }

    override val size get() = subtypes.first().run { maximumIndex - minimumIndex + 1 }

    override val minimumIndex: Int get() = subtypes.first().minimumIndex

    override val maximumIndex: Int get() = subtypes.first().maximumIndex

    override val defaultIndex: Int get() = defaultIndex()

    // With several subtypes, the middle of the second one is used as the default.
    private fun defaultIndex(): Int {
        // Integer division rounds down: a second subtype spanning 5 to 16 gives (16 - 5) / 2 + 5 =
        // 10.
        val subtype = subtypes[if (subtypes.size > 1) 1 else 0]
        return (subtype.maximumIndex - subtype.minimumIndex) / 2 + subtype.minimumIndex
    }

    /**
     * Flagged as null, with a placeholder color named "Unrated", but it keeps the default index.
     */
    val defaultValue:  ScaleBeerColorValue get() = ScaleBeerColorValue(defaultIndex, BeerColor("Unrated", 0), true)

    fun hasMultipleSubtypes() = subtypes.size > 1

    fun getSubtypeScale(subtype: BeerColorScaleSubtype): BeerColorScale {
        if (subtype == BeerColorScaleSubtype.ALL) {
            return this
        }
        // A subtype this scale does not hold returns this scale unchanged.
        val selectedSubtypeInfo = subtypes.find { it.subtype == subtype }
        return if (selectedSubtypeInfo == null)
            this
        else
            BeerColorScale(beerColorScaleType, values, listOf(selectedSubtypeInfo))
    }

    // Falls back to the first subtype when no later subtype contains the index.
    fun getSubtypeByIndex(index: Int): BeerColorScaleSubtype {
        return subtypes.drop(1).find { index in it.minimumIndex..it.maximumIndex }?.subtype ?: subtypes.first().subtype
    }

    fun getValue(index: Int): ScaleBeerColorValue {
        // Indices are 1-based, hence values[index - 1]; outside the first subtype's range this
        // returns defaultValue instead of throwing.
        return if (index in minimumIndex..maximumIndex) {
            ScaleBeerColorValue(index, values[index-1], false) } else {
            defaultValue
        }
    }

    override fun getDescription(index: Int): String {
        // There is no range check here, so index must lie within 1..values.size.
        return values[index-1].name
    }

    override fun matchesQuery(lowercaseString: String): Boolean {
        // Matching ignores case, so the argument need not be lowercase.
        return values.any { it.name.contains(lowercaseString, ignoreCase = true) }
    }

    class BeerColorScaleSubtypeInfo(
        val subtype: BeerColorScaleSubtype,
        val minimumIndex: Int,
        val maximumIndex: Int)

    enum class BeerColorScaleType(override val jsonId: String): JsonEnum {
        BEER_BODY("BeerBodyColor"),
        BEER_FOAM("BeerFoamColor"),
        MALT_BODY("MaltBodyColor")
    }

    enum class BeerColorScaleSubtype {
        ALL,
        SRM,
        FULL
    }
}
