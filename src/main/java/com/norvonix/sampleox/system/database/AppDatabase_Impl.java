/*
 * Defines the app's Room database: fifteen SQLite tables covering tenants, users, sessions,
 * events, brands, flavor maps with their flavors, tastings and ratings, plus one lazily built DAO
 * per data area. The open helper made in createOpenHelper drives the lifecycle. For a new file
 * createAllTables builds the schema; onValidateSchema compares every table against the expected
 * layout after opening or migrating; and onOpen turns on foreign-key enforcement and starts
 * invalidation tracking. The DAO getters all hand this object to their implementations, and
 * createInvalidationTracker names the tables whose writes notify observers. clearAllTables empties
 * every table in one transaction, then checkpoints and compacts the file.
 */
package com.norvonix.sampleox.system.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvonix.sampleox.domain.brands.database.BrandDao;
import com.norvonix.sampleox.domain.brands.database.BrandDao_Impl;
import com.norvonix.sampleox.domain.events.database.EventDao;
import com.norvonix.sampleox.domain.events.database.EventDao_Impl;
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapDao;
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapDao_Impl;
import com.norvonix.sampleox.domain.tastings.database.RatingsDao;
import com.norvonix.sampleox.domain.tastings.database.RatingsDao_Impl;
import com.norvonix.sampleox.domain.tastings.database.TastingDao;
import com.norvonix.sampleox.domain.tastings.database.TastingDao_Impl;
import com.norvonix.sampleox.domain.tenants.database.TenantsDao;
import com.norvonix.sampleox.domain.tenants.database.TenantsDao_Impl;
import com.norvonix.sampleox.domain.users.database.SessionsDao;
import com.norvonix.sampleox.domain.users.database.SessionsDao_Impl;
import com.norvonix.sampleox.domain.users.database.UsersDao;
import com.norvonix.sampleox.domain.users.database.UsersDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that supplies the schema, the open helper and the eight DAO instances that
 * AppDatabase declares abstractly. Each DAO field is volatile so that the unlocked first read in
 * its getter sees an instance that another thread has fully built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached BrandDao. It stays null until brandDao() first runs, is then never replaced, and is
  // written only inside that getter's synchronized block.
  private volatile BrandDao _brandDao;

  // Cached EventDao, set once by eventDao() while holding this object's lock.
  private volatile EventDao _eventDao;

  // Cached FlavorMapDao, set once by flavorMapDao() while holding this object's lock.
  private volatile FlavorMapDao _flavorMapDao;

  // Cached RatingsDao, set once by ratingsDao() while holding this object's lock.
  private volatile RatingsDao _ratingsDao;

  // Cached SessionsDao, set once by sessionsDao() while holding this object's lock.
  private volatile SessionsDao _sessionsDao;

  // Cached TastingDao, set once by tastingDao() while holding this object's lock.
  private volatile TastingDao _tastingDao;

  // Cached TenantsDao, set once by tenantsDao() while holding this object's lock.
  private volatile TenantsDao _tenantsDao;

  // Cached UsersDao, set once by usersDao() while holding this object's lock.
  private volatile UsersDao _usersDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
  // callback carries the schema logic below; it is wrapped in a configuration holding the app
  // context and database name, and the helper is created by the factory taken from the
  // DatabaseConfiguration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 48. On open, RoomOpenHelper reads the hash stored
    // in room_master_table and requires it to equal either the first hash passed after this
    // delegate or the second, legacy one. When no master table exists yet, it runs
    // onValidateSchema instead, and it also validates after every migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(48) {
      // Runs only when the file has no schema yet. IF NOT EXISTS makes each statement harmless on
      // a file that already has some of these objects. SQLite accepts a foreign key naming a table
      // that is created later, so brands can reference tenants and flavor_maps before they exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A brand belongs to one tenant and may point at a flavor map. Both links use NO ACTION,
        // so while enforcement is on, deleting a tenant or map that a brand still references fails
        // at the end of the statement instead of cascading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brands` (`id` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `flavorMapId` TEXT, `hasDescriptionBaseline` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tenantId`) REFERENCES `tenants`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_brands_id` ON `brands` (`id`)");
        // Each foreign-key column gets its own index, which lets SQLite find child rows quickly
        // when a parent is deleted or a reference is checked.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_brands_tenantId` ON `brands` (`tenantId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_brands_flavorMapId` ON `brands` (`flavorMapId`)");
        // One row per rating and flavor, keyed by the pair (ratingId, flavorId), with a nullable
        // text value. Deleting a tasting_ratings row removes its describe rows through the
        // ratingId CASCADE. The users, tastings and flavors links block deletion of any parent
        // that is still referenced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `describe_ratings` (`ratingId` TEXT NOT NULL, `tastingId` TEXT NOT NULL, `userId` TEXT NOT NULL, `flavorId` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`ratingId`, `flavorId`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ratingId`) REFERENCES `tasting_ratings`(`ratingId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tastingId`) REFERENCES `tastings`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`flavorId`) REFERENCES `flavors`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_describe_ratings_tastingId` ON `describe_ratings` (`tastingId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_describe_ratings_ratingId` ON `describe_ratings` (`ratingId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_describe_ratings_userId` ON `describe_ratings` (`userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_describe_ratings_flavorId` ON `describe_ratings` (`flavorId`)");
        // Parent-to-child edges between flavors, one row per (parentId, childId) pair, with an
        // ordinal for ordering. ON UPDATE CASCADE rewrites the edge when a flavor id changes, and
        // ON DELETE CASCADE removes it when either flavor is deleted. The flavorMapId link uses NO
        // ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavor_children` (`flavorMapId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `childId` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `childId`), FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`parentId`) REFERENCES `flavors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`childId`) REFERENCES `flavors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_children_flavorMapId` ON `flavor_children` (`flavorMapId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_children_parentId` ON `flavor_children` (`parentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_children_childId` ON `flavor_children` (`childId`)");
        // Root table with no outgoing keys; version, createdAt and updatedAt are required
        // integers. Because flavors and flavor_children reference it with NO ACTION, a map that
        // still has flavors cannot be deleted while enforcement is on, even though its
        // flavor_training rows and tastings would cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavor_maps` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `pickerType` TEXT NOT NULL, `version` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // parentId here is a nullable plain column with no foreign key; the enforced hierarchy
        // lives in flavor_children and flavor_related. required, archived and custom are NOT NULL
        // integers, and only flavorMapId is enforced against another table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavors` (`id` TEXT NOT NULL, `flavorMapId` TEXT NOT NULL, `parentId` TEXT, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `level` TEXT NOT NULL, `dataType` TEXT NOT NULL, `dataField` TEXT, `required` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `custom` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavors_flavorMapId` ON `flavors` (`flavorMapId`)");
        // Same shape and cascade rules as flavor_children, with relatedId in place of childId. The
        // key (parentId, relatedId) allows both (A, B) and (B, A) but never the same ordered pair
        // twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavor_related` (`flavorMapId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `relatedId` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`parentId`, `relatedId`), FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`parentId`) REFERENCES `flavors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`relatedId`) REFERENCES `flavors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_related_flavorMapId` ON `flavor_related` (`flavorMapId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_related_parentId` ON `flavor_related` (`parentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_related_relatedId` ON `flavor_related` (`relatedId`)");
        // Keyed by flavorId alone, so a flavor appears at most once in this table across all maps.
        // Both links cascade on update and delete, so renaming or deleting the map or the flavor
        // rewrites or removes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flavor_training` (`flavorMapId` TEXT NOT NULL, `flavorId` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`flavorId`), FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`flavorId`) REFERENCES `flavors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_training_flavorMapId` ON `flavor_training` (`flavorMapId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flavor_training_flavorId` ON `flavor_training` (`flavorId`)");
        // At most one row per rating, since ratingId alone is the key. value is a required integer
        // and comment a required text column. The row disappears together with its tasting_ratings
        // parent through the CASCADE on ratingId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hedonic_ratings` (`ratingId` TEXT NOT NULL, `tastingId` TEXT NOT NULL, `userId` TEXT NOT NULL, `value` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`ratingId`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ratingId`) REFERENCES `tasting_ratings`(`ratingId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tastingId`) REFERENCES `tastings`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hedonic_ratings_tastingId` ON `hedonic_ratings` (`tastingId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hedonic_ratings_ratingId` ON `hedonic_ratings` (`ratingId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hedonic_ratings_userId` ON `hedonic_ratings` (`userId`)");
        // recordId, declared as an INTEGER PRIMARY KEY, becomes SQLite's rowid alias, while the
        // text id is kept unique only by the index that follows. Both tokens are NOT NULL and
        // currentTenantId may be null. With no foreign keys, a session may name a tenant that is
        // not stored locally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `currentTenantId` TEXT, `recordId` INTEGER NOT NULL, PRIMARY KEY(`recordId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sessions_id` ON `sessions` (`id`)");
        // start and end are nullable integers, and the only enforced link is tenantId with NO
        // ACTION. The backticks around `end` let this SQL keyword serve as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `restricted` INTEGER NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `featured` INTEGER NOT NULL, `allowEditRatings` INTEGER NOT NULL, `image` TEXT, `tenantId` TEXT NOT NULL, `isTenantPublicPage` INTEGER NOT NULL, `leaderboard` INTEGER NOT NULL, `start` INTEGER, `end` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tenantId`) REFERENCES `tenants`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_tenantId` ON `events` (`tenantId`)");
        // Parent of describe_ratings and hedonic_ratings. Example: deleting tasting T removes
        // every tasting_ratings row whose tastingId is T, and that removes their describe and
        // hedonic rows through the ratingId CASCADE. The children's NO ACTION tastingId links do
        // not block this, because NO ACTION is checked only after the whole statement, cascades
        // included, has finished.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasting_ratings` (`ratingId` TEXT NOT NULL, `tastingId` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `needsUpload` INTEGER NOT NULL, PRIMARY KEY(`ratingId`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tastingId`) REFERENCES `tastings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tasting_ratings_tastingId` ON `tasting_ratings` (`tastingId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tasting_ratings_userId` ON `tasting_ratings` (`userId`)");
        // Links to a brand and an event with NO ACTION, and to an optional flavor map with CASCADE
        // on both update and delete. Deleting a flavor map therefore also deletes its tastings
        // and, through tasting_ratings, their ratings. ordinal, sampleId, batch, flavorMapId and
        // flavorMapVersion are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tastings` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `eventId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `ordinal` INTEGER, `sampleId` TEXT, `batch` TEXT, `blind` INTEGER NOT NULL, `allowComments` INTEGER NOT NULL, `flavorMapId` TEXT, `flavorMapVersion` INTEGER, `suspended` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`flavorMapId`) REFERENCES `flavor_maps`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tastings_brandId` ON `tastings` (`brandId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tastings_eventId` ON `tastings` (`eventId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tastings_flavorMapId` ON `tastings` (`flavorMapId`)");
        // Join table between users and tenants keyed by the pair, so a user holds at most one
        // membership row per tenant. isOwner and isAdmin are required integers, and neither link
        // cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tenant_membership` (`userId` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`userId`, `tenantId`), FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tenantId`) REFERENCES `tenants`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tenant_membership_userId` ON `tenant_membership` (`userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tenant_membership_tenantId` ON `tenant_membership` (`tenantId`)");
        // Root table referenced by brands, events and tenant_membership, all with NO ACTION; image
        // and features may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tenants` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `features` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tenants_id` ON `tenants` (`id`)");
        // Referenced by ratings and memberships with NO ACTION, so a user who still has ratings or
        // memberships cannot be deleted while enforcement is on. name, email and organization may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `organization` TEXT, `isAnonymous` INTEGER NOT NULL, `isGlobalAdmin` INTEGER NOT NULL, `needsUpload` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_id` ON `users` (`id`)");
        // Creates Room's bookkeeping table. The next statement stores in it the same hash that is
        // passed first to RoomOpenHelper below, so a freshly created file passes the identity
        // check on its next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cacb7f559103732db8521bf2be4d918f')");
      }

      // Used for destructive migration. It removes every entity table but leaves room_master_table
      // in place, then notifies each registered callback through onDestructiveMigration.
      // RoomOpenHelper follows this with createAllTables, which rebuilds the schema and overwrites
      // the stored hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `brands`");
        _db.execSQL("DROP TABLE IF EXISTS `describe_ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `flavor_children`");
        _db.execSQL("DROP TABLE IF EXISTS `flavor_maps`");
        _db.execSQL("DROP TABLE IF EXISTS `flavors`");
        _db.execSQL("DROP TABLE IF EXISTS `flavor_related`");
        _db.execSQL("DROP TABLE IF EXISTS `flavor_training`");
        _db.execSQL("DROP TABLE IF EXISTS `hedonic_ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `tasting_ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `tastings`");
        _db.execSQL("DROP TABLE IF EXISTS `tenant_membership`");
        _db.execSQL("DROP TABLE IF EXISTS `tenants`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        // mCallbacks is null when the builder was given no callbacks, so each callback loop checks
        // it before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file and only forwards the event to registered
      // callbacks; the tables already exist at this point.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before migrations run. This schema declares no FTS
      // tables, as the empty shadow-table map in createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the fifteen tables one by one. For each, it builds the expected TableInfo of
      // columns, foreign keys and indices and compares it with what TableInfo.read finds in the
      // file. The first mismatch returns a failure naming the table, its record class and both
      // descriptions, which RoomOpenHelper raises as an IllegalStateException. Extra tables in the
      // file are not examined.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBrands = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, the declared type, the NOT NULL flag, the column's
        // position in the primary key (0 when it is not part of it), the default value and the
        // origin. Here id is position 1, the only key column.
        _columnsBrands.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("hasDescriptionBaseline", new TableInfo.Column("hasDescriptionBaseline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrands = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced columns. Delete comes before update, the reverse
        // of the order in the SQL text.
        _foreignKeysBrands.add(new TableInfo.ForeignKey("tenants", "NO ACTION", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("id")));
        _foreignKeysBrands.add(new TableInfo.ForeignKey("flavor_maps", "NO ACTION", "NO ACTION", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBrands = new HashSet<TableInfo.Index>(3);
        // Index entries give the name, whether the index is unique, and its columns. A renamed
        // index, a changed unique flag or different columns in the file make the comparison fail.
        _indicesBrands.add(new TableInfo.Index("index_brands_id", true, Arrays.asList("id")));
        _indicesBrands.add(new TableInfo.Index("index_brands_tenantId", false, Arrays.asList("tenantId")));
        _indicesBrands.add(new TableInfo.Index("index_brands_flavorMapId", false, Arrays.asList("flavorMapId")));
        final TableInfo _infoBrands = new TableInfo("brands", _columnsBrands, _foreignKeysBrands, _indicesBrands);
        final TableInfo _existingBrands = TableInfo.read(_db, "brands");
        if (!_infoBrands.equals(_existingBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "brands(com.norvonix.sampleox.domain.brands.database.BrandRecord).\n"
                  + " Expected:\n" + _infoBrands + "\n"
                  + " Found:\n" + _existingBrands);
        }
        final HashMap<String, TableInfo.Column> _columnsDescribeRatings = new HashMap<String, TableInfo.Column>(5);
        // Composite key example: ratingId has position 1 here and flavorId position 2, matching
        // PRIMARY KEY(`ratingId`, `flavorId`). Swapping the two numbers would fail validation even
        // though the columns are identical.
        _columnsDescribeRatings.put("ratingId", new TableInfo.Column("ratingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescribeRatings.put("tastingId", new TableInfo.Column("tastingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescribeRatings.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescribeRatings.put("flavorId", new TableInfo.Column("flavorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescribeRatings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescribeRatings = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysDescribeRatings.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        // onDelete is CASCADE and onUpdate NO ACTION, matching the SQL clause ON UPDATE NO ACTION
        // ON DELETE CASCADE for ratingId.
        _foreignKeysDescribeRatings.add(new TableInfo.ForeignKey("tasting_ratings", "CASCADE", "NO ACTION", Arrays.asList("ratingId"), Arrays.asList("ratingId")));
        _foreignKeysDescribeRatings.add(new TableInfo.ForeignKey("tastings", "NO ACTION", "NO ACTION", Arrays.asList("tastingId"), Arrays.asList("id")));
        _foreignKeysDescribeRatings.add(new TableInfo.ForeignKey("flavors", "NO ACTION", "NO ACTION", Arrays.asList("flavorId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDescribeRatings = new HashSet<TableInfo.Index>(4);
        _indicesDescribeRatings.add(new TableInfo.Index("index_describe_ratings_tastingId", false, Arrays.asList("tastingId")));
        _indicesDescribeRatings.add(new TableInfo.Index("index_describe_ratings_ratingId", false, Arrays.asList("ratingId")));
        _indicesDescribeRatings.add(new TableInfo.Index("index_describe_ratings_userId", false, Arrays.asList("userId")));
        _indicesDescribeRatings.add(new TableInfo.Index("index_describe_ratings_flavorId", false, Arrays.asList("flavorId")));
        final TableInfo _infoDescribeRatings = new TableInfo("describe_ratings", _columnsDescribeRatings, _foreignKeysDescribeRatings, _indicesDescribeRatings);
        final TableInfo _existingDescribeRatings = TableInfo.read(_db, "describe_ratings");
        if (!_infoDescribeRatings.equals(_existingDescribeRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "describe_ratings(com.norvonix.sampleox.domain.tastings.database.DescribeRatingRecord).\n"
                  + " Expected:\n" + _infoDescribeRatings + "\n"
                  + " Found:\n" + _existingDescribeRatings);
        }
        final HashMap<String, TableInfo.Column> _columnsFlavorChildren = new HashMap<String, TableInfo.Column>(4);
        _columnsFlavorChildren.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId and childId carry key positions 1 and 2, while flavorMapId and ordinal have 0,
        // mirroring PRIMARY KEY(`parentId`, `childId`).
        _columnsFlavorChildren.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorChildren.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorChildren.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlavorChildren = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysFlavorChildren.add(new TableInfo.ForeignKey("flavor_maps", "NO ACTION", "NO ACTION", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        // Two foreign keys point at flavors; their different column lists keep them distinct, so
        // the HashSet holds both.
        _foreignKeysFlavorChildren.add(new TableInfo.ForeignKey("flavors", "CASCADE", "CASCADE", Arrays.asList("parentId"), Arrays.asList("id")));
        _foreignKeysFlavorChildren.add(new TableInfo.ForeignKey("flavors", "CASCADE", "CASCADE", Arrays.asList("childId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFlavorChildren = new HashSet<TableInfo.Index>(3);
        _indicesFlavorChildren.add(new TableInfo.Index("index_flavor_children_flavorMapId", false, Arrays.asList("flavorMapId")));
        _indicesFlavorChildren.add(new TableInfo.Index("index_flavor_children_parentId", false, Arrays.asList("parentId")));
        _indicesFlavorChildren.add(new TableInfo.Index("index_flavor_children_childId", false, Arrays.asList("childId")));
        final TableInfo _infoFlavorChildren = new TableInfo("flavor_children", _columnsFlavorChildren, _foreignKeysFlavorChildren, _indicesFlavorChildren);
        final TableInfo _existingFlavorChildren = TableInfo.read(_db, "flavor_children");
        if (!_infoFlavorChildren.equals(_existingFlavorChildren)) {
          return new RoomOpenHelper.ValidationResult(false, "flavor_children(com.norvonix.sampleox.domain.flavormaps.database.FlavorChildRecord).\n"
                  + " Expected:\n" + _infoFlavorChildren + "\n"
                  + " Found:\n" + _existingFlavorChildren);
        }
        final HashMap<String, TableInfo.Column> _columnsFlavorMaps = new HashMap<String, TableInfo.Column>(7);
        _columnsFlavorMaps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("pickerType", new TableInfo.Column("pickerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorMaps.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison: a foreign key or index added to
        // flavor_maps in the file would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlavorMaps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlavorMaps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlavorMaps = new TableInfo("flavor_maps", _columnsFlavorMaps, _foreignKeysFlavorMaps, _indicesFlavorMaps);
        final TableInfo _existingFlavorMaps = TableInfo.read(_db, "flavor_maps");
        if (!_infoFlavorMaps.equals(_existingFlavorMaps)) {
          return new RoomOpenHelper.ValidationResult(false, "flavor_maps(com.norvonix.sampleox.domain.flavormaps.database.FlavorMapRecord).\n"
                  + " Expected:\n" + _infoFlavorMaps + "\n"
                  + " Found:\n" + _existingFlavorMaps);
        }
        final HashMap<String, TableInfo.Column> _columnsFlavors = new HashMap<String, TableInfo.Column>(11);
        _columnsFlavors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId is nullable and has no foreign-key entry, matching the plain column in the
        // CREATE statement.
        _columnsFlavors.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("dataField", new TableInfo.Column("dataField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavors.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlavors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFlavors.add(new TableInfo.ForeignKey("flavor_maps", "NO ACTION", "NO ACTION", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFlavors = new HashSet<TableInfo.Index>(1);
        _indicesFlavors.add(new TableInfo.Index("index_flavors_flavorMapId", false, Arrays.asList("flavorMapId")));
        final TableInfo _infoFlavors = new TableInfo("flavors", _columnsFlavors, _foreignKeysFlavors, _indicesFlavors);
        final TableInfo _existingFlavors = TableInfo.read(_db, "flavors");
        if (!_infoFlavors.equals(_existingFlavors)) {
          return new RoomOpenHelper.ValidationResult(false, "flavors(com.norvonix.sampleox.domain.flavormaps.database.FlavorRecord).\n"
                  + " Expected:\n" + _infoFlavors + "\n"
                  + " Found:\n" + _existingFlavors);
        }
        final HashMap<String, TableInfo.Column> _columnsFlavorRelated = new HashMap<String, TableInfo.Column>(4);
        _columnsFlavorRelated.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorRelated.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorRelated.put("relatedId", new TableInfo.Column("relatedId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorRelated.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlavorRelated = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysFlavorRelated.add(new TableInfo.ForeignKey("flavor_maps", "NO ACTION", "NO ACTION", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        _foreignKeysFlavorRelated.add(new TableInfo.ForeignKey("flavors", "CASCADE", "CASCADE", Arrays.asList("parentId"), Arrays.asList("id")));
        _foreignKeysFlavorRelated.add(new TableInfo.ForeignKey("flavors", "CASCADE", "CASCADE", Arrays.asList("relatedId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFlavorRelated = new HashSet<TableInfo.Index>(3);
        _indicesFlavorRelated.add(new TableInfo.Index("index_flavor_related_flavorMapId", false, Arrays.asList("flavorMapId")));
        _indicesFlavorRelated.add(new TableInfo.Index("index_flavor_related_parentId", false, Arrays.asList("parentId")));
        _indicesFlavorRelated.add(new TableInfo.Index("index_flavor_related_relatedId", false, Arrays.asList("relatedId")));
        final TableInfo _infoFlavorRelated = new TableInfo("flavor_related", _columnsFlavorRelated, _foreignKeysFlavorRelated, _indicesFlavorRelated);
        final TableInfo _existingFlavorRelated = TableInfo.read(_db, "flavor_related");
        if (!_infoFlavorRelated.equals(_existingFlavorRelated)) {
          return new RoomOpenHelper.ValidationResult(false, "flavor_related(com.norvonix.sampleox.domain.flavormaps.database.FlavorRelatedRecord).\n"
                  + " Expected:\n" + _infoFlavorRelated + "\n"
                  + " Found:\n" + _existingFlavorRelated);
        }
        final HashMap<String, TableInfo.Column> _columnsFlavorTraining = new HashMap<String, TableInfo.Column>(3);
        _columnsFlavorTraining.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorTraining.put("flavorId", new TableInfo.Column("flavorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlavorTraining.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlavorTraining = new HashSet<TableInfo.ForeignKey>(2);
        // Both links cascade on delete and update. flavor_training and tastings are the only
        // tables whose flavor_maps link cascades.
        _foreignKeysFlavorTraining.add(new TableInfo.ForeignKey("flavor_maps", "CASCADE", "CASCADE", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        _foreignKeysFlavorTraining.add(new TableInfo.ForeignKey("flavors", "CASCADE", "CASCADE", Arrays.asList("flavorId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFlavorTraining = new HashSet<TableInfo.Index>(2);
        _indicesFlavorTraining.add(new TableInfo.Index("index_flavor_training_flavorMapId", false, Arrays.asList("flavorMapId")));
        _indicesFlavorTraining.add(new TableInfo.Index("index_flavor_training_flavorId", false, Arrays.asList("flavorId")));
        final TableInfo _infoFlavorTraining = new TableInfo("flavor_training", _columnsFlavorTraining, _foreignKeysFlavorTraining, _indicesFlavorTraining);
        final TableInfo _existingFlavorTraining = TableInfo.read(_db, "flavor_training");
        if (!_infoFlavorTraining.equals(_existingFlavorTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "flavor_training(com.norvonix.sampleox.domain.flavormaps.database.FlavorTrainingRecord).\n"
                  + " Expected:\n" + _infoFlavorTraining + "\n"
                  + " Found:\n" + _existingFlavorTraining);
        }
        final HashMap<String, TableInfo.Column> _columnsHedonicRatings = new HashMap<String, TableInfo.Column>(5);
        _columnsHedonicRatings.put("ratingId", new TableInfo.Column("ratingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHedonicRatings.put("tastingId", new TableInfo.Column("tastingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHedonicRatings.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHedonicRatings.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHedonicRatings.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHedonicRatings = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysHedonicRatings.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        _foreignKeysHedonicRatings.add(new TableInfo.ForeignKey("tasting_ratings", "CASCADE", "NO ACTION", Arrays.asList("ratingId"), Arrays.asList("ratingId")));
        _foreignKeysHedonicRatings.add(new TableInfo.ForeignKey("tastings", "NO ACTION", "NO ACTION", Arrays.asList("tastingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHedonicRatings = new HashSet<TableInfo.Index>(3);
        _indicesHedonicRatings.add(new TableInfo.Index("index_hedonic_ratings_tastingId", false, Arrays.asList("tastingId")));
        _indicesHedonicRatings.add(new TableInfo.Index("index_hedonic_ratings_ratingId", false, Arrays.asList("ratingId")));
        _indicesHedonicRatings.add(new TableInfo.Index("index_hedonic_ratings_userId", false, Arrays.asList("userId")));
        final TableInfo _infoHedonicRatings = new TableInfo("hedonic_ratings", _columnsHedonicRatings, _foreignKeysHedonicRatings, _indicesHedonicRatings);
        final TableInfo _existingHedonicRatings = TableInfo.read(_db, "hedonic_ratings");
        if (!_infoHedonicRatings.equals(_existingHedonicRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "hedonic_ratings(com.norvonix.sampleox.domain.tastings.database.HedonicRatingRecord).\n"
                  + " Expected:\n" + _infoHedonicRatings + "\n"
                  + " Found:\n" + _existingHedonicRatings);
        }
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(5);
        // id has key position 0 and recordId position 1. The uniqueness of id is checked only
        // through the unique index entry below.
        _columnsSessions.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("currentTenantId", new TableInfo.Column("currentTenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(1);
        _indicesSessions.add(new TableInfo.Index("index_sessions_id", true, Arrays.asList("id")));
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        if (!_infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(com.norvonix.sampleox.domain.users.database.SessionRecord).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("restricted", new TableInfo.Column("restricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("allowEditRatings", new TableInfo.Column("allowEditRatings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isTenantPublicPage", new TableInfo.Column("isTenantPublicPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("leaderboard", new TableInfo.Column("leaderboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start and end are nullable; a NOT NULL constraint on either in the file would cause a
        // mismatch.
        _columnsEvents.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEvents.add(new TableInfo.ForeignKey("tenants", "NO ACTION", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(1);
        _indicesEvents.add(new TableInfo.Index("index_events_tenantId", false, Arrays.asList("tenantId")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.norvonix.sampleox.domain.events.database.TastingEventRecord).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsTastingRatings = new HashMap<String, TableInfo.Column>(6);
        _columnsTastingRatings.put("ratingId", new TableInfo.Column("ratingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastingRatings.put("tastingId", new TableInfo.Column("tastingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastingRatings.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastingRatings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastingRatings.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastingRatings.put("needsUpload", new TableInfo.Column("needsUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTastingRatings = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTastingRatings.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        // CASCADE on delete from tastings, listed with delete before update as in the other
        // foreign keys.
        _foreignKeysTastingRatings.add(new TableInfo.ForeignKey("tastings", "CASCADE", "NO ACTION", Arrays.asList("tastingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTastingRatings = new HashSet<TableInfo.Index>(2);
        _indicesTastingRatings.add(new TableInfo.Index("index_tasting_ratings_tastingId", false, Arrays.asList("tastingId")));
        _indicesTastingRatings.add(new TableInfo.Index("index_tasting_ratings_userId", false, Arrays.asList("userId")));
        final TableInfo _infoTastingRatings = new TableInfo("tasting_ratings", _columnsTastingRatings, _foreignKeysTastingRatings, _indicesTastingRatings);
        final TableInfo _existingTastingRatings = TableInfo.read(_db, "tasting_ratings");
        if (!_infoTastingRatings.equals(_existingTastingRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "tasting_ratings(com.norvonix.sampleox.domain.tastings.database.TastingRatingRecord).\n"
                  + " Expected:\n" + _infoTastingRatings + "\n"
                  + " Found:\n" + _existingTastingRatings);
        }
        final HashMap<String, TableInfo.Column> _columnsTastings = new HashMap<String, TableInfo.Column>(12);
        _columnsTastings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("sampleId", new TableInfo.Column("sampleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("batch", new TableInfo.Column("batch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("blind", new TableInfo.Column("blind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("allowComments", new TableInfo.Column("allowComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("flavorMapId", new TableInfo.Column("flavorMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("flavorMapVersion", new TableInfo.Column("flavorMapVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTastings.put("suspended", new TableInfo.Column("suspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTastings = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTastings.add(new TableInfo.ForeignKey("brands", "NO ACTION", "NO ACTION", Arrays.asList("brandId"), Arrays.asList("id")));
        _foreignKeysTastings.add(new TableInfo.ForeignKey("events", "NO ACTION", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        // The flavor_maps link cascades on both delete and update, unlike the brands and events
        // links above it.
        _foreignKeysTastings.add(new TableInfo.ForeignKey("flavor_maps", "CASCADE", "CASCADE", Arrays.asList("flavorMapId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTastings = new HashSet<TableInfo.Index>(3);
        _indicesTastings.add(new TableInfo.Index("index_tastings_brandId", false, Arrays.asList("brandId")));
        _indicesTastings.add(new TableInfo.Index("index_tastings_eventId", false, Arrays.asList("eventId")));
        _indicesTastings.add(new TableInfo.Index("index_tastings_flavorMapId", false, Arrays.asList("flavorMapId")));
        final TableInfo _infoTastings = new TableInfo("tastings", _columnsTastings, _foreignKeysTastings, _indicesTastings);
        final TableInfo _existingTastings = TableInfo.read(_db, "tastings");
        if (!_infoTastings.equals(_existingTastings)) {
          return new RoomOpenHelper.ValidationResult(false, "tastings(com.norvonix.sampleox.domain.tastings.database.TastingRecord).\n"
                  + " Expected:\n" + _infoTastings + "\n"
                  + " Found:\n" + _existingTastings);
        }
        final HashMap<String, TableInfo.Column> _columnsTenantMembership = new HashMap<String, TableInfo.Column>(4);
        // Composite key: userId is position 1 and tenantId position 2, mirroring PRIMARY
        // KEY(`userId`, `tenantId`).
        _columnsTenantMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantMembership.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantMembership.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantMembership.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenantMembership = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTenantMembership.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        _foreignKeysTenantMembership.add(new TableInfo.ForeignKey("tenants", "NO ACTION", "NO ACTION", Arrays.asList("tenantId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTenantMembership = new HashSet<TableInfo.Index>(2);
        _indicesTenantMembership.add(new TableInfo.Index("index_tenant_membership_userId", false, Arrays.asList("userId")));
        _indicesTenantMembership.add(new TableInfo.Index("index_tenant_membership_tenantId", false, Arrays.asList("tenantId")));
        final TableInfo _infoTenantMembership = new TableInfo("tenant_membership", _columnsTenantMembership, _foreignKeysTenantMembership, _indicesTenantMembership);
        final TableInfo _existingTenantMembership = TableInfo.read(_db, "tenant_membership");
        if (!_infoTenantMembership.equals(_existingTenantMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "tenant_membership(com.norvonix.sampleox.domain.tenants.database.TenantMembershipRecord).\n"
                  + " Expected:\n" + _infoTenantMembership + "\n"
                  + " Found:\n" + _existingTenantMembership);
        }
        final HashMap<String, TableInfo.Column> _columnsTenants = new HashMap<String, TableInfo.Column>(4);
        _columnsTenants.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenants.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenants.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenants.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenants = new HashSet<TableInfo.Index>(1);
        // The unique flag on index_tenants_id is part of the comparison, so a non-unique index of
        // the same name would fail.
        _indicesTenants.add(new TableInfo.Index("index_tenants_id", true, Arrays.asList("id")));
        final TableInfo _infoTenants = new TableInfo("tenants", _columnsTenants, _foreignKeysTenants, _indicesTenants);
        final TableInfo _existingTenants = TableInfo.read(_db, "tenants");
        if (!_infoTenants.equals(_existingTenants)) {
          return new RoomOpenHelper.ValidationResult(false, "tenants(com.norvonix.sampleox.domain.tenants.database.TenantRecord).\n"
                  + " Expected:\n" + _infoTenants + "\n"
                  + " Found:\n" + _existingTenants);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(7);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isGlobalAdmin", new TableInfo.Column("isGlobalAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("needsUpload", new TableInfo.Column("needsUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // As for tenants, the index on id must exist with this exact name and the unique flag set.
        _indicesUsers.add(new TableInfo.Index("index_users_id", true, Arrays.asList("id")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.norvonix.sampleox.domain.users.database.UserRecord).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Reached only when all fifteen tables match; RoomOpenHelper then accepts the file and
        // continues opening it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Does nothing after a migration. The schema has no FTS tables, so onPreMigrate dropped no
      // sync triggers that would need recreating here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "cacb7f559103732db8521bf2be4d918f", "2dda2d79a5fdae699fa524c28d141c10");
    // A null configuration name gives an in-memory database in the platform SQLite open helper;
    // otherwise the name selects the database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so swapping it changes how connections
    // are opened without touching the schema code above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only about the fifteen tables named here. The empty maps mean there are
  // no FTS shadow tables and no views, so each query is tracked through the base tables it reads.
  // A table added to the schema must also be added to this list for its writes to notify
  // observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brands","describe_ratings","flavor_children","flavor_maps","flavors","flavor_related","flavor_training","hedonic_ratings","sessions","events","tasting_ratings","tastings","tenant_membership","tenants","users");
  }

  // Deletes every row from every entity table but keeps the schema and room_master_table. It
  // refuses to run on the main thread, suspends or defers foreign-key checks so the deletion order
  // does not matter, and commits. Afterwards it checkpoints the write-ahead log and vacuums the
  // file to shrink it.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks, a violation caused by deleting a parent before its children counts
        // only at commit. By then every child table is empty too, so the commit succeeds; for
        // example, brands can be emptied first while tastings still point at them.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each DELETE also fires any ON DELETE CASCADE rules, so a later DELETE on a child table
      // that was already emptied by a cascade simply affects no rows.
      _db.execSQL("DELETE FROM `brands`");
      _db.execSQL("DELETE FROM `describe_ratings`");
      _db.execSQL("DELETE FROM `flavor_children`");
      _db.execSQL("DELETE FROM `flavors`");
      _db.execSQL("DELETE FROM `flavor_related`");
      _db.execSQL("DELETE FROM `flavor_maps`");
      _db.execSQL("DELETE FROM `flavor_training`");
      _db.execSQL("DELETE FROM `hedonic_ratings`");
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `tasting_ratings`");
      _db.execSQL("DELETE FROM `tastings`");
      _db.execSQL("DELETE FROM `tenant_membership`");
      _db.execSQL("DELETE FROM `tenants`");
      _db.execSQL("DELETE FROM `users`");
      // If any statement throws, this call is skipped and endTransaction rolls the transaction
      // back, leaving every table as it was. The finally block still restores enforcement and
      // compacts the file.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint writes the log's contents back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables was itself called inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs. Room
  // uses this map at initialization to check that the configured type converters include them.
  // There are eight entries, one per DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlavorMapDao.class, FlavorMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatingsDao.class, RatingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionsDao.class, SessionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TastingDao.class, TastingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TenantsDao.class, TenantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Creates the BrandDao lazily with double-checked locking. The unlocked read returns the cached
  // value on the fast path, and the second null check inside synchronized(this) means only one
  // BrandDao_Impl is built, even if several threads arrive while the field is still null.
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Same lazy pattern as brandDao for EventDao. Every getter locks on this same object, so
  // first-time creation of different DAOs happens one at a time.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same lazy pattern for FlavorMapDao; after the first call, the volatile read alone returns the
  // instance without taking the lock.
  @Override
  public FlavorMapDao flavorMapDao() {
    if (_flavorMapDao != null) {
      return _flavorMapDao;
    } else {
      synchronized(this) {
        if(_flavorMapDao == null) {
          _flavorMapDao = new FlavorMapDao_Impl(this);
        }
        return _flavorMapDao;
      }
    }
  }

  // Same lazy pattern for RatingsDao, which is constructed with this database as its only
  // argument.
  @Override
  public RatingsDao ratingsDao() {
    if (_ratingsDao != null) {
      return _ratingsDao;
    } else {
      synchronized(this) {
        if(_ratingsDao == null) {
          _ratingsDao = new RatingsDao_Impl(this);
        }
        return _ratingsDao;
      }
    }
  }

  // Same lazy pattern for SessionsDao; the re-check under the lock keeps a thread that waited from
  // building a second instance.
  @Override
  public SessionsDao sessionsDao() {
    if (_sessionsDao != null) {
      return _sessionsDao;
    } else {
      synchronized(this) {
        if(_sessionsDao == null) {
          _sessionsDao = new SessionsDao_Impl(this);
        }
        return _sessionsDao;
      }
    }
  }

  // Same lazy pattern for TastingDao, returning the one instance cached in _tastingDao.
  @Override
  public TastingDao tastingDao() {
    if (_tastingDao != null) {
      return _tastingDao;
    } else {
      synchronized(this) {
        if(_tastingDao == null) {
          _tastingDao = new TastingDao_Impl(this);
        }
        return _tastingDao;
      }
    }
  }

  // Same lazy pattern for TenantsDao, returning the one instance cached in _tenantsDao.
  @Override
  public TenantsDao tenantsDao() {
    if (_tenantsDao != null) {
      return _tenantsDao;
    } else {
      synchronized(this) {
        if(_tenantsDao == null) {
          _tenantsDao = new TenantsDao_Impl(this);
        }
        return _tenantsDao;
      }
    }
  }

  // Same lazy pattern for UsersDao, the last of the eight getters, returning the one instance
  // cached in _usersDao.
  @Override
  public UsersDao usersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }
}
