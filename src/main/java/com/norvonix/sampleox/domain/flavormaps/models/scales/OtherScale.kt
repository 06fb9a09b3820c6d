/*
 * A numeric scale whose descriptions are the index itself as text; because the constructor is
 * private, the 0-9 and 0-900 instances in the companion are the only ones.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

class OtherScale private constructor(private val minIndex: Int, private val maxIndex: Int): Scale() {
    private val nullable = "Unset"

    override val size get() = maxIndex + 1

    override val minimumIndex: Int get() = minIndex

    override val maximumIndex: Int get() = maxIndex

    /**
     * One below minIndex, which is -1 for both instances, so the default reads as null and
     * "Unset".
     */
    override val defaultIndex: Int get() = minIndex - 1

    private val defaultValue get() = getValue(defaultIndex)

    fun getValue(index: Int): ScaleStringValue {
        return if (index < 0) {
            ScaleStringValue(index, nullable, true)
        } else if (index <= maximumIndex) {
            ScaleStringValue(index, index.toString(), false)
        } else {
            // Too large an index, such as 901 on smoothScale, returns the default at index -1
            // rather than failing.
            defaultValue
        }
    }

    override fun getDescription(index: Int): String {
        return getValue(index).value
    }

    override fun matchesQuery(lowercaseString: String): Boolean {
        return false
    }

    companion object {
        val defaultScale = OtherScale(0, 9)
        val smoothScale = OtherScale(0, 900)
    }
}
