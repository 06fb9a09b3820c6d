/*
 * Pairs a product with its number of ratings.
 */
package com.norvonix.sampleox.domain.scores.models

class ProductStats(
        val product: Product,
        val ratingCount: Int)
