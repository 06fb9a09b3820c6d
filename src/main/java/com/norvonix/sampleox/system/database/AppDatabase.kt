/*
 * Declares the Room database: its record entities, DAO accessors and type converters. One instance
 * is built by init and handed out by invoke. Every connection is opened with foreign key checks
 * turned on. Callers must run init once, before any use of invoke, or invoke throws.
 */
package com.norvonix.sampleox.system.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvonix.sampleox.domain.brands.database.BrandDao
import com.norvonix.sampleox.domain.brands.database.BrandRecord
import com.norvonix.sampleox.domain.events.database.EventDao
import com.norvonix.sampleox.domain.events.database.TastingEventRecord
import com.norvonix.sampleox.domain.flavormaps.database.FlavorChildRecord
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapDao
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapRecord
import com.norvonix.sampleox.domain.flavormaps.database.FlavorRecord
import com.norvonix.sampleox.domain.flavormaps.database.FlavorRelatedRecord
import com.norvonix.sampleox.domain.flavormaps.database.FlavorTrainingRecord
import com.norvonix.sampleox.domain.tastings.database.DescribeRatingRecord
import com.norvonix.sampleox.domain.tastings.database.HedonicRatingRecord
import com.norvonix.sampleox.domain.tastings.database.RatingsDao
import com.norvonix.sampleox.domain.tastings.database.TastingDao
import com.norvonix.sampleox.domain.tastings.database.TastingRatingRecord
import com.norvonix.sampleox.domain.tastings.database.TastingRecord
import com.norvonix.sampleox.domain.tenants.database.TenantMembershipRecord
import com.norvonix.sampleox.domain.tenants.database.TenantRecord
import com.norvonix.sampleox.domain.tenants.database.TenantsDao
import com.norvonix.sampleox.domain.users.database.SessionRecord
import com.norvonix.sampleox.domain.users.database.SessionsDao
import com.norvonix.sampleox.domain.users.database.UserRecord
import com.norvonix.sampleox.domain.users.database.UsersDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * No schema is exported. Because destructive migration is enabled, raising this version without a
 * migration path wipes the stored data.
 */
@Database(
    version = 48,
    entities = [
        BrandRecord::class,
        DescribeRatingRecord::class,
        FlavorChildRecord::class,
        FlavorMapRecord::class,
        FlavorRecord::class,
        FlavorRelatedRecord::class,
        FlavorTrainingRecord::class,
        HedonicRatingRecord::class,
        SessionRecord::class,
        TastingEventRecord::class,
        TastingRatingRecord::class,
        TastingRecord::class,
        TenantMembershipRecord::class,
        TenantRecord::class,
        UserRecord::class
    ],
    exportSchema = false
)
/**
 * Lets entity fields of type Instant and of the flavor-map, picker and tasting enums be saved as
 * columns.
 */
@TypeConverters(
    DatabaseConverters::class
)
abstract class AppDatabase protected constructor() : RoomDatabase() {

    abstract fun brandDao(): BrandDao
    abstract fun eventDao(): EventDao
    abstract fun flavorMapDao(): FlavorMapDao
    abstract fun ratingsDao(): RatingsDao
    abstract fun sessionsDao(): SessionsDao
    abstract fun tastingDao(): TastingDao
    abstract fun tenantsDao(): TenantsDao
    abstract fun usersDao(): UsersDao

    /**
     * Blocks the calling thread until the block finishes on the IO dispatcher, so calling it from
     * the main thread stalls the UI.
     */
    @Deprecated("Do not use blocking db functions")
    fun <T> dbBlocking(block: () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } }

    companion object {
        fun init(application: Application) {
            // A second init throws, so only one Room instance, and one open file, exists per
            // process.
            if (singleton != null) throw IllegalStateException("Illegal attempt to initialize AppDatabase more than once")
            singleton = buildDatabase(application)
        }

        operator fun invoke(): AppDatabase = singleton ?: throw IllegalStateException("AppDatabase must be initialized")

        private var singleton: AppDatabase? = null

        private fun buildDatabase(application: Application) : AppDatabase {
            // If the builder finds no migration to the declared version, it drops and recreates
            // every table in this file, and all rows are lost.
            return Room.databaseBuilder(application, AppDatabase::class.java, "sampleox-db")
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        // SQLite leaves foreign key enforcement off on each new connection.
                        // Turning it on in onOpen makes any foreign keys declared on the records
                        // be enforced on this connection.
                        db.setForeignKeyConstraintsEnabled(true)
                    }
                })
                .build()
        }
    }
}
