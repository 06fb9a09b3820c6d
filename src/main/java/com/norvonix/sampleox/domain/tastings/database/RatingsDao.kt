/*
 * Room DAO for the ratings tables. tasting_ratings holds each rating's common row and needsUpload
 * flag, while hedonic_ratings and describe_ratings hold the parts keyed by ratingId. Writes must
 * insert the common rows before their parts, since REPLACE on a common row deletes its parts.
 * Reads select by tasting and user, or by rating id for one user.
 */
package com.norvonix.sampleox.domain.tastings.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Blocking calls: they run inside the callers' transactions and on their IO threads.
 */
@Dao
interface RatingsDao {
    /**
     * The ratings' hedonic and describe rows go with them.
     */
    @Query("DELETE FROM ${TastingRatingRecord.TABLE_NAME} WHERE ratingId IN (:ratingIds)")
    fun deleteRatings(ratingIds: List<String>)

    /**
     * REPLACE deletes a stored rating with the same id first, and with it its hedonic and describe
     * rows, so those are inserted after this.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRatings(ratings: List<TastingRatingRecord>)

    /**
     * There is one row per ratingId, so a new hedonic part replaces the old one; the foreign key
     * needs the tasting_ratings row to exist first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHedonicRatings(ratings: List<HedonicRatingRecord>)

    /**
     * Keyed by ratingId and flavorId, so a flavor repeated within one rating keeps only the last
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDescribeRatings(ratings: List<DescribeRatingRecord>)

    /**
     * Clears the flag on all of the user's ratings in these tastings, not on single rating ids.
     */
    @Query("UPDATE ${TastingRatingRecord.TABLE_NAME} SET needsUpload = 0 WHERE tastingId IN (:tastingIds) AND userId = :userId")
    fun updateAsUploaded(tastingIds: List<String>, userId: String)

    @Query("SELECT * FROM ${TastingRatingRecord.TABLE_NAME} WHERE needsUpload = 1")
    fun getAllNonUploadedRatings(): List<TastingRatingRecord>

    @Query("SELECT * FROM ${TastingRatingRecord.TABLE_NAME} WHERE tastingId IN (:tastingIds) AND userId = :userId")
    fun queryRatings(tastingIds: List<String>, userId: String): List<TastingRatingRecord>

    /**
     * An empty tastingIds or userIds list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM ${HedonicRatingRecord.TABLE_NAME} WHERE tastingId IN (:tastingIds) AND userId IN (:userIds)")
    fun queryHedonicRatings(tastingIds: List<String>, userIds: List<String>): List<HedonicRatingRecord>

    @Query("SELECT * FROM ${HedonicRatingRecord.TABLE_NAME} WHERE ratingId IN (:ratingIds) AND userId = :userId")
    fun queryHedonicRatingsForUserByRatingId(ratingIds: List<String>, userId: String): List<HedonicRatingRecord>

    @Transaction
    @Query("SELECT * FROM ${DescribeRatingRecord.TABLE_NAME} WHERE tastingId IN (:tastingIds) AND userId IN (:userIds)")
    fun queryDescriptionRatings(tastingIds: List<String>, userIds: List<String>): List<DescribeRatingRecordWithFlavor>

    @Transaction
    @Query("SELECT * FROM ${DescribeRatingRecord.TABLE_NAME} WHERE ratingId IN (:ratingIds) AND userId = :userId")
    fun queryDescriptionRatingsForUserByRatingId(ratingIds: List<String>, userId: String): List<DescribeRatingRecordWithFlavor>
}
