/*
 * Reads participant data for one event and module from SQLite tables managed by Room and turns it
 * into ParticipantData objects, either once on the calling thread or as Flows that run again
 * whenever the tables they read change. Each list query selects profile rows with an optional
 * case-insensitive search and, for most of them, a check-in condition. Two private helpers then
 * load the meta-detail row for each profile id and the check-in rows for each userProfile, and the
 * rows are matched with them in memory. Count methods apply the same filters under COUNT(*) and
 * fall back to 0. Public methods take their statements from Room's pool; one-shot methods release
 * them right after use, while Flow callables keep them for every re-run. Reads that build
 * ParticipantData run inside a transaction, so the main query and both helper queries see one
 * database state.
 */
package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.zoho.backstage.organizer.database.DBConverters;
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails;
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap;
import com.zoho.backstage.organizer.model.checkIn.ParticipantProfile;
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn;
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ParticipantDao over a single RoomDatabase. The methods keep nothing between calls:
 * each one acquires and binds its own statement. Reads that need related rows collect their keys
 * first and then fetch the relations in batches instead of issuing one query per participant.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl implements ParticipantDao {
  // Every query, transaction and Flow in this class goes through this database, including the two
  // relation helpers called from inside the list methods' transactions.
  private final RoomDatabase __db;

  // Used only by the check-in helper to turn the historyDetails text column into a HistoryDetails
  // object; one instance serves every call on this DAO.
  private final DBConverters __dBConverters = new DBConverters();

  // Receives the database that owns the ZEParticipantProfile, ZEParticipantCheckIn and
  // ZEParticipantMetaDetailsMap tables; no query runs until a method is called.
  public ParticipantDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // The list is empty because DBConverters is created directly by the field above, so no converter
  // instance has to be handed in when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Emits the profiles of an event and module that have no check-in row, each wrapped with its
  // meta-detail and check-in list and optionally narrowed by searchString. The Flow emits again
  // whenever any of the three tables it observes changes.
  @NonNull
  @Override
  public Flow<List<ParticipantData>> getYetToCheckInParticipants(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    // The LEFT JOIN to check-ins plus checkIn.id IS NULL keeps only joined rows where the join
    // found no check-in, which is the case for any profile with no check-in row for its
    // userProfile. The search block lets every row through when the search value is NULL or ''.
    // Otherwise it needs a case-insensitive substring match: searching "ann" matches fullName
    // "Joanna" because LOWER gives "joanna". A profile with no meta-detail row has NULL company
    // and designation, so those two terms simply do not match. Each extra meta-detail row for a
    // profile repeats that profile in the output.
    final String _sql = "\n"
            + "    SELECT participant.*\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND checkIn.id IS NULL\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ORDER BY LOWER(participant.fullName), LOWER(participant.firstName)\n";
    // There are nine placeholders: event is ?1, module is ?2, and searchString fills ?3 through
    // ?9, one for each place it appears in the search block. This count and the binding order
    // below must change whenever the SQL changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // Placeholders are numbered from 1, in the order the ? markers appear in the SQL text.
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    // The int module is bound as a long; SQLite stores both as INTEGER, so participant.module = ?
    // compares numerically.
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // A null searchString is bound as NULL in all seven positions, so "? IS NULL" is true and the
    // search block passes every row. An empty string passes through "? = ''" instead. Either way,
    // there is no filtering by text.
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Builds a Flow that runs the callable when it is collected and again whenever any listed
    // table is written. ZEParticipantMetaDetailsMap and ZEParticipantCheckIn are listed because
    // both the SQL and the helper fetches read them. The true flag makes Room run the callable on
    // its transaction dispatcher rather than its query dispatcher, which fits the explicit
    // transaction inside call().
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<List<ParticipantData>>() {
      @Override
      @NonNull
      public List<ParticipantData> call() throws Exception {
        // The transaction covers the profile query and both relation fetches, so all three reads
        // see the same data. The outer finally ends the transaction even when mapping a row
        // throws.
        __db.beginTransaction();
        try {
          // The cursor walks the joined rows twice: once to gather keys and once to build objects.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are located by name, and the lookup throws if participant.* lacks any of
            // these thirteen columns. The company read here is the profile's own column, not the
            // metaDetail.company used in the search.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            // Keyed by profile id. Each key starts with a null value that the meta-detail helper
            // replaces when it finds a row, so a profile without a meta-detail row ends with a
            // null MetaDetailMap.
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            // Keyed by userProfile. Each key gets one empty list up front, which the check-in
            // helper fills, so a profile with no check-in rows still receives an empty list rather
            // than null.
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            // This first pass only gathers keys for the batched relation fetches. Duplicate ids or
            // userProfiles, which the joins can produce, collapse into a single map entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              // The list is created only the first time a userProfile is seen. For example, rows
              // (p1, u1) and (p2, u1) produce one list for u1, and both ParticipantData objects
              // later hold that same list instance.
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts at row
            // one. Without this, the loop would see no rows and the emitted list would be empty.
            _cursor.moveToPosition(-1);
            // Both helpers must finish before the second pass, because that pass reads its
            // relation values out of these maps. They run inside the transaction opened above.
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            // getCount is the number of joined rows, which is exactly how many ParticipantData
            // objects the loop adds.
            final List<ParticipantData> _result = new ArrayList<ParticipantData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ParticipantProfile _item;
              final String _tmpId;
              // id, event, firstName, userProfile and fullName are read without an isNull check,
              // unlike the nullable text columns that follow.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              // Nullable text columns are tested with isNull first, so that a SQL NULL becomes a
              // Java null.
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              // Booleans are stored as integers: any nonzero value reads as true and 0 reads as
              // false.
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              // The thirteen values are positional and must follow ParticipantProfile's
              // constructor parameter order.
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // Uses the same id key as the first pass. The value is null when the helper found no
              // meta-detail row for this id.
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInListCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              // This is never null, because every userProfile on the cursor got a list in the
              // first pass.
              _tmpCheckInListCollection = _collectionCheckInList.get(_tmpKey_3);
              // Adds one ParticipantData per joined row, in the ORDER BY order: lowercased
              // fullName, then lowercased firstName.
              _result.add(new ParticipantData(_item,_tmpMetaDetailMap,_tmpCheckInListCollection));
            }
            // Marking success before endTransaction makes the transaction end with a commit. If an
            // exception skips this line, endTransaction rolls it back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally block sits
            // inside the one that calls endTransaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound statement is reused every time call() runs again, so it goes back to Room's
      // pool only when this callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of rows produced by the same join and filters as getYetToCheckInParticipants,
  // minus the ordering. For equal arguments it therefore equals the size of that method's list.
  @NonNull
  @Override
  public Flow<Integer> getYetToCheckInParticipantsCount(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    // COUNT(*) counts joined rows, so a profile that is repeated by two meta-detail rows adds 2 to
    // the total.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND checkIn.id IS NULL\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n";
    // Uses the same nine-placeholder layout as the list query: event ?1, module ?2, searchString
    // ?3 to ?9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // As in the list query, NULL in every search position switches the text filter off.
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The false flag runs the callable on Room's query dispatcher. No transaction is opened,
    // because the count is a single statement with no relation fetches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEParticipantProfile",
        "ZEParticipantCheckIn", "ZEParticipantMetaDetailsMap"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields exactly one row, so the else branch returning
          // 0 is only a fallback.
          if (_cursor.moveToFirst()) {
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

      // The statement is released only when the callable is collected, because every table change
      // re-runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getYetToCheckInParticipantsCount. It uses the same SQL and bindings, runs
  // once on the calling thread and returns a plain int.
  @Override
  public int getYetToCheckInParticipantsCount1(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND checkIn.id IS NULL\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Room's guard for blocking reads: it throws if this call comes from a coroutine context
    // inherited from a suspending transaction without being on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so Room's query path rejects the main thread unless
    // the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single aggregate row holds the count in column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow variants, this one-shot read returns the statement to the pool as soon as
      // the cursor is closed, even when reading throws.
      _statement.release();
    }
  }

  // Emits every profile of the event and module, checked in or not, filtered by searchString and
  // sorted by lowercased fullName only. Each profile comes with its meta-detail and full check-in
  // list.
  @NonNull
  @Override
  public Flow<List<ParticipantData>> getAllParticipantsData(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    // There is no check-in join here, so check-in state never removes a row. The IS NOT NULL
    // guards on company and designation filter the same way as the unguarded terms in the count
    // queries: a NULL term leaves its OR branch false or NULL, and WHERE treats both as no match.
    final String _sql = "\n"
            + "    SELECT participant.* \n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail \n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          (metaDetail.company IS NOT NULL AND LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%') OR\n"
            + "          (metaDetail.designation IS NOT NULL AND LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%')\n"
            + "      )\n"
            + "    ORDER BY LOWER(participant.fullName)\n"
            + "    ";
    // Binding follows the nine-marker layout, with searchString bound separately for each of its
    // seven ? markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // Binding NULL rather than skipping the position matters, because every marker in the
    // statement must receive a value in the same order.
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // ZEParticipantCheckIn is observed even though this SQL does not read it, because the check-in
    // helper does. A check-in write therefore re-emits the list with updated check-in data.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<List<ParticipantData>>() {
      @Override
      @NonNull
      public List<ParticipantData> call() throws Exception {
        // As in the other list reads, one transaction keeps the profile query and both helper
        // fetches on a single database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            // Here a profile is repeated only by extra meta-detail rows, since there is no
            // check-in join. Repeated keys collapse in the maps.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // The cursor must be rewound before the mapping pass, or that pass would read nothing.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            // The capacity equals the row count, so the list never needs to grow.
            final List<ParticipantData> _result = new ArrayList<ParticipantData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ParticipantProfile _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // The meta-detail comes from the helper fetch, not from the joined metaDetail
              // columns, which are neither selected nor read.
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInListCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              // The list holds every check-in row stored for this userProfile, as loaded by the
              // helper.
              _tmpCheckInListCollection = _collectionCheckInList.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpMetaDetailMap,_tmpCheckInListCollection));
            }
            // Committing the read transaction only after every row is mapped means a mapping
            // failure rolls it back and emits nothing for this run.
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

  // Emits the count of joined rows under getAllParticipantsData's filters. This SQL uses the
  // unguarded company and designation terms, which select the same rows.
  @NonNull
  @Override
  public Flow<Integer> getAllParticipantsCount(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    // The count is of joined rows: a profile with two meta-detail rows contributes 2.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // A null searchString disables the text filter in all seven places at once.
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Only the two tables this SQL reads are observed, so check-in writes do not re-run this
    // count, and it does not depend on them.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEParticipantProfile",
        "ZEParticipantMetaDetailsMap"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Exactly one aggregate row comes back, and column 0 holds the count.
          if (_cursor.moveToFirst()) {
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

      // The statement stays bound for later re-runs and is released only at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count with the same SQL and bindings as getAllParticipantsCount, read once on the
  // calling thread.
  @Override
  public int getParticipantsCountBasedOnModule(@NonNull final String event,
      @Nullable final String searchString, final int module) {
    // The trailing whitespace and newlines in the text do not affect the statement; the WHERE
    // clause matches getAllParticipantsCount exactly.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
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
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 9;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // This is the same guard as in the other blocking reads: it fails fast instead of touching the
    // database from a transaction context it does not own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing and releasing in the finally block returns the pooled statement even when reading
      // throws.
      _statement.release();
    }
  }

  // Emits profiles that have a check-in row with checkInCount above 0, limited to one check-in
  // date when date is non-null, under the shared search filter. Results are ordered by lowercased
  // fullName, then firstName.
  @NonNull
  @Override
  public Flow<List<ParticipantData>> getAttendedParticipants(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // Because checkIn.checkInCount > 0 sits in WHERE, rows where the LEFT JOIN found no check-in
    // carry a NULL count and drop out, so the join acts like an inner join. date is compared by
    // exact string equality. With date NULL, a profile whose check-in rows on two dates both pass
    // the count test appears twice.
    final String _sql = "\n"
            + "    SELECT participant.*\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.checkInCount > 0\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ORDER BY LOWER(participant.fullName), LOWER(participant.firstName)\n"
            + "    ";
    // There are eleven placeholders: event ?1, module ?2, date ?3 and ?4 (the NULL test and the
    // equality), and searchString ?5 through ?11.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // A null date binds NULL to both date markers, so "? IS NULL" makes the date test pass for
    // every row whatever checkIn.date holds.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 5;
    // Search binding starts at ?5 because the two date markers come first in the WHERE clause.
    // Moving the date test would require renumbering every index below.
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The Flow re-runs on a write to any of the three tables. Check-in writes change which
    // profiles qualify, so ZEParticipantCheckIn has to stay in this list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<List<ParticipantData>>() {
      @Override
      @NonNull
      public List<ParticipantData> call() throws Exception {
        // One transaction spans the filtered profile query and both helper fetches.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction begun just above and closed before it
          // ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            // Keys come from the filtered rows, but the check-in helper then loads every check-in
            // row for each userProfile, not only those matching date or checkInCount.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // The cursor is rewound so the mapping loop starts from the first qualifying row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            final List<ParticipantData> _result = new ArrayList<ParticipantData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ParticipantProfile _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInListCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInListCollection = _collectionCheckInList.get(_tmpKey_3);
              // A profile listed once per qualifying check-in row yields one ParticipantData per
              // row, and all of them share the same check-in list object.
              _result.add(new ParticipantData(_item,_tmpMetaDetailMap,_tmpCheckInListCollection));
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

  // Emits the number of joined rows whose check-in row has checkInCount above 0, restricted to
  // date when it is non-null, under the same search filter.
  @NonNull
  @Override
  public Flow<Integer> getAttendedParticipantsCount(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // These are the same joined rows the attended list returns. For equal arguments, the count
    // equals that list's size, and a profile with two qualifying dates counts twice when date is
    // NULL.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.checkInCount > 0\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ";
    // Uses the same eleven-marker layout as getAttendedParticipants, with both date markers
    // receiving the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // date is bound twice because each ? is its own parameter. If only ?3 were bound, ?4 would
    // stay NULL, and checkIn.date = NULL never matches.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // All three tables are observed, because the count depends on check-in rows through the WHERE
    // clause and on meta-detail rows through the search.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEParticipantProfile",
        "ZEParticipantCheckIn", "ZEParticipantMetaDetailsMap"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate row is always present, so this branch is the one that runs.
          if (_cursor.moveToFirst()) {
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

  // Emits profiles whose joined check-in row has isCurrentlyCheckedIn equal to 0, limited to one
  // date when date is non-null, under the shared search filter.
  @NonNull
  @Override
  public Flow<List<ParticipantData>> getCheckedOutParticipants(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // isCurrentlyCheckedIn = 0 also excludes profiles with no check-in row: the LEFT JOIN gives
    // them NULL, and NULL = 0 is not true. A profile that never checked in therefore appears in
    // getYetToCheckInParticipants but not here.
    final String _sql = "\n"
            + "    SELECT participant.*\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.isCurrentlyCheckedIn = 0\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ORDER BY LOWER(participant.fullName), LOWER(participant.firstName)\n"
            + "    ";
    // The eleven markers are ordered event, module, two for date, then seven for searchString.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // The first date marker feeds "? IS NULL", which decides whether the date equality applies at
    // all.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The table list covers everything read directly or through the helpers, so the Flow emits a
    // fresh list after any check-in or check-out write.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<List<ParticipantData>>() {
      @Override
      @NonNull
      public List<ParticipantData> call() throws Exception {
        // The transaction is held while the profile rows and both relation sets are read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // Rewinds before mapping. The helper fetches use their own cursors and leave this one
            // where the first pass ended, at its end.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            final List<ParticipantData> _result = new ArrayList<ParticipantData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ParticipantProfile _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInListCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInListCollection = _collectionCheckInList.get(_tmpKey_3);
              // Each ParticipantData carries the full check-in list for its userProfile, which can
              // include rows from other dates whose flag is 1.
              _result.add(new ParticipantData(_item,_tmpMetaDetailMap,_tmpCheckInListCollection));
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

  // Emits the number of rows getCheckedOutParticipants would list for the same arguments.
  @NonNull
  @Override
  public Flow<Integer> getCheckedOutParticipantsCount(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // This is the same WHERE clause as the checked-out list. ORDER BY is left out because it
    // cannot change a count.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.isCurrentlyCheckedIn = 0\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ";
    // Uses the same eleven-marker layout as the checked-out list query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The Flow observes all three tables, since both joins feed the WHERE clause.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEParticipantProfile",
        "ZEParticipantCheckIn", "ZEParticipantMetaDetailsMap"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, with the value 0.
          if (_cursor.moveToFirst()) {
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

  // Emits profiles whose joined check-in row has isCurrentlyCheckedIn equal to 1, limited to one
  // date when date is non-null, under the shared search filter.
  @NonNull
  @Override
  public Flow<List<ParticipantData>> getCheckedInParticipants(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // The test compares the stored integer with exactly 1. Rows without a check-in carry NULL in
    // that column and drop out, as in the checked-out query.
    final String _sql = "\n"
            + "    SELECT participant.*\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.isCurrentlyCheckedIn = 1\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ORDER BY LOWER(participant.fullName), LOWER(participant.firstName)\n";
    // There are eleven markers: event, module, date twice, and searchString seven times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // A null date drops the date restriction, so check-in rows from any date with the flag set
    // qualify.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The listed tables include ZEParticipantCheckIn, so checking a participant in or out re-runs
    // this query and moves them between lists.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<List<ParticipantData>>() {
      @Override
      @NonNull
      public List<ParticipantData> call() throws Exception {
        // One transaction covers the main read and both relation reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            // Keys are gathered before either helper runs, since each helper needs the complete
            // key set in a single map.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // The cursor must be rewound, or the mapping loop would start past the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            final List<ParticipantData> _result = new ArrayList<ParticipantData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ParticipantProfile _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInListCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInListCollection = _collectionCheckInList.get(_tmpKey_3);
              // Rows are added in ORDER BY order, and profiles repeated by the joins appear once
              // per joined row.
              _result.add(new ParticipantData(_item,_tmpMetaDetailMap,_tmpCheckInListCollection));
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

  // Emits the number of rows getCheckedInParticipants would list for the same arguments.
  @NonNull
  @Override
  public Flow<Integer> getCheckedInParticipantsCount(@NonNull final String event,
      @Nullable final String searchString, @Nullable final String date, final int module) {
    // COUNT(*) here counts joined rows under the = 1 flag test, date test and search block.
    final String _sql = "\n"
            + "    SELECT COUNT(*)\n"
            + "    FROM ZEParticipantProfile AS participant\n"
            + "    LEFT JOIN ZEParticipantCheckIn AS checkIn\n"
            + "        ON checkIn.userProfile = participant.userProfile\n"
            + "    LEFT JOIN ZEParticipantMetaDetailsMap AS metaDetail\n"
            + "        ON participant.id = metaDetail.participantID\n"
            + "    WHERE participant.event = ?\n"
            + "      AND participant.module = ?\n"
            + "      AND (? IS NULL OR checkIn.date = ?)\n"
            + "      AND checkIn.isCurrentlyCheckedIn = 1\n"
            + "      AND (\n"
            + "          ? IS NULL OR ? = '' OR\n"
            + "          LOWER(participant.fullName) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.email) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(participant.telephone) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.company) LIKE '%' || LOWER(?) || '%' OR\n"
            + "          LOWER(metaDetail.designation) LIKE '%' || LOWER(?) || '%'\n"
            + "      )\n"
            + "    ";
    // Uses the same marker layout as the checked-in list query, so the bindings below mirror it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 10;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 11;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Writes to any of the three tables trigger a recount.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEParticipantProfile",
        "ZEParticipantCheckIn", "ZEParticipantMetaDetailsMap"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 of the single aggregate row is the count.
          if (_cursor.moveToFirst()) {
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

  // Returns the profile with this event and id, together with its meta-detail and check-in list,
  // or null when no row matches. It runs once on the calling thread, inside a transaction.
  @Nullable
  @Override
  public ParticipantData getParticipantData(@NonNull final String event,
      @NonNull final String profileId) {
    // There is no search, module or check-in filter here. The ORDER BY on raw fullName only
    // decides which row comes first if several share the id, and only that first row is returned.
    final String _sql = "\n"
            + "        SELECT * FROM ZEParticipantProfile\n"
            + "        WHERE event = ?\n"
            + "        AND id = ? ORDER BY ZEParticipantProfile.fullName ASC\n"
            + "    ";
    // Two markers: event first, then profileId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindString(_argIndex, profileId);
    // This guard throws before any transaction is opened, so a rejected call leaves nothing to
    // end.
    __db.assertNotSuspendingTransaction();
    // The transaction spans the profile query and both helper fetches. The finally block at the
    // end closes it even when mapping throws.
    __db.beginTransaction();
    try {
      // The profile query is read inside the transaction so that its rows agree with the two
      // helper fetches.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
        final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
        final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
        final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
        // Keys are collected from every row even though only the first is mapped, so the helpers
        // may load relations for rows that are then ignored.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionMetaDetailMap.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
          if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
            _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
        __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
        final ParticipantData _result;
        // moveToFirst returns false on an empty cursor, which is how a missing profile becomes a
        // null result.
        if (_cursor.moveToFirst()) {
          final ParticipantProfile _tmpProfile;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpEvent;
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
          final String _tmpTelephone;
          if (_cursor.isNull(_cursorIndexOfTelephone)) {
            _tmpTelephone = null;
          } else {
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
          final String _tmpUserProfile;
          _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          _tmpProfile = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
          final MetaDetailMap _tmpMetaDetailMap;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          // The value is null when this profile has no meta-detail row.
          _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
          final ArrayList<ParticipantCheckIn> _tmpCheckInList;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
          // The value is an empty list when the userProfile has no check-in rows.
          _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
          _result = new ParticipantData(_tmpProfile,_tmpMetaDetailMap,_tmpCheckInList);
        } else {
          // A miss still commits the transaction and returns null; it does not throw.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released together with the cursor, because this one-shot call never
        // reuses it.
        _statement.release();
      }
    } finally {
      // endTransaction runs last, after the cursor is closed and the statement released.
      __db.endTransaction();
    }
  }

  // Flow form of getParticipantData. It emits the matching ParticipantData, or null when none
  // matches, and emits again whenever any of the three tables changes.
  @NonNull
  @Override
  public Flow<ParticipantData> getParticipantDataFlow(@NonNull final String event,
      @NonNull final String profileId) {
    final String _sql = "\n"
            + "        SELECT * FROM ZEParticipantProfile\n"
            + "        WHERE event = ?\n"
            + "        AND id = ? ORDER BY ZEParticipantProfile.fullName ASC\n"
            + "    ";
    // Two markers, event then profileId. They stay bound for every later re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindString(_argIndex, profileId);
    // Observing ZEParticipantCheckIn and ZEParticipantMetaDetailsMap lets a check-in or
    // meta-detail write re-emit this profile, even though the SQL reads only ZEParticipantProfile.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEParticipantMetaDetailsMap",
        "ZEParticipantCheckIn",
        "ZEParticipantProfile"}, new Callable<ParticipantData>() {
      @Override
      @Nullable
      public ParticipantData call() throws Exception {
        // The transaction keeps the profile row and its relations consistent within each emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionCheckInList = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionCheckInList.containsKey(_tmpKey_1)) {
                _collectionCheckInList.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionCheckInList);
            final ParticipantData _result;
            // Only the first row is turned into a result; any further rows on the cursor are
            // ignored.
            if (_cursor.moveToFirst()) {
              final ParticipantProfile _tmpProfile;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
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
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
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
              final String _tmpUserProfile;
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              _tmpProfile = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpMetaDetailMap;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpMetaDetailMap = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInList;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInList = _collectionCheckInList.get(_tmpKey_3);
              _result = new ParticipantData(_tmpProfile,_tmpMetaDetailMap,_tmpCheckInList);
            } else {
              // Null is emitted, not skipped, so a collector sees null if the profile is absent or
              // is deleted after an earlier emission.
              _result = null;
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

      // The statement is released only when the callable is finalized, because each re-run needs
      // it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sets each key of _map, a profile id, to the ZEParticipantMetaDetailsMap row whose
  // participantID equals it, and leaves null where no row exists. When called from the list
  // methods, it reads inside their transaction.
  private void __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(
      @NonNull final ArrayMap<String, MetaDetailMap> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means the main query returned no rows. Returning here avoids building an
    // empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single IN clause; fetch in batches.
    if (_map.size() > 999) {
      // Room splits the map into chunks of at most 999 keys, the usual SQLite limit on bound
      // parameters, and calls this method for each chunk. false marks the values as single
      // objects, which Room copies from each chunk back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds SELECT ... WHERE participantID IN (?, ?, ...) with one placeholder per key. For three
    // keys, the clause ends with IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventID`,`module`,`participantID`,`role`,`company`,`designation`,`boothCategoryName`,`parentRoleId`,`customRoleId`,`badgeRole`,`sponsorshipTypeName` FROM `ZEParticipantMetaDetailsMap` WHERE `participantID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the argument count equals the key-set size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, which does not matter for IN.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the same database. Called inside a list method's transaction, it sees the same state
    // as that method's main query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If participantID is not a column of the result, the method returns early and every value
      // stays null. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "participantID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order in the SELECT text above. Reordering that
      // list requires changing these numbers.
      final int _cursorIndexOfEventID = 0;
      final int _cursorIndexOfModule = 1;
      final int _cursorIndexOfParticipantID = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfDesignation = 5;
      final int _cursorIndexOfBoothCategoryName = 6;
      final int _cursorIndexOfParentRoleId = 7;
      final int _cursorIndexOfCustomRoleId = 8;
      final int _cursorIndexOfBadgeRole = 9;
      final int _cursorIndexOfSponsorshipTypeName = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys are filled. If two meta-detail rows share a participantID, the later
        // row read overwrites the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final MetaDetailMap _item_1;
          final String _tmpEventID;
          // Nullable columns go through isNull so that SQL NULL becomes Java null rather than an
          // empty or zero value.
          if (_cursor.isNull(_cursorIndexOfEventID)) {
            _tmpEventID = null;
          } else {
            _tmpEventID = _cursor.getString(_cursorIndexOfEventID);
          }
          final int _tmpModule;
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
          final String _tmpParticipantID;
          _tmpParticipantID = _cursor.getString(_cursorIndexOfParticipantID);
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
          final String _tmpBoothCategoryName;
          if (_cursor.isNull(_cursorIndexOfBoothCategoryName)) {
            _tmpBoothCategoryName = null;
          } else {
            _tmpBoothCategoryName = _cursor.getString(_cursorIndexOfBoothCategoryName);
          }
          // parentRoleId is kept as a nullable Integer, so a SQL NULL stays distinct from 0.
          final Integer _tmpParentRoleId;
          if (_cursor.isNull(_cursorIndexOfParentRoleId)) {
            _tmpParentRoleId = null;
          } else {
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          }
          final String _tmpCustomRoleId;
          if (_cursor.isNull(_cursorIndexOfCustomRoleId)) {
            _tmpCustomRoleId = null;
          } else {
            _tmpCustomRoleId = _cursor.getString(_cursorIndexOfCustomRoleId);
          }
          final String _tmpBadgeRole;
          if (_cursor.isNull(_cursorIndexOfBadgeRole)) {
            _tmpBadgeRole = null;
          } else {
            _tmpBadgeRole = _cursor.getString(_cursorIndexOfBadgeRole);
          }
          final String _tmpSponsorshipTypeName;
          if (_cursor.isNull(_cursorIndexOfSponsorshipTypeName)) {
            _tmpSponsorshipTypeName = null;
          } else {
            _tmpSponsorshipTypeName = _cursor.getString(_cursorIndexOfSponsorshipTypeName);
          }
          // The eleven values are positional and follow MetaDetailMap's constructor order.
          _item_1 = new MetaDetailMap(_tmpEventID,_tmpModule,_tmpParticipantID,_tmpRole,_tmpCompany,_tmpDesignation,_tmpBoothCategoryName,_tmpParentRoleId,_tmpCustomRoleId,_tmpBadgeRole,_tmpSponsorshipTypeName);
          // Overwrites the null placeholder the caller put under this id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map, keyed by userProfile, every ZEParticipantCheckIn row with that
  // userProfile, whatever its event or date.
  private void __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(
      @NonNull final ArrayMap<String, ArrayList<ParticipantCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, and every list in _map stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single IN clause; fetch in batches.
    if (_map.size() > 999) {
      // true tells Room the values are lists: each chunk holds the same list objects as _map, so
      // rows appended during the chunk calls land directly in the caller's lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key column userProfile is selected first, so it also sits at fixed position 0.
    _stringBuilder.append("SELECT `userProfile`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckoutTime`,`isCurrentlyCheckedIn`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`id`,`date` FROM `ZEParticipantCheckIn` WHERE `userProfile` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count is the number of userProfile keys, each bound once below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key fills the next IN placeholder, starting at 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If userProfile is not a column of the result, the method returns and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userProfile");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 mirror the SELECT list order and must change with it.
      final int _cursorIndexOfUserProfile = 0;
      final int _cursorIndexOfFirstCheckInTime = 1;
      final int _cursorIndexOfLastCheckInTime = 2;
      final int _cursorIndexOfLastCheckoutTime = 3;
      final int _cursorIndexOfIsCurrentlyCheckedIn = 4;
      final int _cursorIndexOfHistoryDetails = 5;
      final int _cursorIndexOfCheckInCount = 6;
      final int _cursorIndexOfCheckOutCount = 7;
      final int _cursorIndexOfEvent = 8;
      final int _cursorIndexOfId = 9;
      final int _cursorIndexOfDate = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null for a userProfile that was not requested, so that row is skipped.
        // Requested keys always have a list from the caller.
        final ArrayList<ParticipantCheckIn> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ParticipantCheckIn _item_1;
          final String _tmpUserProfile;
          _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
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
          final String _tmpLastCheckoutTime;
          if (_cursor.isNull(_cursorIndexOfLastCheckoutTime)) {
            _tmpLastCheckoutTime = null;
          } else {
            _tmpLastCheckoutTime = _cursor.getString(_cursorIndexOfLastCheckoutTime);
          }
          final boolean _tmpIsCurrentlyCheckedIn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCurrentlyCheckedIn);
          // Stored as an integer: any nonzero value means currently checked in.
          _tmpIsCurrentlyCheckedIn = _tmp != 0;
          final HistoryDetails _tmpHistoryDetails;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          // historyDetails is stored as text and passed to DBConverters only when non-null. A NULL
          // column gives a null HistoryDetails without calling the converter.
          _tmpHistoryDetails = _tmp_1 == null ? null : __dBConverters.stringToHistoryDetails(_tmp_1);
          final int _tmpCheckInCount;
          // checkInCount and checkOutCount are read as plain ints with no null check.
          _tmpCheckInCount = _cursor.getInt(_cursorIndexOfCheckInCount);
          final int _tmpCheckOutCount;
          _tmpCheckOutCount = _cursor.getInt(_cursorIndexOfCheckOutCount);
          final String _tmpEvent;
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          // The eleven values are positional, in ParticipantCheckIn's constructor order.
          _item_1 = new ParticipantCheckIn(_tmpUserProfile,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckoutTime,_tmpIsCurrentlyCheckedIn,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpId,_tmpDate);
          // Rows are appended in cursor order, which this query leaves unspecified because it has
          // no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
