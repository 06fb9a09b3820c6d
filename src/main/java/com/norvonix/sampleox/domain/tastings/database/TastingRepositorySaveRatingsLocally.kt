/*
 * Stores a batch of ratings locally without uploading them, and emits loading and then success or
 * error to a LiveData scope. The ratings are first sorted by type into hedonic and describe lists,
 * then the base rows and both kinds of detail rows are inserted in one transaction. The
 * needsUpload flag is passed to every record that gets built. Unlike emitSaveRating, nothing is
 * deleted first.
 */
package com.norvonix.sampleox.domain.tastings.database

import android.database.sqlite.SQLiteException
import androidx.lifecycle.LiveDataScope
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.database.AppDatabase

internal suspend fun TastingRepository.emitSaveRatingsLocally(scope: LiveDataScope<Resource2<Unit>>, ratings:List<TastingRating>, needsUpload:Boolean) {
    scope.emit(Resource2.loading(null))


    val hedonicRatings = mutableListOf<HedonicRating>()
    val descriptionRatings = mutableListOf<DescribeRating>()
    // A combo rating adds to both lists, so the input [hedonic, combo] gives two hedonic ratings
    // and one describe rating.
    for (rating in ratings) {
        when (rating.type) {
            TastingType.HEDONIC -> hedonicRatings.add((rating as HedonicRating))
            TastingType.DESCRIPTION -> descriptionRatings.add((rating as DescribeRating))
            TastingType.COMBO -> {
                val comboRating = (rating as ComboRating)
                descriptionRatings.add(comboRating.describeRating)
                hedonicRatings.add(comboRating.hedonicRating)
            }
            else -> {}
        }
    }

    val db = AppDatabase()
    try {
        (db.runInTransaction {
            ratingsDao.insertRatings(ratings.map { it.toDbRecord(needsUpload) })
            ratingsDao.insertHedonicRatings(hedonicRatings.map { it.toDbRecord(needsUpload) })

            // Each describe rating can yield several records, so they are gathered into one list
            // and written with a single insert.
            val describeRecords = mutableListOf<DescribeRatingRecord>()
            for (describeRating in descriptionRatings) {
                describeRecords.addAll(describeRating.toDbRecords(needsUpload))
            }
            ratingsDao.insertDescribeRatings(describeRecords)
        })
        // Success is emitted only after the whole transaction has returned.
        scope.emit(Resource2.success(null))
    } catch (e: SQLiteException) {
        AnalyticsService().error("Error inserting ratings", e)
        // Unlike emitSaveRating, this error carries the message but not the exception object.
        scope.emit(Resource2.error("Error saving ratings. ${e.message}", null))
    }
}
