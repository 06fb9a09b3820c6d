/*
 * Room data access for tasting_event rows. The three list queries return LiveData that re-emits
 * when the tables change. Each row is loaded with its tenant and tastings through the relation
 * class. getEvent reads one event synchronously, and both insert methods replace rows that share
 * an id.
 */
package com.norvonix.sampleox.domain.events.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface EventDao {
    /**
     * The transaction keeps the event rows and their separately queried tenant and tasting
     * relations consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM tasting_event")
    fun getEvents(): LiveData<List<TastingEventWithTastingsRecord>>

    @Transaction
    @Query("SELECT * FROM tasting_event WHERE tenantId = :tenantId")
    fun getKioskEvents(tenantId: String): LiveData<List<TastingEventWithTastingsRecord>>

    @Transaction
    @Query("SELECT * FROM tasting_event WHERE id IN (:eventIds)")
    fun getEventsById(eventIds: List<String>): LiveData<List<TastingEventWithTastingsRecord>>

    /**
     * This is a blocking call, which Room rejects on the main thread unless main-thread queries
     * are allowed.
     */
    @Transaction
    @Query("SELECT * FROM tasting_event WHERE id = :eventId LIMIT 1")
    fun getEvent(eventId: String): TastingEventWithTastingsRecord

    @Insert(onConflict = REPLACE)
    fun saveEvent(eventRecord: TastingEventRecord)

    @Insert(onConflict = REPLACE)
    fun insertAll(events: List<TastingEventRecord>)


}
