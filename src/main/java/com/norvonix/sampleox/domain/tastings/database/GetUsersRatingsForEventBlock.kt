/*
 * Builds one user's tasting ratings for an event into domain models and emits them into a LiveData
 * scope. One query fetches the user's base rating rows for all of the event's tastings. Two more
 * queries fetch the description and hedonic detail rows for the relevant rating ids. These rows
 * become DescribeRating and HedonicRating models. Ratings of type COMBO are then regrouped so that
 * each combo id yields a single ComboRating holding both parts.
 */
package com.norvonix.sampleox.domain.tastings.database

import androidx.lifecycle.LiveDataScope
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.system.Resource2

/**
 * Holds the user id, repository and event for loadRatings; a null userId is accepted here and only
 * rejected once loading begins.
 */
class GetUsersRatingsForEventBlock(
    private val userId: String?,
    private val repository: TastingRepository,
    private val event: TastingEvent,
    ) {

    /**
     * Loads the user's ratings for an event by querying with the event's tastingIds and the userId.
     *
     * Emits loading, then a Resource of the user's ratings for the event, or an error.
     */
    suspend fun LiveDataScope<Resource2<Set<TastingRating>>>.loadRatings() {
        try {
            emit(Resource2.loading(null))
            // After this check userId is smart-cast to a non-null String for the DAO calls below.
            if (userId.isNullOrEmpty()) {
                emit(Resource2.error("UserId is blank", null))
                return
            }
            // The !! throws if no user row exists; that exception is caught at the end and emitted
            // as an error Resource.
            val taster = repository.usersDao.findUserById(userId)!!.toTaster()
              // Lets rating rows be matched back to their tasting; if two tastings share an id,
              // the later one wins.
              val tastingIdToTasting = event.tastings.associateBy { it.id }
            val typeToTastings = event.tastings.groupBy { it.type }
            // let's select all ratings for user in one query
            val ratings =
                repository.ratingsDao.queryRatings(tastingIdToTasting.keys.toList(), userId)
            // Indexes base rows by ratingId so detail groups can find their createdAt and
            // tastingId.
            val ratingRecords = ratings.associateBy { it.ratingId }
            val describeRatings =
                ratings.filter {
                    // COMBO ratings pass both this filter and the hedonic one, because a combo
                    // carries a describe part and a hedonic part.
                    it.type == TastingType.DESCRIPTION || it.type == TastingType.COMBO
                }
            val describeRatingRecords =
                repository.ratingsDao.queryDescriptionRatingsForUserByRatingId(
                    describeRatings.map { it.ratingId },
                    userId
                )
            val hedonicsRatings =
                ratings.filter { it.type == TastingType.HEDONIC || it.type == TastingType.COMBO }
            val hedonicRatingRecords =
                repository.ratingsDao.queryHedonicRatingsForUserByRatingId(
                    hedonicsRatings.map { it.ratingId },
                    userId
                )
            // create a list to house the describe-ratings
            val describeRatingList = mutableListOf<DescribeRating>()
            // add describe-ratings
            describeRatingList.addAll(
                describeRatingRecords.groupBy { it.rating.ratingId }.mapNotNull { recordsForRating ->
                    val ratingRecord =
                        ratingRecords[recordsForRating.key]
                    // If ratingRecord is null the lookup key is null, so tasting is null and the
                    // group is dropped below.
                    val tasting =
                        tastingIdToTasting[ratingRecord?.tastingId]
                    return@mapNotNull if (ratingRecord != null &&
                        tasting != null
                    ) {
                        // All detail rows sharing one rating id are combined into a single
                        // DescribeRating.
                        DescribeRatingRecord.createRatingFromRecords(
                            ratingRecord.ratingId,
                            tasting.id,
                            tasting.flavorMapId ?: "",
                            tasting.sample.brand,
                            taster,
                            ratingRecord.createdAt,
                            recordsForRating.value
                        )
                    } else {
                        null
                    }
                }
            )
            // add any describe-ratings that do not have describe-rating-records in db yet
            val missingDescribeRatings = mutableListOf<DescribeRating>()
            // Ratings with no detail rows yet still appear as empty DescribeRatings; a rating
            // whose tasting is not in the event is skipped.
            describeRatings.forEach { drRating ->
                if (!describeRatingList.any { it.ratingId == drRating.ratingId }) {
                    tastingIdToTasting[drRating.tastingId]?.let { tasting ->
                        missingDescribeRatings.add(
                            DescribeRating(
                                ratingId = drRating.ratingId,
                                tastingId = drRating.tastingId,
                                flavorMapId = tasting.flavorMapId ?: "",
                                brand = tasting.sample.brand,
                                taster = taster,
                                createdAt = drRating.createdAt
                            )
                        )
                    }
                }
            }
            // Appended after the loop so the any() checks above only see ratings built from
            // records.
            describeRatingList.addAll(missingDescribeRatings)
            // A hedonic record is kept only if its base rating and its own tastingId are both
            // found; createdAt comes from the base rating.
            val hedonicRatings = hedonicRatingRecords.mapNotNull { hedonicRecord ->
                val rating = ratings.firstOrNull { hedonicRecord.ratingId == it.ratingId }
                rating?.let {
                    tastingIdToTasting[hedonicRecord.tastingId]?.let { tasting ->
                        hedonicRecord.toModel(
                            productName = tasting.sample.brand,
                            taster = taster,
                            createdAt = rating.createdAt
                        )
                    }
                }
            }
            // hedonic-ratings followed by describe-ratings
            val allRatings = hedonicRatings + describeRatingList

            // Ids listed here are later split out of allRatings and regrouped into ComboRating
            // objects.
            val comboRatingIds = ratings.filter {
                it.type == TastingType.COMBO
            }.map { it.ratingId }
            // non-combo ratings
            val userRatings = allRatings.filterNot { it.ratingId in comboRatingIds }.toMutableList()
            val comboCandidates = allRatings.filter { it.ratingId in comboRatingIds }
            // For example, combo id r1 with one HedonicRating and one DescribeRating in allRatings
            // gives the entry r1 to [hedonic, describe], which becomes one ComboRating.
            val combosByRatingId = comboCandidates.groupBy { it.ratingId }
                .filter {
                    it.value.isNotEmpty()
                }.mapValues { entry ->
                    val rec = ratingRecords[entry.key]
                    val tasting = (rec?.let { tastingIdToTasting[it.tastingId] })
                    // Returning null from mapValues keeps the key with a null value; these entries
                    // are removed by filterNotNull below.
                    val comboRating = if (rec != null && tasting != null) ComboRating(
                        ratingId = rec.ratingId,
                        tastingId = tasting.id,
                        flavorMapId = tasting.flavorMapId ?: "",
                        brand = tasting.sample.brand,
                        taster = taster,
                        createdAt = rec.createdAt
                    ) else return@mapValues null

                    // If a group holds two models of the same kind, the later one replaces the
                    // earlier.
                    for (tr in entry.value) {
                        when (tr) {
                            is HedonicRating -> comboRating.hedonicRating = tr
                            is DescribeRating -> comboRating.describeRating = tr
                        }
                    }
                    comboRating
                }
            userRatings.addAll(combosByRatingId.values.filterNotNull())
            // toSet removes models that are equal under the models' equals.
            emit(Resource2.success(userRatings.toSet()))
        } catch ( t: Throwable) {
            // Any Throwable raised after loading was emitted ends here, and its message is
            // appended to the error text.
            emit(Resource2.error("Error getting ratings for user. ${t.message}", null))
        }
    }
}
