package com.norvonix.sampleox.domain.flavormaps.models.scales

class HedonicScale: Scale() {
    private val values = listOf(("Like Extremely"), ("Like Very Much"), ("Like Moderately"), ("Like Slightly"),
        ("Neither Like Nor Dislike"), ("Dislike Slightly"), ("Dislike Moderately"), ("Dislike Very Much"),
        ("Dislike Extremely"))

    private val nullable = "Unset"

    override val size get() = values.size

    override val minimumIndex: Int get() = 0

    override val maximumIndex: Int get() = values.lastIndex

    /**
     * 8 / 2 = 4, which is "Neither Like Nor Dislike".
     */
    override val defaultIndex: Int get() = maximumIndex / 2

    val defaultValue get() = getValue(defaultIndex)

    fun getValue(index: Int): ScaleStringValue {
        // Indices above 8 fall back to the default (index 4, not flagged null), while negative
        // ones are kept and flagged null.
        return if (index < 0) {
            ScaleStringValue(index, nullable, true)
        } else if (index <= maximumIndex) {
            ScaleStringValue(index, values[index], false)
        } else {
            defaultValue
        }
    }

    override fun getDescription(index: Int): String {
        return getValue(index).value
    }

    override fun matchesQuery(lowercaseString: String): Boolean {
        return false
    }

    fun toDomainValue(scaleValue: ScaleValue<String>): Int {
        // Index 0 maps to 9 and index 8 maps to 1.
        return maximumIndex - scaleValue.index + 1
    }

    companion object {
        val defaultScale = HedonicScale()
    }
}
