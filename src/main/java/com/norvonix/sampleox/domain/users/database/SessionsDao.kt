package com.norvonix.sampleox.domain.users.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract interface SessionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCurrentSession(record: SessionRecord)
    /**
     * Deletes every session row, not only the current one.
     */
    @Query("Delete from ${SessionRecord.TABLE_NAME}")
    suspend fun clearCurrentSession();
    /**
     * Transaction keeps the session, user and memberships read together; the list is empty when no
     * session is saved. Every save adds a row, so the newest row (highest recordId) is the current one.
     */
    @Transaction
    @Query("Select * from ${SessionRecord.TABLE_NAME} order by recordId desc limit 1")
    suspend fun getCurrentSession(): List<SessionWithUserWithTenantMembershipsRecord>
}
