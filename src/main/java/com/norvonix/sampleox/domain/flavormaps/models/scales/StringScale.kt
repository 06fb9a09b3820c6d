/*
 * A scale over a list of strings, with an extra null entry at index -1 when a nullable label is
 * given. getValue maps an index to a ScaleStringValue and returns the default for indexes above
 * the range.
 */
package com.norvonix.sampleox.domain.flavormaps.models.scales

import java.util.Locale

class StringScale(
        private val mValues: List<String>,
        private val mNullable: String?
) : Scale() {

    override val size: Int get() {
        return mValues.size + if (mNullable != null) 1 else 0
    }

    override val minimumIndex: Int get() {
        return if (mNullable != null) -1 else 0
    }

    override val maximumIndex: Int get() {
        return mValues.size - 1
    }

    override val defaultIndex: Int get() {
        // With no null label, the middle entry is the default: for example, five strings give
        // index 2.
        return if (mNullable != null) -1 else mValues.size / 2
    }

    private val defaultValue: ScaleStringValue
        get() {
            return getValue(defaultIndex)
        }

    fun getValue(index: Int): ScaleStringValue {
        return when {
            // Every negative index gives a null entry, not only -1.
            index < 0 -> ScaleStringValue(index, mNullable ?: "", true)
            index <= maximumIndex -> ScaleStringValue(index, mValues[index], false)
            else -> defaultValue
        }
    }

    override fun getDescription(index: Int): String {
        return if (index < 0) mNullable ?: "" else mValues[index]
    }

    override fun matchesQuery(lowercaseString: String): Boolean {
        for (instanceValue in mValues) {
            // Expects a query that is already lower-cased, and the null label is never searched.
            val insValLowerCase = instanceValue.toLowerCase(Locale.getDefault())
            if (insValLowerCase.contains(lowercaseString)) return true
        }
        return false
    }
}
