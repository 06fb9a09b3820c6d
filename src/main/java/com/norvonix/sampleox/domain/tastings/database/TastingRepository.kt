/*
 * Stores tasting ratings in the local database and sends them to the remote API, reporting
 * progress to observers as LiveData streams of Resource2 values. The usual path is saveRating or
 * saveKioskPanel. They write ratings locally with needsUpload set to true in one transaction. They
 * then call uploadRatings, which splits the ratings by subtype and hands each group to an upload
 * helper. On success, each helper marks the rows uploaded per taster. uploadNonUploadedRecords is
 * the catch-up path: it reads users and ratings still flagged for upload, sends users first,
 * rebuilds request bodies from the stored rows, and clears the flag by writing the rows back.
 * tastingHistoryForUser is the only member that blocks its caller and returns a value directly.
 */
package com.norvonix.sampleox.domain.tastings.database

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.brands.database.BrandDao
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.combo.toRatingRequest
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.toRatingRequest
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.toRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.ComboRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.ComboRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.DescriptionRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.DescriptionRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.HedonicRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.HedonicRatingsRequest
import com.norvonix.sampleox.domain.tastings.remote.TastingHistoryResponse
import com.norvonix.sampleox.domain.users.database.UsersDao
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.domain.users.models.KioskUserRegistrationRequest
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Resource2
import com.norvonix.sampleox.system.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * The constructor is private, so instances come only from getInstance. ratingsDao and usersDao are
 * internal rather than private, so they are visible to other code in the module.
 */
class TastingRepository private constructor(
    private val tastingDao: TastingDao,
    internal val ratingsDao: RatingsDao,
    private val brandDao: BrandDao,
    internal val usersDao: UsersDao
) {

    companion object {
        /**
         * Marked volatile so a thread reading it outside the lock in getInstance sees an instance
         * that another thread has fully published.
         */
        @Volatile private var instance: TastingRepository? = null

        /**
         * Double-checked lazy singleton. Only the first successful call uses its DAO arguments;
         * later calls get the existing instance and ignore whatever DAOs they pass.
         */
        fun getInstance(
            tastingDao: TastingDao,
            ratingsDao: RatingsDao,
            brandDao: BrandDao,
            usersDao: UsersDao
        ) =
            instance ?: synchronized(this) {
                // Checked again inside the lock because another thread may have created the
                // instance between the unlocked read and acquiring the lock.
                instance
                    ?: TastingRepository(tastingDao, ratingsDao, brandDao, usersDao).also { instance = it }
            }
    }

    /**
     * The caller's rating object is mutated with the current time before any work starts. It is
     * saved with needsUpload true, so it stays queued for uploadNonUploadedRecords if the upload
     * below fails. If the local save fails, no upload is attempted.
     */
    fun saveRating(_rating: TastingRating): LiveData<Resource2<Unit>> {
        _rating.createdAt = Instant.now()
        return liveData(Dispatchers.IO) {
            emit(Resource2.loading(null))
            if (!saveRatingsLocallyBlocking(listOf(_rating), true)) {
                emit(Resource2.error("Error saving ratings to local DB", null))
                return@liveData
            }
            // Observers of the returned LiveData see, in order, loading, then every success or
            // error value that uploadRatings emits.
            emitSource(uploadRatings(listOf(_rating)))
        }
    }

    /**
     * Buckets ratings by runtime subclass and uploads them in the order description, combo,
     * hedonic. The first failing group emits an error and ends the stream, so later groups are not
     * tried. Each group that succeeds emits its own success, so an observer may see up to three
     * successes. An empty list, or one holding no known subtype, emits nothing at all.
     */
    suspend fun uploadRatings(ratings: List<TastingRating>): LiveData<Resource2<Unit>> = liveData(Dispatchers.IO) {
        val describeRatings = arrayListOf<DescribeRating>()
        val hedonicRatings = arrayListOf<HedonicRating>()
        val comboRatings = arrayListOf<ComboRating>()

        ratings.forEach {
            when (it) {
                is DescribeRating -> {
                    describeRatings.add(it)
                }
                is HedonicRating -> {
                    hedonicRatings.add(it)
                }
                is ComboRating -> {
                    comboRatings.add(it)
                }
            }
        }

        // Empty groups are skipped entirely, so no request is sent for them and no message is
        // emitted.
        if (describeRatings.isNotEmpty()) {
            val succeeded = uploadDescribeRatings(describeRatings)
            if (succeeded) {
                emit(Resource2.success(null, "Uploaded description ratings"))
            } else {
                emit(Resource2.error("Error uploading description ratings.", null))
                return@liveData
            }
        }

        if (comboRatings.isNotEmpty()) {
            val succeeded = uploadComboRatings(comboRatings)
            if (succeeded) {
                emit(Resource2.success(null, "Uploaded combo ratings"))
            } else {
                emit(Resource2.error("Error uploading combo ratings.", null))
                return@liveData
            }
        }

        if (hedonicRatings.isNotEmpty()) {
            val succeeded = uploadHedonicRatings(hedonicRatings)
            if (succeeded) {
                emit(Resource2.success(null, "Uploaded hedonic ratings"))
            } else {
                emit(Resource2.error("Error uploading hedonic ratings.", null))
                return@liveData
            }
        }
    }

    /**
     * Sends all description ratings in one request, then marks them uploaded locally with one call
     * per taster. For example, taster A rating tastings 1 and 2 plus taster B rating tasting 3
     * leads to updateAsUploaded([1, 2], A) and updateAsUploaded([3], B). Returns false on a
     * non-success response or on any exception. This includes an exception from the local update
     * after the server has already accepted the request.
     */
    internal suspend fun uploadDescribeRatings(ratings: List<DescribeRating>): Boolean {
        val ratingsByUser = ratings.groupBy {
            it.taster.id
        }
        try {
            val response = SampleOxApp.sampleOxAPI.submitDescriptionRatings(
                DescriptionRatingsRequest(ratings.map { it.toRatingRequest() })
            )
            if (response.isSuccessful) {
                for ((userId, ratingsForUser) in ratingsByUser) {
                    val tastingIds = ratingsForUser.map { it.tastingId }
                    ratingsDao.updateAsUploaded(tastingIds, userId)
                    Timber.d("Uploaded rating for tastings $tastingIds. User $userId")
                }
            } else {
                AnalyticsService().log(Log.ERROR, "SaveRatings", "Error saving description ratings", response)
                return false
            }
        } catch (e: Exception) {
            AnalyticsService().error("Error saving description ratings", e)
            return false
        }

        return true
    }

    /**
     * Same shape as uploadDescribeRatings, using the combo endpoint and request mapping. Rows are
     * marked uploaded per taster only after a successful response.
     */
    internal suspend fun uploadComboRatings(ratings: List<ComboRating>): Boolean {
        val ratingsByUser = ratings.groupBy {
            it.taster.id
        }
        try {
            val response = SampleOxApp.sampleOxAPI.submitComboRatings(
                ComboRatingsRequest(ratings.map { it.toRatingRequest() })
            )
            if (response.isSuccessful) {
                for ((userId, ratingsForUser) in ratingsByUser) {
                    val tastingIds = ratingsForUser.map { it.tastingId }
                    ratingsDao.updateAsUploaded(tastingIds, userId)
                    Timber.d("Uploaded rating for tastings $tastingIds. User $userId")
                }
            } else {
                AnalyticsService().log(Log.ERROR, "SaveRatings", "Error saving combo ratings", response)
                return false
            }
        } catch (e: Exception) {
            AnalyticsService().error("Error saving combo ratings", e)
            return false
        }

        return true
    }

    /**
     * Same shape as uploadDescribeRatings, using the hedonic endpoint and request mapping. A false
     * result leaves the local rows flagged for upload.
     */
    internal suspend fun uploadHedonicRatings(ratings: List<HedonicRating>): Boolean {
        val ratingsByUser = ratings.groupBy {
            it.taster.id
        }
        try {
            val response = SampleOxApp.sampleOxAPI.submitHedonicRatings(
                HedonicRatingsRequest(ratings.map { it.toRatingRequest() })
            )
            if (response.isSuccessful) {
                for ((userId, ratingsForUser) in ratingsByUser) {
                    val tastingIds = ratingsForUser.map { it.tastingId }
                    ratingsDao.updateAsUploaded(tastingIds, userId)
                    Timber.d("Uploaded rating for tastings $tastingIds. User $userId")
                }
            } else {
                AnalyticsService().log(Log.ERROR, "SaveRatings", "Error saving hedonic ratings", response)
                return false
            }
        } catch (e: Exception) {
            AnalyticsService().error("Error saving hedonic ratings", e)
            return false
        }

        return true
    }

    /**
     * Catch-up upload of everything still flagged locally. Users go first, and a failed user
     * upload stops the run before any rating is sent. Hedonic and description failures emit an
     * error but let later types continue; a combo failure ends the stream. Any exception thrown
     * along the way is turned into one generic error emission after whatever was already emitted.
     */
    fun uploadNonUploadedRecords(): LiveData<Resource2<Unit>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource2.loading(null))
            val users = usersDao.findAllNeedsUploadUsers()
            val ratings = ratingsDao.getAllNonUploadedRatings()

            // The id lists are taken from the flagged rating rows. Detail rows returned by the
            // queries are matched back to each rating through the combined key below, not by list
            // position.
            val tastingIds = ratings.map { it.tastingId }
            val userIds = ratings.map { it.userId }

            // Ratings are matched to their records by a "tastingId,userId" key
            val hedonicRatings = ratingsDao.queryHedonicRatings(tastingIds, userIds)
            // associateBy keeps one hedonic row per key, the last one if duplicates come back.
            // Description rows use groupBy because one description rating is stored as several
            // flavor rows. For example, three flavors for tasting 7 by user u1 all land under the
            // key "7,u1".
            val hedonicRatingsByKey = hedonicRatings.associateBy { "${it.tastingId},${it.userId}" }

            val describeRatings = ratingsDao.queryDescriptionRatings(tastingIds, userIds)
            val describeRatingsByKey = describeRatings.groupBy { "${it.rating.tastingId},${it.rating.userId}" }


            // Users are uploaded before ratings, so the server already knows each kiosk user when
            // that user's ratings arrive.
            if (users.isNotEmpty()) {
                val response = SampleOxApp.sampleOxAPI.submitKioskUsers(
                    KioskUserRegistrationRequest(
                        users.map {
                            it.toKioskUserRegistration()
                        }
                    )
                )
                if (response.isSuccessful) {
                    emit(Resource2.success(null, "Uploaded kiosk users").also {
                        Timber.d("Uploaded kiosk users")
                    })

                    // A failure to mark users uploaded locally is only logged. The run goes on,
                    // and those users will be sent again on the next run.
                    try {
                        usersDao.updateUsersAsUploaded(users.map { it.id })
                    } catch (e: SQLiteException) {
                        AnalyticsService().error("UserUpdate", e)
                    }
                } else {
                    AnalyticsService().log(Log.ERROR, "Upload User Record","Error saving user",response)
                    emit(Resource2.error(response.message(), null))
                    return@liveData
                }

            } else {
                emit(Resource2.success(null, "No users to upload"))
            }

            // Checked only after the user step, so a run with users but no ratings still uploads
            // the users.
            if (ratings.isEmpty()) {
                emit(Resource2.success(null, "No ratings to upload"))
                return@liveData
            }
            val descriptionRatingRequests = mutableListOf<DescriptionRatingRequest>()
            val descriptionRatingRecords = mutableListOf<TastingRatingRecord>()

            val hedonicRatingRequests = mutableListOf<HedonicRatingRequest>()
            val hedonicRatingRecords = mutableListOf<TastingRatingRecord>()

            val comboRatingRequests = mutableListOf<ComboRatingRequest>()
            val comboRatingRecords = mutableListOf<TastingRatingRecord>()

            // Each flagged rating row is turned into a request for its type, and the row is kept
            // alongside so its flag can be cleared later. Types other than the three handled here
            // are passed over.
            for (record in ratings) {
                val key = "${record.tastingId},${record.userId}"
                when (record.type) {
                    TastingType.DESCRIPTION -> {
                        val flavors = describeRatingsByKey[key]?.map {
                            it.toRatedFlavorDto()
                        } ?: emptyList()
                        descriptionRatingRequests.add(
                            DescriptionRatingRequest(
                                record.ratingId,
                                record.tastingId,
                                record.userId,
                                record.createdAt,
                                flavors
                            ))
                        descriptionRatingRecords.add(record)
                    }

                    TastingType.HEDONIC -> {
                        // With no matching hedonic row, the record is skipped. It joins no request
                        // and keeps its needsUpload flag.
                        val hedonicRating = hedonicRatingsByKey[key] ?: continue
                        hedonicRatingRequests.add(
                            hedonicRating.toRatingRequest(record.createdAt)
                        )
                        hedonicRatingRecords.add(record)
                    }

                    TastingType.COMBO -> {
                        // A combo needs its hedonic row for value and comment, so a missing row
                        // skips the record just as in the hedonic case. Its flavors may still be
                        // empty.
                        val hedonicRating = hedonicRatingsByKey[key] ?: continue
                        val flavors = describeRatingsByKey[key]?.map {
                            it.toRatedFlavorDto()
                        } ?: emptyList()
                        comboRatingRequests.add(
                            ComboRatingRequest(
                                record.ratingId,
                                record.tastingId,
                                record.userId,
                                record.createdAt,
                                hedonicRating.value,
                                hedonicRating.comment,
                                flavors
                            )
                        )
                        comboRatingRecords.add(record)
                    }
                    else -> {}
                }
            }

            // The upload order here is hedonic, description, combo, which differs from the order
            // in uploadRatings.
            if (hedonicRatingRequests.isNotEmpty()) {
                val hedonicResponse = SampleOxApp.sampleOxAPI.submitHedonicRatings(
                    HedonicRatingsRequest(hedonicRatingRequests)
                )

                if (hedonicResponse.isSuccessful) {
                    Timber.d("Uploaded hedonic ratings")
                    emit(Resource2.success(null, "Uploaded hedonic ratings"))
                    try {
                        // The flag is cleared by setting needsUpload to false on the fetched
                        // records and writing them back through insertRatings. A SQLiteException
                        // here is only logged, so those rows stay flagged even though the server
                        // accepted them.
                        hedonicRatingRecords.forEach { it.needsUpload = false }
                        ratingsDao.insertRatings(hedonicRatingRecords)
                    } catch (sqlException: SQLiteException) {
                        AnalyticsService().error("Error inserting hedonic ratings", sqlException)
                    }
                } else {
                    AnalyticsService().log(Log.ERROR, "SaveRatings","Error uploading hedonic ratings",hedonicResponse)
                    emit(Resource2.error("Error uploading hedonic ratings.", null))
                }
            }

            // Runs even if the hedonic upload failed, because the failure above only emits an
            // error and does not return.
            if (descriptionRatingRequests.isNotEmpty()) {

                val descriptionResponse = SampleOxApp.sampleOxAPI.submitDescriptionRatings(
                    DescriptionRatingsRequest(descriptionRatingRequests)
                )

                if (descriptionResponse.isSuccessful) {
                    Timber.d("Uploaded description ratings")
                    emit(Resource2.success(null, "Uploaded description ratings"))

                    try {
                        descriptionRatingRecords.forEach { it.needsUpload = false }
                        ratingsDao.insertRatings(descriptionRatingRecords)
                    } catch (sqlException: SQLiteException) {
                        AnalyticsService().error("Error inserting description ratings", sqlException)
                    }
                } else {
                    AnalyticsService().log(Log.ERROR, "SaveRatings","Error uploading description ratings",descriptionResponse)
                    emit(Resource2.error("Error uploading description ratings.", null))
                }
            }

            if (comboRatingRequests.isNotEmpty()) {
                val comboResponse = SampleOxApp.sampleOxAPI.submitComboRatings(
                    ComboRatingsRequest(comboRatingRequests)
                )

                // This is the only ratings failure that returns early. Since combo is the last
                // step, it only skips the flag clearing below.
                if (!comboResponse.isSuccessful) {
                    AnalyticsService().log(Log.ERROR, "SaveRatings","Error uploading combo ratings",comboResponse)
                    emit(Resource2.error("Error uploading combo ratings.", null))
                    return@liveData
                }
                Timber.d("Uploaded combo ratings")
                emit(Resource2.success(null, "Uploaded combo ratings"))

                try {
                    comboRatingRecords.forEach { it.needsUpload = false }
                    ratingsDao.insertRatings(comboRatingRecords)
                } catch (sqlException: SQLiteException) {
                    AnalyticsService().error("Error inserting combo ratings", sqlException)
                }
            }
        } catch (e: Throwable) {
            // The catch covers network exceptions and DAO errors alike. Observers keep any success
            // values emitted earlier, followed by this one error.
            emit(Resource2.error("Error uploading non-uploaded users and ratings.", null))
        }
    }

    /**
     * Local-only save with no upload. needsUpload defaults to false here, whereas saveRating and
     * saveKioskPanel pass true.
     */
    fun saveRatingsLocally(ratings: List<TastingRating>, needsUpload: Boolean = false): LiveData<Resource2<Unit>> = liveData(Dispatchers.IO) {
        emit(Resource2.loading(null))
        if (saveRatingsLocallyBlocking(ratings, needsUpload)) {
            emit(Resource2.success(null, "Saved ratings locally"))
        } else {
            emit(Resource2.error("Error saving ratings to local DB", null))
        }
    }
    /**
     * Splits ratings into hedonic and description parts; a combo rating contributes one of each. A
     * combo therefore produces one rating row, one hedonic row and its flavor rows. The casts
     * assume each rating's type agrees with its subclass. Returns false only when a
     * SQLiteException is caught.
     */
    private fun saveRatingsLocallyBlocking(ratings: List<TastingRating>, needsUpload: Boolean = false) : Boolean {
        val hedonicRatings = arrayListOf<HedonicRating>()
        val describeRatings = arrayListOf<DescribeRating>()

        for (rating in ratings) {
            when (rating.type) {
                TastingType.DESCRIPTION -> {
                    describeRatings += rating as DescribeRating
                }
                TastingType.HEDONIC -> {
                    hedonicRatings += rating as HedonicRating
                }
                TastingType.COMBO -> {
                    rating as ComboRating
                    describeRatings += rating.describeRating
                    hedonicRatings += rating.hedonicRating
                }
                else -> {}
            }
        }

        // All three inserts run inside one runInTransaction block, so they are committed together
        // or not at all. That is why a SQLiteException here can simply return false.
        val database = AppDatabase()
        try {
            database.runInTransaction {
                // Every rating gets a row here, including combos, whose detail rows are written by
                // the two inserts that follow.
                ratingsDao.insertRatings(
                    ratings.map { it.toDbRecord(needsUpload) }
                )

                ratingsDao.insertHedonicRatings(
                    hedonicRatings.map { it.toDbRecord(needsUpload) }
                )
                ratingsDao.insertDescribeRatings(
                    mutableListOf<DescribeRatingRecord>().apply {
                        // Each description rating expands to several flavor records, which are
                        // flattened into one list for a single insert.
                        describeRatings.forEach { this.addAll(it.toDbRecords(needsUpload)) }
                    }
                )
            }
            return true
        } catch (sqlException: SQLiteException) {
            AnalyticsService().error("Error inserting ratings", sqlException)
            return false
        }
    }

    /**
     * Saves the panel's ratings locally, uploads the kiosk user, then uploads the ratings. The
     * local save comes first, so an offline or failed run leaves everything flagged for
     * uploadNonUploadedRecords. An exception from marking the user uploaded is caught by the outer
     * catch and reported as a panel error, even after the server has accepted the user.
     */
    fun saveKioskPanel(ratings: List<TastingRating>, user: KioskUser): LiveData<Resource2<Unit>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource2.loading(null))
            if (!saveRatingsLocallyBlocking(ratings, true)) {
                emit(Resource2.error("Error saving ratings to local DB", null))
                return@liveData
            }

            // The connection is checked only after the local save, so ratings taken without
            // network are still kept on the device.
            if (!SampleOxApp.hasNetworkConnection) {
                emit(Resource2.error("No network connection, unable to save panel", null))
                return@liveData
            }

            val response = SampleOxApp.sampleOxAPI.submitKioskUsers(
                KioskUserRegistrationRequest(listOf(user))
            )
            if (response.isSuccessful) {
                Timber.d("Uploaded kiosk user")
                usersDao.updateUsersAsUploaded(listOf(user.id))
            } else {
                AnalyticsService().log(Log.ERROR, "KioskUserUpload", "Error uploading kiosk user", response)
                // The error text includes the HTTP status code and message from the response.
                emit(Resource2.error("Error saving user ${response.code()} ${response.message()}", null))
                return@liveData
            }

            // The ratings upload is reached only after the user upload succeeds, so its emissions
            // follow the loading value directly.
            emitSource(
                uploadRatings(ratings)
            )
        } catch (e: Throwable) {
            emit(Resource2.error("Error uploading kiosk panel ratings.", null))
        }
    }

    fun getUsersRatingsForEvent(event: TastingEvent, userId: String?): LiveData<Resource2<Set<TastingRating>>> = liveData(Dispatchers.IO) {
        // Loading and emitting are done by a GetUsersRatingsForEventBlock built from the user id,
        // this repository and the event. The liveData scope is an outer receiver while loadRatings
        // runs.
        with(GetUsersRatingsForEventBlock(userId, this@TastingRepository, event)) { loadRatings() }
    }

    /**
     * Blocking call: the Retrofit call is executed synchronously, so this must not run on the main
     * thread. offset and limit page through the history, with 20 items per page by default. A
     * successful response is wrapped as is, even if its body is null. Failures and exceptions both
     * return the same error message.
     */
    fun tastingHistoryForUser(offset: Int, limit : Int = 20) : Resource2<TastingHistoryResponse> {
        return try {
                val response = SampleOxApp.sampleOxAPI.getTastingHistory(offset, limit).execute()
                if (response.isSuccessful) {
                    Resource2.success(response.body())
                } else {
                    AnalyticsService().log(Log.ERROR, "TastingHistory", response.message(), response)
                    Resource2.error("Error fetching tasting history", null)
                }

        } catch (e: Exception) {
            AnalyticsService().error("Error fetching tasting history", e)
            Resource2.error("Error fetching tasting history", null)
        }
    }
}
