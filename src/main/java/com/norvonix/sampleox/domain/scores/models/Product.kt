package com.norvonix.sampleox.domain.scores.models

/**
 * A product style as listed in the palate stats; image may be absent.
 */
class Product(
        val id: String,
        val name: String,
        val image: String?)
