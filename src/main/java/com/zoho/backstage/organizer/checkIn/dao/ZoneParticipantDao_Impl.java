/*
 * Reads zone check-in participants from the local database. Five methods return counts as Flows
 * that re-run their COUNT query whenever the profile or check-in tables change. Four methods
 * return one-shot Singles of ZoneProfileData. Each list method runs its profile query inside a
 * transaction and first collects the profile ids from the cursor. It then batch-loads the matching
 * ZEZoneMetaDetailsMap and ZEZoneCheckIn rows through the two private relation helpers, which fill
 * maps keyed by profile id that the caller must seed first, and a second pass builds the results.
 * The shared state is the database handle and one converter instance, which turns stored history
 * text into History objects.
 */
package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.zoho.backstage.organizer.database.DBConverters;
import com.zoho.backstage.organizer.model.checkIn.History;
import com.zoho.backstage.organizer.model.zone.CheckInProfile;
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap;
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn;
import com.zoho.backstage.organizer.model.zone.ZoneProfileData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ZoneParticipantDao over a RoomDatabase supplied by the caller. It keeps no cache of
 * its own, so every call prepares a fresh statement and reads the tables again.
 */
public final class ZoneParticipantDao_Impl implements ZoneParticipantDao {
  /**
   * The Flow and Single callables capture this handle and use it later, on whatever thread runs
   * them, not on the thread that called the method.
   */
  private final RoomDatabase __db;

  /**
   * A single converter instance is used by every check-in row read in the check-in relation
   * helper. It is only used to turn the history column's text into a History.
   */
  private final DBConverters __dBConverters = new DBConverters();

  /**
   * Only stores the handle; no statement is prepared and no query runs until one of the methods
   * below is called.
   */
  public ZoneParticipantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Counts profiles whose zoneId matches, optionally narrowed by searchString. No check-in table
   * is read, so the Flow watches the profile table only.
   */
  @Override
  public Flow<Integer> getZoneProfilesCount(final String zoneId, final String searchString) {
    // The search clause is one OR over four columns, so a profile matches if any of first name,
    // last name, email or telephone matches. A NULL column never matches LIKE, so a profile with
    // no email can still match on its name.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEZoneCheckInProfile \n"
            + "        WHERE zoneId = ? \n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "    ";
    // There are six placeholders: zoneId, then searchString once for the IS NULL test and once for
    // each of the four LIKE columns. The bind order below must follow the order of the ? marks in
    // the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // zoneId is bound directly, without the null branch that the other arguments get, so callers
    // pass a real zone id.
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    // A null searchString is bound as NULL in every search slot, so '? IS NULL' is true and the
    // clause passes every row. A non-null string is used as the LIKE pattern exactly as given, so
    // 'ann' matches only a whole value of 'ann', ignoring ASCII case, unless the caller adds %
    // wildcards.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The Flow runs the callable when collected and again each time ZEZoneCheckInProfile is
    // invalidated. The false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEZoneCheckInProfile"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each emission re-runs the same statement with the arguments bound once above, so the
        // arguments can't change over the life of the Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that reports no
          // first row.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading the count throws.
          _cursor.close();
        }
      }

      // Every re-run of the Flow reuses the bound statement, so it is released only when this
      // callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts joined profile and check-in rows for one date and zone, keeping only check-ins flagged
   * as currently checked in.
   */
  @Override
  public Flow<Integer> getCheckedInZoneProfileCount(final String zoneId, final String date,
      final String searchString) {
    // The zone test is on ZEZoneCheckIn.zone, not on the profile's zoneId. The WHERE conditions on
    // ZEZoneCheckIn columns drop every profile with no check-in row, so the LEFT JOIN acts like an
    // inner join. DISTINCT applies to the single count row, so a profile with two matching
    // check-in rows adds 2.
    final String _sql = "\n"
            + "        SELECT DISTINCT COUNT(*) \n"
            + "        FROM ZEZoneCheckInProfile \n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "        WHERE ZEZoneCheckIn.date = ? \n"
            + "        AND ZEZoneCheckIn.zone = ? \n"
            + "        AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1\n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "    ";
    // There are seven slots: date first, then zoneId, then searchString five times. This order
    // differs from the zone total, where zoneId comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null date is bound as NULL, and 'date = NULL' is never true in SQL, so the count is then
    // 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The Flow watches both tables, so a change to either a profile or a check-in row re-runs the
    // count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEZoneCheckInProfile",
        "ZEZoneCheckIn"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts profiles of a zone that have no check-in row at all. The LEFT JOIN leaves
   * ZEZoneCheckIn.id NULL only for unmatched profiles, so any check-in for the profile, on any
   * date or zone, removes it from the count.
   */
  @Override
  public Flow<Integer> getYetToCheckInZoneProfileCount(final String zoneId,
      final String searchString) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM ZEZoneCheckInProfile \n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "        WHERE ZEZoneCheckInProfile.zoneId = ? \n"
            + "        AND ZEZoneCheckIn.id IS NULL\n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "    ";
    // This uses the same six-slot layout as the zone total: zoneId first, then five copies of
    // searchString.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Watching ZEZoneCheckIn matters here: inserting the first check-in for a profile removes that
    // profile from this count on the next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEZoneCheckInProfile",
        "ZEZoneCheckIn"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts joined rows in one zone whose checkInCount is above zero. Here the date is optional and
   * the search is a substring match.
   */
  @Override
  public Flow<Integer> getAttendedZoneParticipantsCount(final String zoneId, final String date,
      final String searchString) {
    // Column names are qualified with their table, and each LIKE pattern is built in SQL around
    // the bound text.
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "        FROM ZEZoneCheckInProfile\n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id\n"
            + "        WHERE ZEZoneCheckIn.zone = ?\n"
            + "        AND ZEZoneCheckIn.checkInCount > 0\n"
            + "        AND (? IS NULL OR ZEZoneCheckIn.date = ?)\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (ZEZoneCheckInProfile.firstName LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.lastName LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.email LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.telephone LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        )\n"
            + "    ";
    // There are eight slots: zoneId, date twice (once for the IS NULL test, once for the
    // equality), and searchString five times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    // Here a null date turns the date filter off instead of matching nothing, because '? IS NULL'
    // is true and every date passes.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    // The SQL wraps each search term as '%' || ? || '%'. For searchString 'ann', a firstName of
    // 'Joanne' matches, so the caller passes the bare text.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The count re-runs on changes to either table. For example, a check-in row whose checkInCount
    // rises from 0 to 1 adds that profile's row to the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEZoneCheckInProfile",
        "ZEZoneCheckIn"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts joined rows for one date whose isCurrentlyCheckedIn is 0. The zone is matched on the
   * profile's zoneId, not on the check-in's zone column.
   */
  @Override
  public Flow<Integer> getCheckedOutZoneProfileCount(final String zoneId, final String date,
      final String searchString) {
    final String _sql = "\n"
            + "    SELECT COUNT(*) \n"
            + "    FROM ZEZoneCheckInProfile \n"
            + "    LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "    WHERE ZEZoneCheckIn.date = ? \n"
            + "    AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 \n"
            + "    AND ZEZoneCheckInProfile.zoneId = ?\n"
            + "    AND (? IS NULL OR (\n"
            + "        firstName LIKE ? \n"
            + "        OR lastName LIKE ? \n"
            + "        OR email LIKE ? \n"
            + "        OR telephone LIKE ?\n"
            + "    ))\n"
            + "";
    // There are seven slots: date, zoneId, then five copies of searchString.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // As in the checked-in count, a null date binds NULL to an equality, so the count is 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // A check-in whose isCurrentlyCheckedIn changes from 1 to 0 adds its row here on the next
    // emission, if its profile's zoneId is the zone asked for.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEZoneCheckInProfile",
        "ZEZoneCheckIn"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads up to 500 profiles, sorted by firstName, that have a check-in row for the given date and
   * zone marked as currently checked in. Each profile is paired with its metadata and with all of
   * its check-in rows.
   */
  @Override
  public Single<List<ZoneProfileData>> getCheckedInZoneProfileData(final String zoneId,
      final String searchString, final String date) {
    // DISTINCT over the profile columns collapses a profile joined to several matching check-in
    // rows into one result row. LIMIT 500 caps the list after sorting.
    final String _sql = "\n"
            + "        SELECT DISTINCT ZEZoneCheckInProfile.* \n"
            + "        FROM ZEZoneCheckInProfile \n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "        WHERE ZEZoneCheckIn.date = ? \n"
            + "        AND ZEZoneCheckIn.zone = ? \n"
            + "        AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1\n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "        ORDER BY firstName ASC \n"
            + "        LIMIT 500\n"
            + "    ";
    // The parameter order is date, zoneId, then searchString five times, matching the placeholders
    // in the text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null date matches no row, so the Single then emits an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The Single runs this callable on each subscription. It never returns null, so no match
    // arrives as an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      public List<ZoneProfileData> call() throws Exception {
        // The transaction makes the profile query and both relation queries read the same state,
        // so the metadata and check-ins match the profiles returned.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails before any row is read if the result lacks a column that
            // the CheckInProfile constructor needs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            // Both maps are keyed by profile id. The metadata map starts with a null value per key
            // and the check-in map with an empty list, so a profile with no related rows gets null
            // metadata but an empty, non-null check-in list.
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsList = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // The first pass only gathers ids for the batch relation loads, and a repeated id
            // keeps its single map entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsList.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ZoneCheckIn>());
              }
            }
            // Rewinds to before the first row; without this the second loop would start at the end
            // and build nothing.
            _cursor.moveToPosition(-1);
            // Both helpers must run before the second pass reads the maps, because they fill the
            // seeded entries in place.
            __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsList);
            __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionCheckInList);
            // The list is sized from the cursor's row count, which is at most 500 because of the
            // LIMIT.
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpProfileList;
              final String _tmpId;
              // id, module, firstName and zoneId are read without a null check. The nullable
              // columns below map SQL NULL to a Java null.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as
              // true, and 0 reads as false.
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              // CheckInProfile is built from the ten profile columns in constructor order.
              // Swapping two String arguments would still compile but would mix up fields.
              _tmpProfileList = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap;
              final String _tmpKey_2;
              // The id is read again to look up both relation maps. Rows sharing an id get the
              // same MetaDetailsMap and the same ArrayList instance.
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailsMap = _collectionMetaDetailsList.get(_tmpKey_2);
              final ArrayList<ZoneCheckIn> _tmpCheckInList;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
              _item = new ZoneProfileData(_tmpProfileList,_tmpMetaDetailsMap,_tmpCheckInList);
              _result.add(_item);
            }
            // Marking success before the finally blocks lets endTransaction commit instead of
            // rolling back. The transaction only reads, so either outcome leaves the data
            // unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally runs first, so the cursor is closed before the transaction ends,
            // including on an exception.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is garbage-collected, so subscribing to the
      // same Single again reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads up to 500 profiles, sorted by firstName, that have a check-in row for the given date and
   * zone whose isCurrentlyCheckedIn is 0. Each profile comes with its metadata and all of its
   * check-ins.
   */
  @Override
  public Single<List<ZoneProfileData>> getCheckedOutZoneProfiles(final String zoneId,
      final String searchString, final String date) {
    // There is no DISTINCT, so a profile joined to two matching check-in rows appears twice in the
    // list, and both entries share one check-in list. The zone filter is on the check-in's zone
    // column, as in the checked-in list.
    final String _sql = "\n"
            + "        SELECT ZEZoneCheckInProfile.* \n"
            + "        FROM ZEZoneCheckInProfile \n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "        WHERE ZEZoneCheckIn.date = ? \n"
            + "        AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 \n"
            + "        AND ZEZoneCheckIn.zone = ?\n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "        ORDER BY firstName ASC \n"
            + "        LIMIT 500\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null date makes 'ZEZoneCheckIn.date = ?' never true, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      public List<ZoneProfileData> call() throws Exception {
        // As in the checked-in list, one transaction wraps the profile read and both relation
        // reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsList = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsList.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ZoneCheckIn>());
              }
            }
            // Rewinds so the second pass can walk the same rows again after the ids were
            // collected.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsList);
            __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionCheckInList);
            // The capacity is the cursor's row count, which includes any repeats caused by the
            // join.
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpProfileList;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpProfileList = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailsMap = _collectionMetaDetailsList.get(_tmpKey_2);
              final ArrayList<ZoneCheckIn> _tmpCheckInList;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
              _item = new ZoneProfileData(_tmpProfileList,_tmpMetaDetailsMap,_tmpCheckInList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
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

  /**
   * Loads up to 500 profiles of a zone, sorted by firstName, that have no check-in row at all.
   * Within the transaction, the check-in helper finds no rows for them, so their check-in lists
   * come back empty and only metadata can be filled.
   */
  @Override
  public Single<List<ZoneProfileData>> getYetToCheckInZoneProfiles(final String zoneId,
      final String searchString) {
    // Each unmatched profile yields exactly one joined row, so this list has no repeats even
    // without DISTINCT.
    final String _sql = "\n"
            + "        SELECT ZEZoneCheckInProfile.* \n"
            + "        FROM ZEZoneCheckInProfile \n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id \n"
            + "        WHERE ZEZoneCheckInProfile.zoneId = ? \n"
            + "        AND ZEZoneCheckIn.id IS NULL\n"
            + "        AND (? IS NULL OR (\n"
            + "            firstName LIKE ? \n"
            + "            OR lastName LIKE ? \n"
            + "            OR email LIKE ? \n"
            + "            OR telephone LIKE ?\n"
            + "        ))\n"
            + "        ORDER BY firstName ASC \n"
            + "        LIMIT 500\n"
            + "    ";
    // There are six slots: zoneId, then searchString five times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsList = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Metadata is still looked up for these profiles, and a profile with no
              // ZEZoneMetaDetailsMap row keeps a null value.
              _collectionMetaDetailsList.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsList);
            __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionCheckInList);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpProfileList;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpProfileList = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailsMap = _collectionMetaDetailsList.get(_tmpKey_2);
              final ArrayList<ZoneCheckIn> _tmpCheckInList;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
              _item = new ZoneProfileData(_tmpProfileList,_tmpMetaDetailsMap,_tmpCheckInList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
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

  /**
   * Loads profiles in one zone that have any check-in row there, optionally for one date, with a
   * substring search. Results are sorted by the profile's firstName and capped at a row limit
   * given by the caller.
   */
  @Override
  public Single<List<ZoneProfileData>> getAttendedZoneParticipants(final String zoneId,
      final String searchString, final String date, final int limit) {
    // 'id is not null' keeps only profiles that matched a check-in row, whatever its checkInCount.
    // A profile with several check-in rows in the zone, for example on three dates with no date
    // given, appears three times.
    final String _sql = "\n"
            + "        SELECT ZEZoneCheckInProfile.*\n"
            + "        FROM ZEZoneCheckInProfile\n"
            + "        LEFT JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id\n"
            + "        WHERE ZEZoneCheckIn.zone = ?\n"
            + "        AND ZEZoneCheckIn.id is not null \n"
            + "        AND (? IS NULL OR ZEZoneCheckIn.date = ?)\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (ZEZoneCheckInProfile.firstName LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.lastName LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.email LIKE '%' || ? || '%' OR\n"
            + "            ZEZoneCheckInProfile.telephone LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        )\n"
            + "        ORDER BY ZEZoneCheckInProfile.firstName ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    // There are nine slots: zoneId, date twice, searchString five times, then limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    // A null date here disables the date filter, so check-ins on every date are included.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 7;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    // limit is bound as a number. A limit of 0 returns an empty list, and SQLite treats a negative
    // LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsList = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsList.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ZoneCheckIn>());
              }
            }
            // Rewinds before the second pass, as in the other list methods.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsList);
            __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionCheckInList);
            // The capacity never exceeds limit when limit is positive, because the cursor holds at
            // most that many rows.
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpProfileList;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpProfileList = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailsMap = _collectionMetaDetailsList.get(_tmpKey_2);
              final ArrayList<ZoneCheckIn> _tmpCheckInList;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
              _item = new ZoneProfileData(_tmpProfileList,_tmpMetaDetailsMap,_tmpCheckInList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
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

  /**
   * Returns an empty list; the only converter this class uses is the DBConverters instance it
   * creates in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills, in place, each key of _map with the ZEZoneMetaDetailsMap row whose checkInProfileId
   * equals that key. Keys with no row keep the value the caller put there, which the list methods
   * set to null.
   */
  private void __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(
      final ArrayMap<String, MetaDetailsMap> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is no query to run, and an empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, and 999 is the cap used here.
    // Larger maps go to RelationUtil, which splits them into smaller maps and calls this method on
    // each; false marks the values as single objects rather than lists.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipZEZoneMetaDetailsMapAscomZohoBackstageOrganizerModelZoneMetaDetailsMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds 'SELECT ... WHERE checkInProfileId IN (?,?,...)' with one placeholder per key. For 3
    // keys the tail is '(?,?,?)' and _argCount is 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checkInProfileId`,`ticketId`,`orderId`,`ticketClassName`,`ticketClassId`,`role`,`boothCategoryName`,`company`,`designation`,`sponsorshipTypeName` FROM `ZEZoneMetaDetailsMap` WHERE `checkInProfileId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 means no fixed arguments come before the key placeholders, so the argument count
    // equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; IN does not depend on order, so any order works.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Every shown caller invokes this inside its open transaction, so this query sees the same
    // data as the profile query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, the method returns and leaves the map as
      // seeded. The fixed indexes below follow the column order written in the SELECT and must
      // change with it.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checkInProfileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCheckInProfileId = 0;
      final int _cursorIndexOfTicketId = 1;
      final int _cursorIndexOfOrderId = 2;
      final int _cursorIndexOfTicketClassName = 3;
      final int _cursorIndexOfTicketClassId = 4;
      final int _cursorIndexOfRole = 5;
      final int _cursorIndexOfBoothCategoryName = 6;
      final int _cursorIndexOfCompany = 7;
      final int _cursorIndexOfDesignation = 8;
      final int _cursorIndexOfSponsorshipTypeName = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already in _map are filled. If one profile has two metadata rows, the later
        // row overwrites the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final MetaDetailsMap _item_1;
          final String _tmpCheckInProfileId;
          // checkInProfileId is read without a null check; every other column maps SQL NULL to a
          // Java null.
          _tmpCheckInProfileId = _cursor.getString(_cursorIndexOfCheckInProfileId);
          final String _tmpTicketId;
          if (_cursor.isNull(_cursorIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final String _tmpTicketClassName;
          if (_cursor.isNull(_cursorIndexOfTicketClassName)) {
            _tmpTicketClassName = null;
          } else {
            _tmpTicketClassName = _cursor.getString(_cursorIndexOfTicketClassName);
          }
          final String _tmpTicketClassId;
          if (_cursor.isNull(_cursorIndexOfTicketClassId)) {
            _tmpTicketClassId = null;
          } else {
            _tmpTicketClassId = _cursor.getString(_cursorIndexOfTicketClassId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpBoothCategoryName;
          if (_cursor.isNull(_cursorIndexOfBoothCategoryName)) {
            _tmpBoothCategoryName = null;
          } else {
            _tmpBoothCategoryName = _cursor.getString(_cursorIndexOfBoothCategoryName);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpDesignation;
          if (_cursor.isNull(_cursorIndexOfDesignation)) {
            _tmpDesignation = null;
          } else {
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
          }
          final String _tmpSponsorshipTypeName;
          if (_cursor.isNull(_cursorIndexOfSponsorshipTypeName)) {
            _tmpSponsorshipTypeName = null;
          } else {
            _tmpSponsorshipTypeName = _cursor.getString(_cursorIndexOfSponsorshipTypeName);
          }
          _item_1 = new MetaDetailsMap(_tmpCheckInProfileId,_tmpTicketId,_tmpOrderId,_tmpTicketClassName,_tmpTicketClassId,_tmpRole,_tmpBoothCategoryName,_tmpCompany,_tmpDesignation,_tmpSponsorshipTypeName);
          // Replaces the seeded null with the loaded row, under the same key the caller will look
          // up.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every ZEZoneCheckIn row whose moduleId matches a key to that key's list in _map. The
   * caller must seed each key with a list, because rows for keys without one are skipped.
   */
  private void __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(
      final ArrayMap<String, ArrayList<ZoneCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same batching above 999 keys as the metadata helper; true tells RelationUtil that
    // the values are lists.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZEZoneCheckInAscomZohoBackstageOrganizerModelZoneZoneCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every check-in for a profile, whatever its zone or date, so a profile listed for one
    // date still carries its check-ins from other dates and zones.
    _stringBuilder.append("SELECT `id`,`module`,`moduleId`,`zone`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`checkInCount`,`checkOutCount`,`eventId`,`date` FROM `ZEZoneCheckIn` WHERE `moduleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the placeholders, so one argument is bound per profile id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // This index is for the join key used in map lookups. The value indexes 0 to 12 below are
      // fixed to the SELECT column order.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "moduleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfModule = 1;
      final int _cursorIndexOfModuleId = 2;
      final int _cursorIndexOfZone = 3;
      final int _cursorIndexOfFirstCheckInTime = 4;
      final int _cursorIndexOfLastCheckInTime = 5;
      final int _cursorIndexOfLastCheckOutTime = 6;
      final int _cursorIndexOfIsCurrentlyCheckedIn = 7;
      final int _cursorIndexOfHistory = 8;
      final int _cursorIndexOfCheckInCount = 9;
      final int _cursorIndexOfCheckOutCount = 10;
      final int _cursorIndexOfEventId = 11;
      final int _cursorIndexOfDate = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null from get means no list was seeded for this moduleId, so the row is dropped.
        final ArrayList<ZoneCheckIn> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ZoneCheckIn _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpModule;
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
          final String _tmpModuleId;
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
          final String _tmpZone;
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
          final String _tmpFirstCheckInTime;
          if (_cursor.isNull(_cursorIndexOfFirstCheckInTime)) {
            _tmpFirstCheckInTime = null;
          } else {
            _tmpFirstCheckInTime = _cursor.getString(_cursorIndexOfFirstCheckInTime);
          }
          final String _tmpLastCheckInTime;
          if (_cursor.isNull(_cursorIndexOfLastCheckInTime)) {
            _tmpLastCheckInTime = null;
          } else {
            _tmpLastCheckInTime = _cursor.getString(_cursorIndexOfLastCheckInTime);
          }
          final String _tmpLastCheckOutTime;
          if (_cursor.isNull(_cursorIndexOfLastCheckOutTime)) {
            _tmpLastCheckOutTime = null;
          } else {
            _tmpLastCheckOutTime = _cursor.getString(_cursorIndexOfLastCheckOutTime);
          }
          // isCurrentlyCheckedIn keeps three states: NULL stays null, 0 is false, and any other
          // integer is true.
          final Boolean _tmpIsCurrentlyCheckedIn;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsCurrentlyCheckedIn)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentlyCheckedIn);
          }
          if (_tmp == null) {
            _tmpIsCurrentlyCheckedIn = null;
          } else {
            _tmpIsCurrentlyCheckedIn = _tmp != 0;
          }
          final History _tmpHistory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          // The history text goes through the shared converter only when present. A NULL column
          // gives a null History without calling the converter.
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final int _tmpCheckInCount;
          // Both counts are read without a null check, unlike the time and date columns.
          _tmpCheckInCount = _cursor.getInt(_cursorIndexOfCheckInCount);
          final int _tmpCheckOutCount;
          _tmpCheckOutCount = _cursor.getInt(_cursorIndexOfCheckOutCount);
          final String _tmpEventId;
          // eventId is read without a null check; date, like the three time columns, may be null.
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          // The constructor order is id, module, moduleId, zone, the three times, the checked-in
          // flag, history, both counts, eventId, date.
          _item_1 = new ZoneCheckIn(_tmpId,_tmpModule,_tmpModuleId,_tmpZone,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpCheckInCount,_tmpCheckOutCount,_tmpEventId,_tmpDate);
          // Rows are appended in the order the query returns them. There is no ORDER BY, so list
          // order is whatever SQLite yields.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even if the converter throws while a row is being
      // read.
      _cursor.close();
    }
  }
}
