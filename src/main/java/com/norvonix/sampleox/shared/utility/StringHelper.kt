package com.norvonix.sampleox.shared.utility

import android.util.Patterns
import java.util.Locale
import java.util.regex.Pattern

/**
 * Helpful methods for managing strings.**
 */
object StringHelper {

    // Matches characters that are not letters, digits or whitespace.
    private val INITIALS_CLEANER: Pattern = Pattern.compile("[^\\p{Alpha}\\p{Digit}\\p{Space}]")

    /**
     * Return the first letter initials of two characters to represent a given string.**
     *
     * @param string Initial string to obtain characters from (e.g. John Smith).
     * @return String initials (e.g. JS).
     */
    fun toInitials(string: String): String {
        // First clean input string.
        val stringClean: String = INITIALS_CLEANER.matcher(string).replaceAll("")

        // Separate characters by a space.
        var stringArray: Array<String> = stringClean.split(" ").let { elements ->
            if (elements.isNotEmpty()) {
                // Of the string array do not include trailing empty strings (e.g. "John Smith  " --> ["John", "Smith"]
                val lastNonEmptyIndex = elements.indexOfLast { it.isNotEmpty() }
                // Empty words between spaces are kept; only the trailing ones are dropped.
                if(lastNonEmptyIndex >= 0) return@let elements.take(lastNonEmptyIndex + 1)
            }
            // Empty input, or input with no characters left after cleaning, yields no words and so
            // "".
            return@let emptyList<String>()
        }.toTypedArray()

        // A leading space makes the first word empty, so " John" gives "".
        return if (stringArray.isNotEmpty() && stringArray[0].isNotEmpty()) {
            stringArray[0].substring(0, 1).uppercase(Locale.getDefault()).let {
                if (stringArray.size > 1) {
                    // Only the first and last words count, so "Mary Ann Lee" gives "ML".
                    it + stringArray[stringArray.size-1].substring(0, 1).uppercase(Locale.getDefault())
                } else {
                    it
                }
            }
        } else {
            ""
        }
    }

    /**
     * The number suffix of a given ranking number.
     */
    fun getNumberRankSuffix(number: Int): String {
        // 11 to 12 to 13 take "th" despite their last digit; 12 gives "th" and 22 gives "nd".
        return if (number % 100 in 11..13) {
            "th"
        } else {
            // For negative numbers the remainder is negative, so they always take "th".
            val j = number % 10
            when (j) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }
}

/**
 * Return this if it is not null or empty, otherwise return the given default value.
 *
 * @param default Value to return for a null or empty string.
 */
fun String?.ifNullOrEmpty(default: String): String {
    // A string of only spaces is not empty and is returned as is.
    return if (this.isNullOrEmpty()) default else this
}

/**
 * Test whether the value of this string looks like an email address.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
