package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.tastings.remote.HedonicRatingRequest
import org.threeten.bp.Instant

/**
 * The hedonic part of a hedonic or combo rating; value is the index on the hedonic scale.
 * Replacing or deleting the rating's tasting_ratings row deletes this row too.
 */
@Entity(
    tableName = HedonicRatingRecord.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = TastingRatingRecord::class,
            parentColumns = ["ratingId"],
            childColumns = ["ratingId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("tastingId"), Index("ratingId"), Index("userId")]
)
class HedonicRatingRecord(
    @PrimaryKey
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val value: Int,
    val comment: String
) {
    fun toRatingRequest(createdAt: Instant): HedonicRatingRequest =
        HedonicRatingRequest(ratingId, tastingId, userId, createdAt, value, comment)

    fun toModel(productName: Brand, taster: Taster, createdAt: Instant): HedonicRating =
        HedonicRating(ratingId, tastingId, productName, taster, createdAt, value, comment)

    companion object {
        const val TABLE_NAME = "hedonic_ratings"
    }
}

/**
 * needsUpload is kept on the rating's tasting_ratings row only.
 */
@Suppress("UNUSED_PARAMETER")
fun HedonicRating.toDbRecord(needsUpload: Boolean = false): HedonicRatingRecord = HedonicRatingRecord(
    ratingId = ratingId,
    tastingId = tastingId,
    userId = taster.id,
    value = intensity.index,
    comment = comment
)
