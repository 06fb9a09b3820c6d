/*
 * Room data access for flavor maps. It reads a map row on its own or together with its flavors and
 * link rows. Each table is written through its own insert, which replaces existing rows. Storing
 * or deleting a whole map therefore takes several separate calls.
 */
package com.norvonix.sampleox.domain.flavormaps.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FlavorMapDao {

  /**
   * id is the map table's primary key, so the result is 0 or 1.
   */
  @Query("SELECT count(*) FROM ${FlavorMapRecord.TABLE_NAME} WHERE id = :id")
  fun count(id: String): Int

  /**
   * Sorted oldest first by createdAt, and the LiveData emits again when the table changes.
   */
  @Query("SELECT * FROM ${FlavorMapRecord.TABLE_NAME} order by createdAt")
  fun getAll(): LiveData<List<FlavorMapRecord>>

  @Query("SELECT * FROM ${FlavorMapRecord.TABLE_NAME}")
  fun getAllBlocking(): List<FlavorMapRecord>

  @Transaction
  @Query("SELECT * FROM ${FlavorMapRecord.TABLE_NAME} WHERE id = :id")
  fun getFlavorMapByIdBlocking(id: String): FlavorMapRecord?

  @Transaction
  @Query("SELECT * FROM ${FlavorRecord.TABLE_NAME} WHERE id IN (:ids)")
  fun getFlavorsBlocking(ids: List<String>): List<FlavorRecord>

  @Transaction
  @Query("SELECT * FROM ${FlavorMapRecord.TABLE_NAME} WHERE id = :id")
  fun getWithFlavors(id: String): LiveData<FlavorMapWithFlavorRecord?>

  @Transaction
  @Query("SELECT * FROM ${FlavorMapRecord.TABLE_NAME} WHERE id = :id")
  fun getWithFlavorsBlocking(id: String): FlavorMapWithFlavorRecord?

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(records: List<FlavorMapRecord>)

  /**
   * With REPLACE, a row whose primary key already exists is overwritten; for example, re-inserting
   * a child link updates its ordinal.
   */
  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertTrainingRecords(records: List<FlavorTrainingRecord>)

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertFlavors(records: List<FlavorRecord>)

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertChildRecords(records: List<FlavorChildRecord>)

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertRelatedRecords(records: List<FlavorRelatedRecord>)

  @Transaction
  @Query("DELETE FROM ${FlavorMapRecord.TABLE_NAME} where id in (:ids)")
  fun delete(ids: List<String>)

  /**
   * Removes every flavor that belongs to the given maps; the map rows themselves are removed
   * through delete.
   */
  @Transaction
  @Query("DELETE FROM ${FlavorRecord.TABLE_NAME} where flavorMapId in (:flavorMapIds)")
  fun deleteFlavors(flavorMapIds: List<String>)
}
