/*
 * Maps tasting rows between the database and TastingRecord objects, and reads them back together
 * with their brand and tenant. Writes go through one insertion adapter that binds each record's
 * fields into a replace-on-conflict INSERT. The two reads run the same three-table join and decode
 * each cursor row the same way into a tasting, brand and tenant triple. One filters by a list of
 * event ids and returns a list straight away. The other filters by the tastings a user has rated
 * and returns LiveData that reruns when any of the joined tables changes. Both paths share one
 * DatabaseConverters instance for the tasting type column.
 */
package com.norvonix.sampleox.domain.tastings.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvonix.sampleox.domain.brands.database.BrandRecord;
import com.norvonix.sampleox.domain.tastings.models.TastingType;
import com.norvonix.sampleox.domain.tenants.database.TenantRecord;
import com.norvonix.sampleox.system.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TastingDao_Impl implements TastingDao {
  // Database that owns the connection, the transactions and the invalidation tracker used by every
  // method here.
  private final RoomDatabase __db;

  // Converts TastingType to and from its stored string form. It is used when binding inserts and
  // when decoding both queries, so the two directions must stay inverses or rows will not
  // round-trip.
  private final DatabaseConverters databaseConverters = new DatabaseConverters();

  // Built once in the constructor and reused for every insert, so the INSERT statement is prepared
  // against the same database each time.
  private final EntityInsertionAdapter<TastingRecord> __insertionAdapterOfTastingRecord;

  // Takes the database that every later call runs against; nothing here opens or closes it.
  public TastingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTastingRecord = new EntityInsertionAdapter<TastingRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is replaced rather than
        // rejected, so inserting the same tasting twice leaves one up-to-date row. The twelve
        // column names set the placeholder order that bind() must follow exactly.
        return "INSERT OR REPLACE INTO `tastings` (`id`,`type`,`eventId`,`brandId`,`ordinal`,`sampleId`,`batch`,`blind`,`allowComments`,`flavorMapId`,`flavorMapVersion`,`suspended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TastingRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The type is stored as the converter's string; a null result is written as SQL NULL
        // instead of being passed to bindString.
        final String _tmp = databaseConverters.fromTastingType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandId());
        }
        if (value.getOrdinal() == null) {
          stmt.bindNull(5);
        } else {
          // Ordinal is a nullable Integer, checked for null above, then unboxed and widened to
          // long for binding.
          stmt.bindLong(5, value.getOrdinal());
        }
        if (value.getSampleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSampleId());
        }
        if (value.getBatch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatch());
        }
        // Booleans are stored as integers, so true is written as 1 and false as 0. Unlike the
        // nullable fields, blind, allowComments and suspended have no NULL case.
        final int _tmp_1 = value.getBlind() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getAllowComments() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getFlavorMapId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFlavorMapId());
        }
        if (value.getFlavorMapVersion() == null) {
          stmt.bindNull(11);
        } else {
          // The flavor map version is a nullable Integer bound as a long, the same way as ordinal.
          stmt.bindLong(11, value.getFlavorMapVersion());
        }
        final int _tmp_3 = value.getSuspended() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
  }

  @Override
  public void insertTastings(final List<TastingRecord> tastings) {
    // Guards against calling this blocking method from inside a suspending (coroutine) transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTastingRecord.insert(tastings);
      // Marks the transaction as committed only after every row has been inserted. If insert
      // throws, this line is skipped and the endTransaction in finally rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TastingRecordWithBrandAndTenant> queryTastingsByEventIds(final List<String> eventIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // ta.* brings the tasting columns in under their own names. Brand and tenant columns get
    // brand_ and tenant_ prefixes so that their id, name and image columns do not clash with each
    // other or with the tasting's id in the cursor.
    _stringBuilder.append("        SELECT ta.*,");
    _stringBuilder.append("\n");
    _stringBuilder.append("         b.id AS brand_id, b.tenantId AS brand_tenantId, b.name AS brand_name, b.image AS brand_image, b.flavorMapId AS brand_flavormapId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("         b.hasDescriptionBaseline AS brand_hasDescriptionBaseline,");
    _stringBuilder.append("\n");
    _stringBuilder.append("         tn.id AS tenant_id, tn.name AS tenant_name, tn.image AS tenant_image");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM tastings ta ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN brands b ON ta.brandId = b.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN tenants tn ON b.tenantId = tn.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE ta.eventId IN (");
    final int _inputSize = eventIds.size();
    // Writes one comma-separated "?" per requested id. For example, three ids give "IN (?,?,?)"
    // and _argCount becomes 3. With an empty list nothing is appended, and the resulting "IN ()"
    // matches no rows in SQLite, so the method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to positions 1 to n. A null id is bound as NULL, which never
    // compares equal under IN, so it adds no rows.
    for (String _item : eventIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so the whole cursor sees one consistent state of the
    // three tables. It is committed only after every row has been read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column is looked up by name once, before the loop. The lookup throws if a column or
        // alias is missing, so renaming an alias in the SQL without changing it here fails at the
        // first call, not silently.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
        final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
        final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
        final int _cursorIndexOfBlind = CursorUtil.getColumnIndexOrThrow(_cursor, "blind");
        final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
        final int _cursorIndexOfFlavorMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorMapId");
        final int _cursorIndexOfFlavorMapVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorMapVersion");
        final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
        final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_tenantId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_image");
        final int _cursorIndexOfHasDescriptionBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_hasDescriptionBaseline");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_name");
        final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_image");
        // The cursor's row count sizes the list up front so that adding one entry per row does not
        // have to regrow it.
        final List<TastingRecordWithBrandAndTenant> _result = new ArrayList<TastingRecordWithBrandAndTenant>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TastingRecord _tmpRecord;
          // The tasting part becomes null only when all twelve of its columns are null in this
          // row. If even one is present, the record is built with the absent nullable fields set
          // to null.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfOrdinal) && _cursor.isNull(_cursorIndexOfSampleId) && _cursor.isNull(_cursorIndexOfBatch) && _cursor.isNull(_cursorIndexOfBlind) && _cursor.isNull(_cursorIndexOfAllowComments) && _cursor.isNull(_cursorIndexOfFlavorMapId) && _cursor.isNull(_cursorIndexOfFlavorMapVersion) && _cursor.isNull(_cursorIndexOfSuspended))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final TastingType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The stored type string, which may be null, is turned back into a TastingType by the
            // same converter used on insert.
            _tmpType = databaseConverters.stringToTastingType(_tmp);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            final Integer _tmpOrdinal;
            if (_cursor.isNull(_cursorIndexOfOrdinal)) {
              _tmpOrdinal = null;
            } else {
              _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            }
            final String _tmpSampleId;
            if (_cursor.isNull(_cursorIndexOfSampleId)) {
              _tmpSampleId = null;
            } else {
              _tmpSampleId = _cursor.getString(_cursorIndexOfSampleId);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            final boolean _tmpBlind;
            final int _tmp_1;
            // Booleans are read back as integers, and any nonzero value counts as true; for
            // example, a stored 1 or 2 gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlind);
            _tmpBlind = _tmp_1 != 0;
            final boolean _tmpAllowComments;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowComments);
            _tmpAllowComments = _tmp_2 != 0;
            final String _tmpFlavorMapId;
            if (_cursor.isNull(_cursorIndexOfFlavorMapId)) {
              _tmpFlavorMapId = null;
            } else {
              _tmpFlavorMapId = _cursor.getString(_cursorIndexOfFlavorMapId);
            }
            final Integer _tmpFlavorMapVersion;
            if (_cursor.isNull(_cursorIndexOfFlavorMapVersion)) {
              _tmpFlavorMapVersion = null;
            } else {
              _tmpFlavorMapVersion = _cursor.getInt(_cursorIndexOfFlavorMapVersion);
            }
            final boolean _tmpSuspended;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSuspended);
            _tmpSuspended = _tmp_3 != 0;
            _tmpRecord = new TastingRecord(_tmpId,_tmpType,_tmpEventId,_tmpBrandId,_tmpOrdinal,_tmpSampleId,_tmpBatch,_tmpBlind,_tmpAllowComments,_tmpFlavorMapId,_tmpFlavorMapVersion,_tmpSuspended);
          } else {
            _tmpRecord = null;
          }
          final BrandRecord _tmpRecord_1;
          // The same all-columns-null rule decides whether a BrandRecord is built, checking only
          // the five brand_ aliases read below.
          if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfHasDescriptionBaseline))) {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpHasDescriptionBaseline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDescriptionBaseline);
            _tmpHasDescriptionBaseline = _tmp_4 != 0;
            // The fifth constructor argument is passed as null here, so callers of this join do
            // not receive that brand field from this method.
            _tmpRecord_1 = new BrandRecord(_tmpId_1,_tmpTenantId,_tmpName,_tmpImage,null,_tmpHasDescriptionBaseline);
          } else {
            _tmpRecord_1 = null;
          }
          final TenantRecord _tmpRecord_2;
          // A TenantRecord is built unless all three tenant_ columns are null; its fourth
          // constructor argument is always null here.
          if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfImage_1))) {
            final String _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpImage_1;
            if (_cursor.isNull(_cursorIndexOfImage_1)) {
              _tmpImage_1 = null;
            } else {
              _tmpImage_1 = _cursor.getString(_cursorIndexOfImage_1);
            }
            _tmpRecord_2 = new TenantRecord(_tmpId_2,_tmpName_1,_tmpImage_1,null);
          } else {
            _tmpRecord_2 = null;
          }
          // One result entry per cursor row, in cursor order. Any of its three parts can be null
          // only under the all-null rules above.
          final TastingRecordWithBrandAndTenant _item_1 = new TastingRecordWithBrandAndTenant(_tmpRecord,_tmpRecord_1,_tmpRecord_2);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement is released even when decoding throws.
        // Both are single-use here because the query runs exactly once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction on every path. If an exception skipped setTransactionSuccessful,
      // the transaction is rolled back, which for a read only discards the snapshot.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TastingRecordWithBrandAndTenant>> queryAllTastingsForUser(final String userId) {
    // The subquery unions the tasting ids from both rating tables. UNION removes duplicates, so a
    // tasting rated in both tables still appears once in the result.
    final String _sql = "\n"
            + "        SELECT ta.*,\n"
            + "         b.id AS brand_id, b.tenantId AS brand_tenantId, b.name AS brand_name, b.image AS brand_image, b.flavorMapId AS brand_flavormapId,\n"
            + "         b.hasDescriptionBaseline AS brand_hasDescriptionBaseline,\n"
            + "         tn.id AS tenant_id, tn.name AS tenant_name, tn.image AS tenant_image\n"
            + "        FROM tastings ta \n"
            + "        INNER JOIN brands b ON ta.brandId = b.id\n"
            + "        INNER JOIN tenants tn ON b.tenantId = tn.id\n"
            + "        WHERE ta.id IN (\n"
            + "            SELECT tastingId from hedonic_ratings WHERE userId = ?\n"
            + "            UNION\n"
            + "            SELECT tastingId from describe_ratings WHERE userId = ?\n"
            + "        )\n"
            + "    ";
    // The statement is created with two parameters because userId appears once in each half of the
    // UNION.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The same userId, or NULL, is bound to the second placeholder. A null userId matches no
    // rating rows, so the result is an empty list.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Any write to one of these five tables invalidates the LiveData and reruns call(). Leaving a
    // table out of this array would let its changes go unnoticed while the data is being observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tastings","brands","tenants","hedonic_ratings","describe_ratings"}, true, new Callable<List<TastingRecordWithBrandAndTenant>>() {
      @Override
      public List<TastingRecordWithBrandAndTenant> call() throws Exception {
        // Each run reads inside its own transaction, so a single emitted list reflects one
        // consistent database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The cursor decoding from here on matches queryTastingsByEventIds column for column.
            // A change to the SELECT list or the decoding in one method has to be made in the
            // other too.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
            final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
            final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
            final int _cursorIndexOfBlind = CursorUtil.getColumnIndexOrThrow(_cursor, "blind");
            final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
            final int _cursorIndexOfFlavorMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorMapId");
            final int _cursorIndexOfFlavorMapVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorMapVersion");
            final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_tenantId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_image");
            final int _cursorIndexOfHasDescriptionBaseline = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_hasDescriptionBaseline");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_name");
            final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_image");
            final List<TastingRecordWithBrandAndTenant> _result = new ArrayList<TastingRecordWithBrandAndTenant>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TastingRecord _tmpRecord;
              // Null-grouping for the tasting part follows the same rule: it is null only when all
              // twelve tasting columns are null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfOrdinal) && _cursor.isNull(_cursorIndexOfSampleId) && _cursor.isNull(_cursorIndexOfBatch) && _cursor.isNull(_cursorIndexOfBlind) && _cursor.isNull(_cursorIndexOfAllowComments) && _cursor.isNull(_cursorIndexOfFlavorMapId) && _cursor.isNull(_cursorIndexOfFlavorMapVersion) && _cursor.isNull(_cursorIndexOfSuspended))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final TastingType _tmpType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = databaseConverters.stringToTastingType(_tmp);
                final String _tmpEventId;
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                  _tmpEventId = null;
                } else {
                  _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                }
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                  _tmpBrandId = null;
                } else {
                  _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                }
                final Integer _tmpOrdinal;
                if (_cursor.isNull(_cursorIndexOfOrdinal)) {
                  _tmpOrdinal = null;
                } else {
                  _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
                }
                final String _tmpSampleId;
                if (_cursor.isNull(_cursorIndexOfSampleId)) {
                  _tmpSampleId = null;
                } else {
                  _tmpSampleId = _cursor.getString(_cursorIndexOfSampleId);
                }
                final String _tmpBatch;
                if (_cursor.isNull(_cursorIndexOfBatch)) {
                  _tmpBatch = null;
                } else {
                  _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
                }
                final boolean _tmpBlind;
                final int _tmp_1;
                // As in the event query, any nonzero stored integer decodes to true for blind,
                // allowComments and suspended.
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlind);
                _tmpBlind = _tmp_1 != 0;
                final boolean _tmpAllowComments;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowComments);
                _tmpAllowComments = _tmp_2 != 0;
                final String _tmpFlavorMapId;
                if (_cursor.isNull(_cursorIndexOfFlavorMapId)) {
                  _tmpFlavorMapId = null;
                } else {
                  _tmpFlavorMapId = _cursor.getString(_cursorIndexOfFlavorMapId);
                }
                final Integer _tmpFlavorMapVersion;
                if (_cursor.isNull(_cursorIndexOfFlavorMapVersion)) {
                  _tmpFlavorMapVersion = null;
                } else {
                  _tmpFlavorMapVersion = _cursor.getInt(_cursorIndexOfFlavorMapVersion);
                }
                final boolean _tmpSuspended;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSuspended);
                _tmpSuspended = _tmp_3 != 0;
                _tmpRecord = new TastingRecord(_tmpId,_tmpType,_tmpEventId,_tmpBrandId,_tmpOrdinal,_tmpSampleId,_tmpBatch,_tmpBlind,_tmpAllowComments,_tmpFlavorMapId,_tmpFlavorMapVersion,_tmpSuspended);
              } else {
                _tmpRecord = null;
              }
              final BrandRecord _tmpRecord_1;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfHasDescriptionBaseline))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                  _tmpTenantId = null;
                } else {
                  _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                  _tmpImage = null;
                } else {
                  _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final boolean _tmpHasDescriptionBaseline;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasDescriptionBaseline);
                _tmpHasDescriptionBaseline = _tmp_4 != 0;
                // As in the event query, the brand is built with null as its fifth argument.
                _tmpRecord_1 = new BrandRecord(_tmpId_1,_tmpTenantId,_tmpName,_tmpImage,null,_tmpHasDescriptionBaseline);
              } else {
                _tmpRecord_1 = null;
              }
              final TenantRecord _tmpRecord_2;
              if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfImage_1))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpImage_1;
                if (_cursor.isNull(_cursorIndexOfImage_1)) {
                  _tmpImage_1 = null;
                } else {
                  _tmpImage_1 = _cursor.getString(_cursorIndexOfImage_1);
                }
                // As in the event query, the tenant is built with null as its fourth argument.
                _tmpRecord_2 = new TenantRecord(_tmpId_2,_tmpName_1,_tmpImage_1,null);
              } else {
                _tmpRecord_2 = null;
              }
              final TastingRecordWithBrandAndTenant _item_1 = new TastingRecordWithBrandAndTenant(_tmpRecord,_tmpRecord_1,_tmpRecord_2);
              _result.add(_item_1);
            }
            // Each run commits its read transaction before returning the list that the LiveData
            // will emit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement has to stay usable for later
            // invalidations.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the converter classes this DAO needs supplied from outside. It returns an empty
  // immutable list because this class creates its DatabaseConverters instance itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
