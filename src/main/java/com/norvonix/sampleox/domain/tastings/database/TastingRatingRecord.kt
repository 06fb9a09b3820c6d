package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The common row of every rating. needsUpload stays set until the server has accepted the rating.
 * The hedonic and describe rows of a rating are deleted with it.
 */
@Entity(
    tableName = TastingRatingRecord.TABLE_NAME,
    indices = [Index("tastingId"), Index("userId")]
)
class TastingRatingRecord(
    @PrimaryKey
    val ratingId: String,
    val tastingId: String,
    val userId: String,
    val type: TastingType,
    val createdAt: Instant,
    var needsUpload: Boolean
) {
    companion object {
        const val TABLE_NAME = "tasting_ratings"
    }
}

fun TastingRating.toDbRecord(needsUpload: Boolean): TastingRatingRecord = TastingRatingRecord(
    ratingId = ratingId,
    tastingId = tastingId,
    userId = taster.id,
    type = type,
    createdAt = createdAt,
    needsUpload = needsUpload
)

/**
 * How long a rating on a tenant's public page stays the current taster's own rating.
 */
private val PUBLIC_PAGE_RATING_WINDOW: Duration = Duration.ofHours(1)

/**
 * True once the public-page rating window has passed since the rating was made.
 */
val TastingRating.isExpiredForPublicPage: Boolean
    get() = createdAt.plus(PUBLIC_PAGE_RATING_WINDOW).isBefore(Instant.now())
