/*
 * Stores and reads event check-in data in three SQLite tables through the Room library:
 * participant profiles, per-participant check-in records and a per-participant details map. Bulk
 * writers replace whole rows by key, and bulk deleters empty a table, each inside its own
 * transaction. Count methods run one COUNT query on the calling thread and return 0 when no row
 * comes back. List methods return a Single whose callable, on each subscription, reads up to 500
 * profiles ordered by first name. Inside the same transaction it then fills each profile's details
 * (matched on profile id) and check-in records (matched on userProfile) with batched IN queries.
 * Filters combine event and module with a day value for checked-in and checked-out views, the
 * absence of any check-in row for yet-to-check-in views, and LIKE tests over name, email and
 * telephone for search views.
 */
package com.zoho.backstage.organizer.checkIn;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.organizer.database.DBConverters;
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails;
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap;
import com.zoho.backstage.organizer.model.checkIn.ParticipantProfile;
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn;
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInDao_Impl implements CheckInDao {
  // Database that every adapter, shared statement and query here runs against; a transaction begun
  // on it spans all three tables.
  private final RoomDatabase __db;

  // Bulk check-in writer using INSERT OR REPLACE, so a row that clashes on a unique or primary key
  // is deleted and the new row inserted whole; no field of the old row survives the replacement.
  private final EntityInsertionAdapter<ParticipantCheckIn> __insertionAdapterOfParticipantCheckIn;

  // One converter instance turns HistoryDetails into stored text and back for all three check-in
  // writers and the check-in reader. It is created here rather than supplied by the database
  // builder.
  private final DBConverters __dBConverters = new DBConverters();

  // Bulk profile writer; a stored profile that clashes on a unique key is replaced whole by the
  // new one instead of making the insert fail.
  private final EntityInsertionAdapter<ParticipantProfile> __insertionAdapterOfParticipantProfile;

  // Bulk details writer with the same replace-on-clash rule; the rows it stores are attached to
  // profiles later by comparing participantID with the profile id.
  private final EntityInsertionAdapter<MetaDetailMap> __insertionAdapterOfMetaDetailMap;

  // Reusable DELETE statements, compiled once and handed out through acquire and release; each
  // delete method must release what it acquired, even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllParticipantCheckIns;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllParticipantProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllParticipantMetaDetailsMap;

  // Single-row check-in writer that inserts or, on a key clash, updates the existing row in place.
  // The bulk writer instead deletes and reinserts.
  private final EntityUpsertionAdapter<ParticipantCheckIn> __upsertionAdapterOfParticipantCheckIn;

  // Builds all seven writers and statements once up front. Each holds only SQL text and binding
  // code, and no SQL runs until a DAO method uses it. The three check-in writers bind the same
  // eleven columns in the same order, so a column change must be made in all three SQL strings and
  // bind bodies together.
  public CheckInDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eleven placeholders are filled by bind in column order: index 1 is userProfile and index
    // 11 is date. Reordering the column list without reordering the bind calls would store values
    // in the wrong columns.
    this.__insertionAdapterOfParticipantCheckIn = new EntityInsertionAdapter<ParticipantCheckIn>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEParticipantCheckIn` (`userProfile`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckoutTime`,`isCurrentlyCheckedIn`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`id`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ParticipantCheckIn entity) {
        statement.bindString(1, entity.getUserProfile());
        // Android's bindString rejects null, so every nullable value goes through bindNull
        // instead.
        if (entity.getFirstCheckInTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstCheckInTime());
        }
        if (entity.getLastCheckInTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastCheckInTime());
        }
        if (entity.getLastCheckoutTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastCheckoutTime());
        }
        // SQLite has no boolean type: true is stored as 1 and false as 0. This matches the
        // isCurrentlyCheckedIn=1 and =0 filters in the queries below.
        final int _tmp = entity.isCurrentlyCheckedIn() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final String _tmp_1;
        // The converter runs only for a non-null HistoryDetails; a null one becomes SQL NULL, and
        // the reader skips the reverse conversion on NULL the same way.
        if (entity.getHistoryDetails() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __dBConverters.historyDetailsToString(entity.getHistoryDetails());
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // The int counters widen to long for binding and come back through getInt when the
        // relation fetch rebuilds the entity.
        statement.bindLong(7, entity.getCheckInCount());
        statement.bindLong(8, entity.getCheckOutCount());
        // event and id have no null branch. A null here would make bindString throw, and inside
        // the insert transaction that rolls back the whole batch.
        statement.bindString(9, entity.getEvent());
        statement.bindString(10, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
      }
    };
    // Profile writer built the same way; a profile sent again with a clashing key overwrites the
    // stored one instead of failing.
    this.__insertionAdapterOfParticipantProfile = new EntityInsertionAdapter<ParticipantProfile>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEParticipantProfile` (`id`,`event`,`module`,`firstName`,`lastName`,`email`,`telephone`,`isAnnon`,`hasImage`,`avatar`,`userProfile`,`fullName`,`company`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ParticipantProfile entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEvent());
        // module is stored as an integer, and every read below filters on it with bindLong, so the
        // same int must be passed later to find these rows again.
        statement.bindLong(3, entity.getModule());
        statement.bindString(4, entity.getFirstName());
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getTelephone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTelephone());
        }
        // Both flags are stored as 1 or 0; the readers treat any non-zero integer as true.
        final int _tmp = entity.isAnnon() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getHasImage() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getAvatar() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAvatar());
        }
        // userProfile has no null branch and is the join key that links a profile to its
        // ZEParticipantCheckIn rows in every joined query and in the check-in relation fetch.
        statement.bindString(11, entity.getUserProfile());
        statement.bindString(12, entity.getFullName());
        if (entity.getCompany() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCompany());
        }
      }
    };
    // Details writer; each stored row is later matched to a profile by participantID against the
    // profile's id, not against its userProfile.
    this.__insertionAdapterOfMetaDetailMap = new EntityInsertionAdapter<MetaDetailMap>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEParticipantMetaDetailsMap` (`eventID`,`module`,`participantID`,`role`,`company`,`designation`,`boothCategoryName`,`parentRoleId`,`customRoleId`,`badgeRole`,`sponsorshipTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MetaDetailMap entity) {
        // eventID may be null in this table, unlike the event column of the other two tables,
        // which is always bound as a string.
        if (entity.getEventID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventID());
        }
        statement.bindLong(2, entity.getModule());
        // participantID has no null branch; it is the value the details relation fetch compares
        // with profile ids.
        statement.bindString(3, entity.getParticipantID());
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDesignation());
        }
        if (entity.getBoothCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBoothCategoryName());
        }
        // parentRoleId is a nullable Integer. Checking for null before bindLong avoids the
        // NullPointerException that unboxing a null would throw.
        if (entity.getParentRoleId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getParentRoleId());
        }
        if (entity.getCustomRoleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomRoleId());
        }
        if (entity.getBadgeRole() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBadgeRole());
        }
        if (entity.getSponsorshipTypeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorshipTypeName());
        }
      }
    };
    // Unfiltered DELETE: it clears check-ins for every event, module and date, not only those of
    // the current view.
    this.__preparedStmtOfDeleteAllParticipantCheckIns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ZEParticipantCheckIn";
        return _query;
      }
    };
    // Unfiltered DELETE over all profiles of every event and module.
    this.__preparedStmtOfDeleteAllParticipantProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ZEParticipantProfile";
        return _query;
      }
    };
    // Unfiltered DELETE over every details row; afterwards every fetched ParticipantData carries
    // null details until new rows are written.
    this.__preparedStmtOfDeleteAllParticipantMetaDetailsMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ZEParticipantMetaDetailsMap";
        return _query;
      }
    };
    // Upsert writer built from an insert half and an update half. upsert first runs the plain
    // INSERT and, when that fails on a uniqueness conflict, runs the UPDATE for the same entity.
    this.__upsertionAdapterOfParticipantCheckIn = new EntityUpsertionAdapter<ParticipantCheckIn>(new EntityInsertionAdapter<ParticipantCheckIn>(__db) {
      @Override
      protected String createQuery() {
        // There is no conflict clause here, unlike the bulk writer, so a duplicate key raises a
        // constraint error instead of replacing the row. That error is what sends the upsert to
        // the UPDATE.
        return "INSERT INTO `ZEParticipantCheckIn` (`userProfile`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckoutTime`,`isCurrentlyCheckedIn`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`id`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ParticipantCheckIn entity) {
        statement.bindString(1, entity.getUserProfile());
        if (entity.getFirstCheckInTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstCheckInTime());
        }
        if (entity.getLastCheckInTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastCheckInTime());
        }
        if (entity.getLastCheckoutTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastCheckoutTime());
        }
        final int _tmp = entity.isCurrentlyCheckedIn() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final String _tmp_1;
        if (entity.getHistoryDetails() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __dBConverters.historyDetailsToString(entity.getHistoryDetails());
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getCheckInCount());
        statement.bindLong(8, entity.getCheckOutCount());
        statement.bindString(9, entity.getEvent());
        statement.bindString(10, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ParticipantCheckIn>(__db) {
      @Override
      protected String createQuery() {
        // Every column is overwritten, so a null field in the entity clears the stored value
        // rather than keeping it. For example, an entity whose lastCheckoutTime is null erases a
        // checkout time already stored for that id.
        return "UPDATE `ZEParticipantCheckIn` SET `userProfile` = ?,`firstCheckInTime` = ?,`lastCheckInTime` = ?,`lastCheckoutTime` = ?,`isCurrentlyCheckedIn` = ?,`historyDetails` = ?,`checkInCount` = ?,`checkOutCount` = ?,`event` = ?,`id` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ParticipantCheckIn entity) {
        statement.bindString(1, entity.getUserProfile());
        if (entity.getFirstCheckInTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstCheckInTime());
        }
        if (entity.getLastCheckInTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastCheckInTime());
        }
        if (entity.getLastCheckoutTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastCheckoutTime());
        }
        final int _tmp = entity.isCurrentlyCheckedIn() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final String _tmp_1;
        if (entity.getHistoryDetails() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __dBConverters.historyDetailsToString(entity.getHistoryDetails());
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getCheckInCount());
        statement.bindLong(8, entity.getCheckOutCount());
        statement.bindString(9, entity.getEvent());
        statement.bindString(10, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        // Placeholder 12 is the WHERE id. It takes the same getId as placeholder 10, so the update
        // never moves the row to another key.
        statement.bindString(12, entity.getId());
      }
    });
  }

  // Writes the whole list in one transaction. If any row fails, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch. An empty list commits nothing.
  @Override
  public void insertParticipantsCheckInData(final List<ParticipantCheckIn> participantCheckIns) {
    // Room throws here if this blocking call is made inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through INSERT OR REPLACE, so two elements with the same key leave only
      // the later one stored.
      __insertionAdapterOfParticipantCheckIn.insert(participantCheckIns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch for profiles; a failure on one profile leaves none of the list
  // stored.
  @Override
  public void insertCheckInProfiles(final List<ParticipantProfile> checkInProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParticipantProfile.insert(checkInProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch for details. The relation fetch keeps one details object per profile
  // id, so if several rows share a participantID, only the last one read is attached.
  @Override
  public void insertMetaDetailsMap(final List<MetaDetailMap> metaDetailMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetaDetailMap.insert(metaDetailMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the check-in table. The shared statement is acquired before the transaction starts and
  // released in the outer finally, so it returns for reuse even when the delete or the commit
  // throws.
  @Override
  public void deleteAllParticipantCheckIns() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParticipantCheckIns.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is discarded here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllParticipantCheckIns.release(_stmt);
    }
  }

  // Empties the profile table only. The details and check-in tables keep their rows until their
  // own delete methods run.
  @Override
  public void deleteAllParticipantProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParticipantProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllParticipantProfiles.release(_stmt);
    }
  }

  // Empties the details table only; profiles and check-ins are left as they are.
  @Override
  public void deleteAllParticipantMetaDetailsMap() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParticipantMetaDetailsMap.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllParticipantMetaDetailsMap.release(_stmt);
    }
  }

  // Writes one check-in through the upsert adapter inside a transaction. A first call inserts the
  // row; a later call whose row clashes on a unique key becomes an UPDATE matched by id, so the
  // same check-in is stored once rather than twice.
  @Override
  public void insertParticipantCheckIn(final ParticipantCheckIn participantCheckIns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfParticipantCheckIn.upsert(participantCheckIns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts profiles for one event and module without looking at check-ins. Unlike the list queries
  // it has no 500 limit, so 620 matching profiles give 620 here while getProfiles returns 500.
  @Override
  public int getParticipantCountBasedOnModule(final String eventId, final int module) {
    final String _sql = "SELECT COUNT(*) FROM ZEParticipantProfile where event =? and module =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the cursor is read and closed before
    // the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, holding 0 when nothing matches; the else branch covers
      // only a cursor that returns no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's shared pool, so _statement must not be touched
      // after this line.
      _statement.release();
    }
  }

  // Counts joined profile and check-in rows where the check-in row carries the given day and event
  // with isCurrentlyCheckedIn=1, for profiles of the given module.
  @Override
  public int getCheckedInProfileCountBasedOnModule(final String event, final int module,
      final String date) {
    // Every condition on ZEParticipantCheckIn sits in WHERE, so profiles with no matching check-in
    // row drop out and the left join acts as an inner join.
    final String _sql = "SELECT DISTINCT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and ZEParticipantCheckIn.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.isCurrentlyCheckedIn=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null date binds SQL NULL, and date = NULL is never true in SQL, so a null date always
    // yields 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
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
      _statement.release();
    }
  }

  // Counts profiles of the event and module that have no ZEParticipantCheckIn row at all. The left
  // join fills the check-in columns with NULL when nothing matches userProfile, and "id is null"
  // keeps exactly those rows.
  @Override
  public int getYetToCheckInProfileCountBasedOnModule(final String event, final int module) {
    // The join has no date or event condition, so a check-in row on any day, for any event,
    // removes the profile from this count.
    final String _sql = "SELECT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.id is null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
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
      _statement.release();
    }
  }

  // Returns checked-in profiles for one day as a Single. Nothing is read until subscription, and
  // each subscription reruns the query with the arguments bound here.
  @Override
  public Single<List<ParticipantData>> getCheckedInParticipantDataBasedOnModule(final String event,
      final int module, final String date) {
    // DISTINCT over the profile columns collapses a profile matched by several check-in rows into
    // one row. The result is the first 500 rows ordered by firstName.
    final String _sql = "SELECT distinct ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on  ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.isCurrentlyCheckedIn=1 order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    // RxRoom.createSingle runs call() when subscribed and emits its list, or emits an error if
    // call() throws.
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
        // The profile query and both relation queries run in one transaction, so profiles, details
        // and check-ins come from the same database state. Nothing is written;
        // setTransactionSuccessful just ends the transaction normally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because SELECT ZEParticipantProfile.* leaves their
            // order to the table; getColumnIndexOrThrow fails the Single if a column is missing.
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
            // Two lookup tables filled in the first pass: details keyed by profile id and check-in
            // lists keyed by userProfile. The relation helpers fill their values in place.
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // A null placeholder marks the id as wanted; it stays null if no details row has
              // that participantID.
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              // An empty list is seeded once per userProfile. A profile with no check-in rows
              // therefore gets an empty list rather than null, and two profiles sharing a
              // userProfile share one list object.
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            // The first pass left the cursor after the last row; moving to -1 lets the second loop
            // start again from the first row.
            _cursor.moveToPosition(-1);
            // The details fetch and the check-in fetch are independent; each issues its own IN
            // query against the keys collected above.
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
            // Sized to the full row count, which the LIMIT keeps at 500 or fewer.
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
              // Nullable columns are checked with isNull first, so absent values reach the
              // constructor as null.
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
              // Any non-zero integer reads as true, so a stored 2 is still true; only 0 is false.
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
              // Arguments are positional and several are Strings, so a wrong order still compiles
              // but puts values into the wrong fields.
              _item = new ParticipantProfile(_tmpId,_tmpEvent,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephone,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpUserProfile,_tmpFullName,_tmpCompany);
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // Details for this profile, or null when no details row matched its id.
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              // Holds every check-in row for this userProfile regardless of day or event. The date
              // filter in the SQL chose which profiles appear, not which check-ins are attached.
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
            }
            // Reached only after every row is built; an exception before this ends the transaction
            // without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable is finalized, so it stays bound for
      // repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists profiles of one event and module with no check-in filter. There is no join, so each
  // profile appears once, capped at 500 ordered by firstName.
  @Override
  public Single<List<ParticipantData>> getProfiles(final String event, final int module) {
    final String _sql = "SELECT * from ZEParticipantProfile where  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            // Keys come from a page of at most 500 profiles, so the 999-key split in the relation
            // helpers is never reached from these list methods.
            final ArrayMap<String, MetaDetailMap> _collectionMetaDetailMap = new ArrayMap<String, MetaDetailMap>();
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Lists profiles of the event and module that have no check-in row under their userProfile on
  // any day, capped at 500 ordered by firstName.
  @Override
  public Single<List<ParticipantData>> getYetToCheckInProfiles(final String event,
      final int module) {
    // Without DISTINCT each profile still appears at most once: as long as check-in ids are
    // non-null, as the writers bind them, only the single NULL-extended row of an unmatched
    // profile passes "id is null".
    final String _sql = "SELECT ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.id is null order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            // These profiles found no check-in row for their userProfile within this same
            // transaction, so the lists seeded for them stay empty after the fetch.
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Lists profiles whose check-in row for the given day has isCurrentlyCheckedIn=0, for the event
  // and module. A null date returns an empty list because date = NULL never matches.
  @Override
  public Single<List<ParticipantData>> getCheckedOutProfiles(final String event, final int module,
      final String date) {
    // Without DISTINCT a profile is listed once per matching check-in row. Two such rows on the
    // same day list it twice, and both entries carry the same shared check-in list.
    final String _sql = "SELECT ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantCheckIn.isCurrentlyCheckedIn=0 and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? order by firstName asc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Counts the joined rows behind the checked-out list, without the 500 cap; a profile with two
  // matching check-in rows for the day adds 2.
  @Override
  public int getCheckedOutProfileCount(final String event, final int module, final String date) {
    final String _sql = "SELECT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantCheckIn.isCurrentlyCheckedIn=0 and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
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
      _statement.release();
    }
  }

  // Searches all profiles of the event and module with no check-in condition. The search text is
  // used by LIKE exactly as given, so the caller supplies any % or _ wildcards.
  @Override
  public Single<List<ParticipantData>> getSearchProfiles(final String event, final int module,
      final String searchString) {
    // By SQLite's default, LIKE folds ASCII case, so %ann% matches Joanna and ANN; without % signs
    // it matches only the whole value. A NULL lastName, email or telephone makes only that one
    // test NULL, and the OR can still succeed through another column.
    final String _sql = "SELECT ZEParticipantProfile.* FROM ZEParticipantProfile where  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and (ZEParticipantProfile.firstName LIKE ? or ZEParticipantProfile.lastName LIKE ? or ZEParticipantProfile.email LIKE ? or ZEParticipantProfile.telephone LIKE ?)  order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    // The same string fills all four LIKE placeholders, indexes 3 to 6, after event and module.
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // A search match does not require a details row; the details stay null when none
              // exists.
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Count counterpart of the profile search, with the same four LIKE tests and no 500 cap.
  @Override
  public int getSearchProfilesCount(final String event, final int module,
      final String searchString) {
    // The column names are unqualified, but with only ZEParticipantProfile in the FROM clause they
    // can refer only to that table.
    final String _sql = "SELECT COUNT(*) FROM ZEParticipantProfile where  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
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
      _statement.release();
    }
  }

  // Searches among profiles checked in on the given day. Parameters bind as date, event, module
  // and then the search text four times, seven in all.
  @Override
  public Single<List<ParticipantData>> getSearchCheckedInProfilesData(final String event,
      final int module, final String searchString, final String date) {
    // The unqualified firstName, lastName, email and telephone resolve to ZEParticipantProfile,
    // since none of them appears in the check-in column lists above. With no DISTINCT, a profile
    // repeats once per matching check-in row.
    final String _sql = "SELECT ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.isCurrentlyCheckedIn=1 and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?) order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              // The attached list holds all check-ins for the userProfile, both the one matched
              // for the given day and those from other days.
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Count counterpart of the checked-in search; unlike the other counts, it wraps its read in a
  // transaction.
  @Override
  public int getSearchCheckedInProfilesCount(final String event, final int module,
      final String searchString, final String date) {
    final String _sql = "SELECT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.isCurrentlyCheckedIn=1 and  (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchString);
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the cursor is opened, so the count is read inside it.
    __db.beginTransaction();
    try {
      final int _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        // The transaction is marked successful only after the count is read. The cursor and pooled
        // query are released in the inner finally, before endTransaction runs.
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
        _statement.release();
      }
      // _result is assigned in both branches above, so it is set by the time the inner finally has
      // run.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Searches among profiles with no check-in row under their userProfile on any day. Six
  // parameters bind: event, module and the search text four times.
  @Override
  public Single<List<ParticipantData>> getSearchYetToCheckInProfiles(final String event,
      final int module, final String searchString) {
    final String _sql = "SELECT ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where   ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.id is null and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?) order by firstName asc limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Searches among profiles whose check-in row for the day has isCurrentlyCheckedIn=0. A null date
  // gives an empty list, and a profile with several matching rows is listed once per row.
  @Override
  public Single<List<ParticipantData>> getSearchCheckedOutProfiles(final String event,
      final int module, final String searchString, final String date) {
    final String _sql = "SELECT ZEParticipantProfile.* from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =?  and  ZEParticipantCheckIn.isCurrentlyCheckedIn=0 and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?) order by firstName asc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ParticipantData>>() {
      @Override
      public List<ParticipantData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<ParticipantCheckIn>> _collectionParticipantCheckIns = new ArrayMap<String, ArrayList<ParticipantCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailMap.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserProfile);
              if (!_collectionParticipantCheckIns.containsKey(_tmpKey_1)) {
                _collectionParticipantCheckIns.put(_tmpKey_1, new ArrayList<ParticipantCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(_collectionMetaDetailMap);
            __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(_collectionParticipantCheckIns);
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
              final MetaDetailMap _tmpCheckInPersonalInfo;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInPersonalInfo = _collectionMetaDetailMap.get(_tmpKey_2);
              final ArrayList<ParticipantCheckIn> _tmpCheckInTiming;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserProfile);
              _tmpCheckInTiming = _collectionParticipantCheckIns.get(_tmpKey_3);
              _result.add(new ParticipantData(_item,_tmpCheckInPersonalInfo,_tmpCheckInTiming));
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

  // Counts the joined rows behind the checked-out search, one per matching check-in row and with
  // no cap, so it can exceed the length of the list.
  @Override
  public int getSearchCheckedOutProfileCount(final String event, final int module,
      final String searchString, final String date) {
    final String _sql = "SELECT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where ZEParticipantCheckIn.date =? and  ZEParticipantCheckIn.isCurrentlyCheckedIn=0 and  ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    _argIndex = 3;
    _statement.bindLong(_argIndex, module);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchString);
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
      _statement.release();
    }
  }

  // Counts profiles with no check-in row that pass the search. No date is involved, so the result
  // does not change from day to day until a check-in row is written for them.
  @Override
  public int getSearchYetToCheckInProfileCount(final String event, final int module,
      final String searchString) {
    final String _sql = "SELECT COUNT(*) from ZEParticipantProfile left join ZEParticipantCheckIn on ZEParticipantCheckIn.userProfile = ZEParticipantProfile.userProfile where   ZEParticipantProfile.event=? and ZEParticipantProfile.module=? and ZEParticipantCheckIn.id is null and (firstName LIKE ? or lastName LIKE ? or email LIKE ? or telephone LIKE ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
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
      _statement.release();
    }
  }

  // Names no converter class for the database to provide, since DBConverters is created directly
  // in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each null placeholder in the map with the details row whose participantID equals the
  // key; keys with no such row stay null. The caller must collect the keys first, and results are
  // written into the map it passed in.
  private void __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(
      final ArrayMap<String, MetaDetailMap> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so an empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, at 999 in older builds. Larger maps are handed
    // to RelationUtil, which calls back into this same method with chunks of at most 999 keys;
    // false marks the values as single objects rather than lists.
    if (_map.size() > 999) {
      // The lambda returns Unit.INSTANCE because the helper takes a Kotlin function returning
      // Unit.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipZEParticipantMetaDetailsMapAscomZohoBackstageOrganizerModelCheckInMetaDetailMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed in a fixed order, and the index constants below depend on it.
    _stringBuilder.append("SELECT `eventID`,`module`,`participantID`,`role`,`company`,`designation`,`boothCategoryName`,`parentRoleId`,`customRoleId`,`badgeRole`,`sponsorshipTypeName` FROM `ZEParticipantMetaDetailsMap` WHERE `participantID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma separated, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments bind in key-set iteration order starting at 1. The order does not matter for IN,
    // but the count must equal _inputSize.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside the caller's transaction, because the list methods call this helper between
    // beginTransaction and endTransaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to a participant.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "participantID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT list above, from eventID at 0 to sponsorshipTypeName
      // at 10; changing the SELECT requires changing these numbers.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose key is not among the requested ids.
        if (_map.containsKey(_tmpKey)) {
          final MetaDetailMap _item_1;
          final String _tmpEventID;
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
          // parentRoleId comes back as a nullable Integer, boxed from getInt only when the column
          // is not NULL.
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
          _item_1 = new MetaDetailMap(_tmpEventID,_tmpModule,_tmpParticipantID,_tmpRole,_tmpCompany,_tmpDesignation,_tmpBoothCategoryName,_tmpParentRoleId,_tmpCustomRoleId,_tmpBadgeRole,_tmpSponsorshipTypeName);
          // put replaces the null placeholder, and a later row with the same participantID
          // replaces it again, so the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every ZEParticipantCheckIn row whose userProfile equals a key to that key's pre-seeded
  // list; lists for keys with no rows stay empty. No date, event or state filter is applied.
  private void __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(
      final ArrayMap<String, ArrayList<ParticipantCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking at 999 keys; true marks the values as lists that the chunked calls fill.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZEParticipantCheckInAscomZohoBackstageOrganizerModelCheckInParticipantParticipantCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so records in each list follow whatever order SQLite returns them in.
    _stringBuilder.append("SELECT `userProfile`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckoutTime`,`isCurrentlyCheckedIn`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`id`,`date` FROM `ZEParticipantCheckIn` WHERE `userProfile` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to a profile.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userProfile");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 10 mirror the SELECT list above, from userProfile to date.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ParticipantCheckIn> _tmpRelation = _map.get(_tmpKey);
        // A null list means the key was not requested, so the row is skipped.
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
          // The writers store 1 or 0; any non-zero value reads as checked in.
          _tmpIsCurrentlyCheckedIn = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          final HistoryDetails _tmpHistoryDetails;
          // NULL text skips the converter and leaves historyDetails null; any other text is parsed
          // by DBConverters.
          if (_tmp_1 == null) {
            _tmpHistoryDetails = null;
          } else {
            _tmpHistoryDetails = __dBConverters.stringToHistoryDetails(_tmp_1);
          }
          final int _tmpCheckInCount;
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
          _item_1 = new ParticipantCheckIn(_tmpUserProfile,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckoutTime,_tmpIsCurrentlyCheckedIn,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpId,_tmpDate);
          // The list is the one held in the caller's map, so adding here fills the ParticipantData
          // the caller builds from it.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
