@file:JvmName("JsonEnumKt")

package com.norvonix.sampleox.shared.json

/**
 * Parses the given string and returns a known value of the enum type matching that string.
 */
inline fun <reified T> parseEnum(value: String): T where T : Enum<T>, T : JsonEnum =
    enumValues<T> ()
            .find { it.jsonId == value }
            ?: throw IllegalArgumentException ("[$value] is not a recognized enum value for ${T::class.java.name}")

/**
 * Tries to parse the given string and returns a known value of the enum type matching that string.
 */
inline fun <reified T> tryParseEnum(value: String?): T? where T : Enum<T>, T : JsonEnum =
    if (value != null) {
        // This is a linear scan over all constants. A null input and an unknown id both give null
        // instead of throwing.
        enumValues<T> ()
            .find { it.jsonId == value }
    } else null
