/*
 * Room access for users: lookup by id, a live lookup with memberships, inserts that replace rows,
 * and the needsUpload cycle. In that cycle, flagged rows are listed and later cleared by passing
 * their ids.
 */
package com.norvonix.sampleox.domain.users.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract interface UsersDao {

    /**
     * This query and findAllNeedsUploadUsers are not suspend functions, so they run synchronously
     * on the calling thread. It returns null when no row has the id.
     */
    @Query("Select * from ${UserRecord.TABLE_NAME} where id = :id limit 1")
    fun findUserById(id: String): UserRecord?

    @Query("Select * from ${UserRecord.TABLE_NAME} where needsUpload = 1")
    fun findAllNeedsUploadUsers(): List<UserRecord>

    @Query("Select * from ${UserRecord.TABLE_NAME} where id = :id limit 1")
    @Transaction
    fun findUserWithMembershipsById(id: String): LiveData<UserRecordWithMemberships?>

    /**
     * REPLACE overwrites an existing row with the same id, including its needsUpload value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserRecord);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserRecord>);

    /**
     * Sets needsUpload to 0 only for the listed ids; ids with no row are ignored.
     */
    @Query("UPDATE ${UserRecord.TABLE_NAME} SET needsUpload = 0 WHERE id IN (:userIds)")
    suspend fun updateUsersAsUploaded(userIds: List<String>)
}
