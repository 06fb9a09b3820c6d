/*
 * Three experience levels, each with a 1-based level number, a string resource and a 0-based value
 * from levelValue.
 */
package com.norvonix.sampleox.domain.scores.models

import androidx.annotation.StringRes
import com.norvonix.sampleox.R

enum class ExperienceLevel(val level: Int) {

    LEVEL1(1),
    LEVEL2(2),
    LEVEL3(3);

    @StringRes
    fun stringRes(): Int {
        return when (this) {
            LEVEL1 -> R.string.style_progress_level1
            LEVEL2 -> R.string.style_progress_level2
            LEVEL3 -> R.string.style_progress_level3
        }
    }

    fun levelValue(): Int {
        return when (this) {
            LEVEL1 -> 0
            LEVEL2 -> 1
            LEVEL3 -> 2
        }
    }

    companion object {
        /**
         * An unknown or null number falls back to LEVEL1: for example, from(7) and from(null) both
         * give LEVEL1.
         */
        fun from(findValue: Int?): ExperienceLevel = ExperienceLevel.values().firstOrNull { it.level == findValue } ?: LEVEL1
    }
}
