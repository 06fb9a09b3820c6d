/*
 * Abstract base ViewModel for screens that edit one rating: subclasses supply the rating, and
 * saveRating hands a rating to the shared repository, returning LiveData that reports the save
 * result.
 */
package com.norvonix.sampleox.ui.tastings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.norvonix.sampleox.domain.tastings.database.TastingRepository
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.database.AppDatabase

abstract class TastingRatingViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * Built once per ViewModel from the app database's tasting, ratings, brand and users DAOs
     * through the repository's getInstance.
     */
    private val tastingRepository: TastingRepository = run {
        AppDatabase.invoke().run {
            TastingRepository.getInstance(
                tastingDao(),
                ratingsDao(),
                brandDao(),
                usersDao()
            )
        }
    }

    abstract val rating: TastingRating?

    fun saveRating(rating: TastingRating): LiveData<Resource2<out Unit>> =
        tastingRepository.saveRating(rating)
}
