package com.norvonix.sampleox.shared.json

/**
 * Represents a single value expressed as a string in json.
 *
 * @property jsonId The unique string identifier for this enum, when serialized to json.
 */
interface JsonEnum {
    /**
     * Parsing compares this exactly, case included, and takes the first constant with a matching
     * id.
     */
    val jsonId: String
}
