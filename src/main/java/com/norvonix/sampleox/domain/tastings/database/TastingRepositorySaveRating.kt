/*
 * Saves one rating to the local database and then hands it to upload, reporting progress to a
 * LiveData scope as Resource2 states. It emits loading, then replaces the rating's base row and
 * its type-specific detail rows inside one transaction. A SQLiteException emits an error and ends
 * the call before any upload. On success, the values emitted afterwards come from the LiveData
 * that uploadRatings returns.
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
import timber.log.Timber

internal suspend fun TastingRepository.emitSaveRating(scope: LiveDataScope<Resource2<Unit>>, rating: TastingRating) {
    scope.emit(Resource2.loading(null))

    Timber.d("Saving rating for tasting ${rating.tastingId}. User ${rating.taster.id}")
    val db = AppDatabase()


    try {
        (db.runInTransaction {
            // Deleting by ratingId before inserting turns the save into a replacement of any copy
            // of this rating already stored.
            db.ratingsDao().deleteRatings(listOf(rating.ratingId))

            // The true argument is the flag that emitSaveRatingsLocally passes as needsUpload,
            // which fits the upload that follows the transaction.
            db.ratingsDao().insertRatings(listOf(rating.toDbRecord(true)))

            when (rating.type) {
                TastingType.HEDONIC -> {
                    val hedonicRating = rating as HedonicRating
                    // The in-memory dirty flags are cleared before the records are built, and they
                    // stay cleared if the transaction later throws.
                    hedonicRating.isDirty = false
                    ratingsDao.insertHedonicRatings(listOf(hedonicRating.toDbRecord()))
                }
                TastingType.DESCRIPTION -> {
                    val descriptionRating = rating as DescribeRating
                    descriptionRating.setDirty(false)
                    ratingsDao.insertDescribeRatings(descriptionRating.toDbRecords())
                }
                TastingType.COMBO -> {
                    val comboRating = rating as ComboRating
                    // A combo rating writes both halves, so it gets describe rows and a hedonic
                    // row.
                    comboRating.describeRating.setDirty(false)
                    comboRating.hedonicRating.isDirty = false
                    ratingsDao.insertDescribeRatings(comboRating.describeRating.toDbRecords())
                    ratingsDao.insertHedonicRatings(listOf(comboRating.hedonicRating.toDbRecord()))
                }
                else -> {}
            }

        })
        Timber.d("Saved rating for tasting ${rating.tastingId} to DB. User ${rating.taster.id}")
    } catch (e:SQLiteException) {
        AnalyticsService().error("Error saving ratings ${e.message}", e)
        scope.emit(Resource2.error("Error saving rating", null, e))
        // Returning here means a failed local save never reaches uploadRatings.
        return
    }

    val uploadResult = uploadRatings(listOf(rating))
    scope.emitSource(uploadResult)
}
