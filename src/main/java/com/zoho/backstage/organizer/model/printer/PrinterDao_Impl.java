/*
 * Implements PrinterDao over a RoomDatabase for the printer tables. The constructor builds, once,
 * an insertion adapter per entity and a shared compiled statement per fixed write. Each write
 * method acquires one, binds its arguments in placeholder order and runs it between
 * beginTransaction and endTransaction, committing only after setTransactionSuccessful, so an
 * exception rolls the write back. Read methods bind a RoomSQLiteQuery, look up columns by name and
 * build entities, turning stored 0/1 integers into booleans and status text into PrinterStatus
 * through the two private converters at the end. makeAsDefaultPrinter is the one method that runs
 * the interface's own body, inside a suspending transaction.
 */
package com.zoho.backstage.organizer.model.printer;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.organizer.printer.PendingPrintHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO implementation for the printer tables ZESelectedPrinter, ZENetworkPrinter,
 * ZEPrinterPreference, ZEPrintingSetting and ZPendingPrintHistory. Blocking methods run on the
 * calling thread, suspend methods through CoroutinesRoom, and Flow and LiveData results re-run
 * whenever a table they read changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterDao_Impl implements PrinterDao {
  // Every query, statement and transaction here goes through this database; the Flow and LiveData
  // readers also register with its invalidation tracker by table name.
  private final RoomDatabase __db;

  // INSERT OR REPLACE into ZESelectedPrinter, built once and reused by insertSelectedPrinter.
  private final EntityInsertionAdapter<SelectedPrinterEntity> __insertionAdapterOfSelectedPrinterEntity;

  // Plain INSERT into ZENetworkPrinter, used by insertNetworkPrinters for a whole list at once.
  private final EntityInsertionAdapter<NetworkPrinterEntity> __insertionAdapterOfNetworkPrinterEntity;

  // Shared DELETE of one event's ZENetworkPrinter rows, handed out by acquire and release so that
  // repeated calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNetworkPrinters;

  // Plain INSERT into ZEPrintingSetting, used by insertPrintingSetting.
  private final EntityInsertionAdapter<PrinterSetting> __insertionAdapterOfPrinterSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrinterPreferenceByEventID;

  // INSERT OR REPLACE into ZPendingPrintHistory, shared by both insertPendingPrintHistory
  // overloads.
  private final EntityInsertionAdapter<PendingPrintHistoryEntity> __insertionAdapterOfPendingPrintHistoryEntity;

  // Deletes one ZESelectedPrinter row by id, with no event filter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedPrinterById;

  // Deletes the synced print history of every event, not of one; the SQL has no parameters to
  // bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedPendingPrintHistory;

  // INSERT OR REPLACE into ZEPrinterPreference, used by insertPrinterPreference.
  private final EntityInsertionAdapter<PrinterPreference> __insertionAdapterOfPrinterPreference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedPrinterBasedOnType;

  // Sets isDefault on a single ZESelectedPrinter id, whichever event that row belongs to; the next
  // statement clears the flag for a whole event.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrinterDefault;

  // Clears the default flag for all selected printers of one event at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPrintersDefaultAsFalse;

  // This statement and the next each rewrite one flag of an existing ZEPrintingSetting row;
  // neither inserts a row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAutomaticPrintingSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSilentPrintingSetting;

  // Rewrites both flags of the event's ZEPrintingSetting row in one statement, for
  // updatePrinterPreference.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrinterPreference;

  // Only builds the adapters and statements; each one is compiled against the database when a
  // method first acquires or uses it.
  public PrinterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedPrinterEntity = new EntityInsertionAdapter<SelectedPrinterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: a row that clashes with an existing key is deleted and the new one
        // written, so saving a printer again updates it instead of failing. bind fills the nine
        // placeholders in this column order.
        return "INSERT OR REPLACE INTO `ZESelectedPrinter` (`id`,`eventId`,`portalId`,`printerName`,`printerType`,`connectionType`,`isDefault`,`isPollingEnabled`,`selectedBadge`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedPrinterEntity entity) {
        // id, eventId and portalId are bound with bindString, so they must not be null;
        // printerName and selectedBadge are the two nullable columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        statement.bindString(3, entity.getPortalId());
        if (entity.getPrinterName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrinterName());
        }
        statement.bindLong(5, entity.getPrinterType());
        statement.bindLong(6, entity.getConnectionType());
        // SQLite has no boolean type, so isDefault and isPollingEnabled are stored as 1 or 0; the
        // readers turn any non-zero value back into true.
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isPollingEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getSelectedBadge() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSelectedBadge());
        }
      }
    };
    this.__insertionAdapterOfNetworkPrinterEntity = new EntityInsertionAdapter<NetworkPrinterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, unlike the selected printer adapter: an id already in the table makes the
        // insert throw instead of replacing the row. deleteNetworkPrinters clears one event's
        // rows.
        return "INSERT INTO `ZENetworkPrinter` (`id`,`name`,`status`,`eventId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final NetworkPrinterEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // Status is stored as the enum's name text, such as ACTIVE, which
        // getActivePrinterAvailable matches with a literal 'ACTIVE'.
        statement.bindString(3, __PrinterStatus_enumToString(entity.getStatus()));
        statement.bindString(4, entity.getEventId());
      }
    };
    this.__preparedStmtOfDeleteNetworkPrinters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One placeholder, the event id: every row of that event is deleted, and the rows of other
        // events stay.
        final String _query = "DELETE FROM ZENetworkPrinter WHERE eventId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfPrinterSetting = new EntityInsertionAdapter<PrinterSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Also a plain INSERT, so writing settings for a key that already has a row throws; the
        // update methods below change an existing row in place instead.
        return "INSERT INTO `ZEPrintingSetting` (`eventId`,`autoPrint`,`silentPrint`,`showBadgePreview`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrinterSetting entity) {
        statement.bindString(1, entity.getEventId());
        final int _tmp = entity.getAutoPrint() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getSilentPrint() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getShowBadgePreview() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
      }
    };
    this.__preparedStmtOfDeletePrinterPreferenceByEventID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEPrintingSetting WHERE eventID = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfPendingPrintHistoryEntity = new EntityInsertionAdapter<PendingPrintHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE, so queuing a record whose key is already present overwrites it, its
        // isSynced flag included.
        return "INSERT OR REPLACE INTO `ZPendingPrintHistory` (`id`,`portalId`,`eventId`,`userProfileId`,`userRole`,`badgeId`,`printedDevice`,`isSynced`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingPrintHistoryEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getPortalId());
        statement.bindString(3, entity.getEventId());
        statement.bindString(4, entity.getUserProfileId());
        statement.bindLong(5, entity.getUserRole());
        statement.bindString(6, entity.getBadgeId());
        statement.bindString(7, entity.getPrintedDevice());
        // isSynced stays 0 until updatePendingPrintHistoryStatusBatch marks the row; after that,
        // deleteSyncedPendingPrintHistory can remove it and getAllPendingPrintHistory no longer
        // returns it.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteSelectedPrinterById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keyed by id only, so the id alone picks the row, whichever event it belongs to.
        final String _query = "DELETE FROM ZESelectedPrinter WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedPendingPrintHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZPendingPrintHistory WHERE isSynced = 1";
        return _query;
      }
    };
    this.__insertionAdapterOfPrinterPreference = new EntityInsertionAdapter<PrinterPreference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The five placeholders follow this column list; a clash on the table's key replaces the
        // old row.
        return "INSERT OR REPLACE INTO `ZEPrinterPreference` (`eventID`,`printMode`,`printOption`,`printerID`,`printType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrinterPreference entity) {
        statement.bindString(1, entity.getEventID());
        statement.bindLong(2, entity.getPrintMode());
        statement.bindLong(3, entity.getPrintOption());
        // printerID is the only nullable column of a preference; the int columns are bound with
        // bindLong.
        if (entity.getPrinterID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrinterID());
        }
        statement.bindLong(5, entity.getPrintType());
      }
    };
    this.__preparedStmtOfDeleteSelectedPrinterBasedOnType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZESelectedPrinter WHERE eventId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrinterDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // isDefault is a bound value, so the same statement both sets the flag (1) and clears it
        // (0).
        final String _query = "UPDATE ZESelectedPrinter SET isDefault = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPrintersDefaultAsFalse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Printers of other events keep their flag.
        final String _query = "UPDATE ZESelectedPrinter SET isDefault = 0 WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutomaticPrintingSetting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only autoPrint; silentPrint and showBadgePreview keep their values.
        final String _query = "UPDATE ZEPrintingSetting SET autoPrint = ? WHERE eventID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSilentPrintingSetting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only silentPrint; the other flags keep their values.
        final String _query = "UPDATE ZEPrintingSetting SET silentPrint = ? WHERE eventID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrinterPreference = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEPrintingSetting SET silentPrint = ?, autoPrint = ? WHERE eventID = ?";
        return _query;
      }
    };
  }

  // Returns the event's default selected printer, or null. With LIMIT 1 and moveToFirst, if
  // several rows of the event have isDefault = 1, only the first one SQLite yields is returned.
  // For printers A (isDefault 0) and B (isDefault 1) the result is B.
  @Override
  public SelectedPrinterEntity getPrimaryPrinter(final String eventId) {
    final String _sql = "SELECT * FROM ZESelectedPrinter WHERE eventId = ? AND isDefault = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // Room throws here if this blocking call is made on a coroutine context inherited from a
    // suspending transaction but running on another thread.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is committed after the row is mapped; it changes
    // nothing, and endTransaction in the outer finally runs whether mapping succeeds or throws.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name, so a schema whose column is renamed fails here with an
        // IllegalArgumentException instead of reading the wrong column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
        final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "printerName");
        final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printerType");
        final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
        final int _cursorIndexOfIsPollingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollingEnabled");
        final int _cursorIndexOfSelectedBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBadge");
        final SelectedPrinterEntity _result;
        // When no row matches, the cursor is empty, moveToFirst returns false and the method
        // returns null.
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final String _tmpPortalId;
          _tmpPortalId = _cursor.getString(_cursorIndexOfPortalId);
          final String _tmpPrinterName;
          // The two nullable text columns are checked with isNull so that NULL stays null in the
          // entity; the other columns are read as stored.
          if (_cursor.isNull(_cursorIndexOfPrinterName)) {
            _tmpPrinterName = null;
          } else {
            _tmpPrinterName = _cursor.getString(_cursorIndexOfPrinterName);
          }
          final int _tmpPrinterType;
          _tmpPrinterType = _cursor.getInt(_cursorIndexOfPrinterType);
          final int _tmpConnectionType;
          _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
          final boolean _tmpIsDefault;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          // Any non-zero integer reads as true, matching the 1 or 0 that the adapter writes.
          _tmpIsDefault = _tmp != 0;
          final boolean _tmpIsPollingEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPollingEnabled);
          _tmpIsPollingEnabled = _tmp_1 != 0;
          final String _tmpSelectedBadge;
          if (_cursor.isNull(_cursorIndexOfSelectedBadge)) {
            _tmpSelectedBadge = null;
          } else {
            _tmpSelectedBadge = _cursor.getString(_cursorIndexOfSelectedBadge);
          }
          _result = new SelectedPrinterEntity(_tmpId,_tmpEventId,_tmpPortalId,_tmpPrinterName,_tmpPrinterType,_tmpConnectionType,_tmpIsDefault,_tmpIsPollingEnabled,_tmpSelectedBadge);
        } else {
          _result = null;
        }
        // Reached only after the entity is built, so endTransaction commits; a mapping failure
        // skips this line and rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the transaction ends, even when
        // reading a column throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until the selected printer is written through the REPLACE adapter; the call resumes
  // only after the commit.
  @Override
  public Object insertSelectedPrinter(final SelectedPrinterEntity selectedPrinter, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom run the callable on Room's transaction dispatcher, or directly
    // when the caller is already in a transaction, so the begin and end below stay on one thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row with the same key as an existing one overwrites it.
          __insertionAdapterOfSelectedPrinterEntity.insert(selectedPrinter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and the rows already inserted are rolled back too. An empty list
  // commits an empty transaction.
  @Override
  public void insertNetworkPrinters(final List<NetworkPrinterEntity> networkPrinters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of the adapter inserts each entity with the same compiled statement.
      __insertionAdapterOfNetworkPrinterEntity.insert(networkPrinters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of every ZENetworkPrinter row of the event; an event with no rows deletes
  // nothing and does not fail.
  @Override
  public void deleteNetworkPrinters(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNetworkPrinters.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the compiled statement to the shared slot in an outer finally, so even a failed
      // delete does not leave it marked in use.
      __preparedStmtOfDeleteNetworkPrinters.release(_stmt);
    }
  }

  // Cold Flow of an event's network printers. Each collector gets the current list, then a fresh
  // list whenever ZENetworkPrinter changes, including changes to other events' rows. No rows gives
  // an empty list, not null.
  @Override
  public Flow<List<NetworkPrinterEntity>> getAllNetworkPrinters(final String eventID) {
    final String _sql = "SELECT * FROM ZENetworkPrinter WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    // false means the reads are not wrapped in a transaction; the table array is what the
    // invalidation tracker watches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZENetworkPrinter"}, new Callable<List<NetworkPrinterEntity>>() {
      @Override
      @Nullable
      public List<NetworkPrinterEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound query and closes it in finally before
        // returning the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          // The capacity comes from the row count, so the list never has to grow; no rows yields
          // an empty list.
          final List<NetworkPrinterEntity> _result = new ArrayList<NetworkPrinterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworkPrinterEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PrinterStatus _tmpStatus;
            // Turns the stored text back into PrinterStatus; a value other than ACTIVE, IDLE or
            // PAUSE throws, and the whole emission fails.
            _tmpStatus = __PrinterStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item = new NetworkPrinterEntity(_tmpId,_tmpName,_tmpStatus,_tmpEventId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the Flow reuses the bound query, so it is released only when the callable
      // itself is garbage collected, not after one query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends while the settings row is written by a plain INSERT in its own transaction.
  @Override
  public Object insertPrintingSetting(final PrinterSetting printerSetting, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrinterSetting.insert(printerSetting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePrinterPreferenceByEventID(final String eventID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrinterPreferenceByEventID.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, eventID);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePrinterPreferenceByEventID.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of the event's settings, or null when the event has none. Unlike
  // getPrimaryPrinter, it runs without a transaction, and the query is released after this single
  // use.
  @Override
  public PrinterSetting getPrintingSettingByEventID(final String eventID) {
    final String _sql = "SELECT * FROM ZEPrintingSetting WHERE eventID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAutoPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrint");
      final int _cursorIndexOfSilentPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "silentPrint");
      final int _cursorIndexOfShowBadgePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "showBadgePreview");
      final PrinterSetting _result;
      // Only the first row is read; any further rows for the same event are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final boolean _tmpAutoPrint;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoPrint);
        _tmpAutoPrint = _tmp != 0;
        final boolean _tmpSilentPrint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSilentPrint);
        _tmpSilentPrint = _tmp_1 != 0;
        final boolean _tmpShowBadgePreview;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBadgePreview);
        _tmpShowBadgePreview = _tmp_2 != 0;
        _result = new PrinterSetting(_tmpEventId,_tmpAutoPrint,_tmpSilentPrint,_tmpShowBadgePreview);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of every selected printer of the event, default or not, emitted again whenever
  // ZESelectedPrinter changes; rows are mapped the same way as in getPrimaryPrinter.
  @Override
  public Flow<List<SelectedPrinterEntity>> getAllSelectedPrinters(final String eventId) {
    final String _sql = "SELECT * FROM ZESelectedPrinter WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZESelectedPrinter"}, new Callable<List<SelectedPrinterEntity>>() {
      @Override
      @Nullable
      public List<SelectedPrinterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "printerName");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printerType");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsPollingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollingEnabled");
          final int _cursorIndexOfSelectedBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBadge");
          final List<SelectedPrinterEntity> _result = new ArrayList<SelectedPrinterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectedPrinterEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpPortalId;
            _tmpPortalId = _cursor.getString(_cursorIndexOfPortalId);
            final String _tmpPrinterName;
            if (_cursor.isNull(_cursorIndexOfPrinterName)) {
              _tmpPrinterName = null;
            } else {
              _tmpPrinterName = _cursor.getString(_cursorIndexOfPrinterName);
            }
            final int _tmpPrinterType;
            _tmpPrinterType = _cursor.getInt(_cursorIndexOfPrinterType);
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsPollingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPollingEnabled);
            _tmpIsPollingEnabled = _tmp_1 != 0;
            final String _tmpSelectedBadge;
            if (_cursor.isNull(_cursorIndexOfSelectedBadge)) {
              _tmpSelectedBadge = null;
            } else {
              _tmpSelectedBadge = _cursor.getString(_cursorIndexOfSelectedBadge);
            }
            _item = new SelectedPrinterEntity(_tmpId,_tmpEventId,_tmpPortalId,_tmpPrinterName,_tmpPrinterType,_tmpConnectionType,_tmpIsDefault,_tmpIsPollingEnabled,_tmpSelectedBadge);
            _result.add(_item);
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

  // Blocking one-time snapshot of the query that getAllNetworkPrinters observes, for callers that
  // cannot collect a Flow; empty when the event has no printers.
  @Override
  public List<NetworkPrinterEntity> getNetworkPrinterList(final String eventID) {
    final String _sql = "SELECT * FROM ZENetworkPrinter WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    __db.assertNotSuspendingTransaction();
    // Same cursor mapping as the Flow version, but run once on the calling thread and released
    // afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final List<NetworkPrinterEntity> _result = new ArrayList<NetworkPrinterEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkPrinterEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final PrinterStatus _tmpStatus;
        // An unknown status text throws here and fails the whole list.
        _tmpStatus = __PrinterStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _item = new NetworkPrinterEntity(_tmpId,_tmpName,_tmpStatus,_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup by id alone, across all events; returns null when no row has that id.
  @Override
  public Object getNetworkPrinterById(final String id, final Continuation<? super NetworkPrinterEntity> $completion) {
    final String _sql = "SELECT * FROM ZENetworkPrinter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is tied to the coroutine, so cancelling the caller can cancel the running SQLite
    // query instead of waiting for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NetworkPrinterEntity>() {
      @Override
      @Nullable
      public NetworkPrinterEntity call() throws Exception {
        // Passing the signal into DBUtil.query is what lets cancellation interrupt the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final NetworkPrinterEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PrinterStatus _tmpStatus;
            _tmpStatus = __PrinterStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _result = new NetworkPrinterEntity(_tmpId,_tmpName,_tmpStatus,_tmpEventId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this releases the query right after its one run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of every record not yet synced, for all events and users, since the query has
  // no event filter.
  @Override
  public Object getAllPendingPrintHistory(final Continuation<? super List<PendingPrintHistoryEntity>> $completion) {
    final String _sql = "SELECT * FROM ZPendingPrintHistory WHERE isSynced = 0";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PendingPrintHistoryEntity>>() {
      @Override
      @Nullable
      public List<PendingPrintHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfUserProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileId");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfPrintedDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "printedDevice");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final List<PendingPrintHistoryEntity> _result = new ArrayList<PendingPrintHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PendingPrintHistoryEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpPortalId;
            // portalId is an integer column in this table, read with getLong, while the selected
            // printer table stores portalId as text.
            _tmpPortalId = _cursor.getLong(_cursorIndexOfPortalId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpUserProfileId;
            _tmpUserProfileId = _cursor.getString(_cursorIndexOfUserProfileId);
            final int _tmpUserRole;
            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserRole);
            final String _tmpBadgeId;
            _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            final String _tmpPrintedDevice;
            _tmpPrintedDevice = _cursor.getString(_cursorIndexOfPrintedDevice);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any row returned here has isSynced 0, so this reads false for each of them.
            _tmpIsSynced = _tmp != 0;
            _item = new PendingPrintHistoryEntity(_tmpId,_tmpPortalId,_tmpEventId,_tmpUserProfileId,_tmpUserRole,_tmpBadgeId,_tmpPrintedDevice,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Queues several print records in one transaction, so either all are written or none; each goes
  // through the REPLACE adapter.
  @Override
  public Object insertPendingPrintHistory(final List<PendingPrintHistoryEntity> printHistories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list writes nothing and still commits.
          __insertionAdapterOfPendingPrintHistoryEntity.insert(printHistories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-record form of the method above, also in its own transaction.
  @Override
  public Object insertPendingPrintHistory(final PendingPrintHistoryEntity printHistory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPendingPrintHistoryEntity.insert(printHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets isSynced on every listed id in one statement. For ids [a, b, c] and isSynced true, the
  // SQL becomes UPDATE ZPendingPrintHistory SET isSynced = ? WHERE id IN (?,?,?), bound as 1, a,
  // b, c at indexes 1 to 4. Ids that match no row are passed over without error.
  @Override
  public Object updatePendingPrintHistoryStatusBatch(final List<String> ids, final boolean isSynced, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE ZPendingPrintHistory SET isSynced = ? WHERE id IN (");
        final int _inputSize = ids.size();
        // Appends one comma-separated ? per id, so the number of placeholders equals the number of
        // ids bound below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        // Compiled on each call instead of through a shared statement, because the SQL text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isSynced ? 1 : 0;
        // isSynced takes placeholder 1, so the ids start at index 2.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex++;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The single UPDATE runs inside a transaction, so either every listed row changes or, on
          // failure, none does.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking. An event whose settings row has autoPrint 0 and an event with no settings row both
  // return false.
  @Override
  public boolean isAutoPrintEnabled(final String eventId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZEPrintingSetting WHERE eventID = ? AND autoPrint = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // EXISTS yields 0 or 1, so the boxed value is 1 → true or 0 → false, and the null and
        // no-row branches fall back to false.
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes a selected printer by id alone. If it was the event's default, getPrimaryPrinter
  // returns null for that event until another printer is marked default.
  @Override
  public Object deleteSelectedPrinterById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction; the release in the outer
        // finally runs even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedPrinterById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSelectedPrinterById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every pending print record already marked synced, across all events; unsynced rows
  // stay queued.
  @Override
  public Object deleteSyncedPendingPrintHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedPendingPrintHistory.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSyncedPendingPrintHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flow that emits true while the event has at least one network printer stored with status
  // ACTIVE. The literal 'ACTIVE' matches only because __PrinterStatus_enumToString writes enum
  // names.
  @Override
  public Flow<Boolean> getActivePrinterAvailable(final String eventID) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZENetworkPrinter WHERE eventId = ? AND status = 'ACTIVE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    // Invalidation is per table, so a change to any event's printer rows re-runs this check, and
    // the Flow emits again even when the answer is unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZENetworkPrinter"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Boolean _tmpValue;
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _tmpValue = _tmp == null ? null : _tmp != 0;
            _result = _tmpValue;
          } else {
            _result = null;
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

  // Suspending write that replaces any preference row clashing with the new one's key.
  @Override
  public Object insertPrinterPreference(final PrinterPreference printerPreference, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrinterPreference.insert(printerPreference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read of the event's first preference row, or null. The query has no ORDER BY, so when
  // the event holds rows for several print types, the one returned is whichever SQLite yields
  // first; getPrinterPreferenceByEventIDAndType picks a row by type.
  @Override
  public PrinterPreference getPrinterPreferenceByEventID(final String eventID) {
    final String _sql = "SELECT * FROM ZEPrinterPreference WHERE eventID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventID");
      final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printMode");
      final int _cursorIndexOfPrintOption = CursorUtil.getColumnIndexOrThrow(_cursor, "printOption");
      final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "printerID");
      final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
      final PrinterPreference _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventID;
        _tmpEventID = _cursor.getString(_cursorIndexOfEventID);
        final int _tmpPrintMode;
        _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
        final int _tmpPrintOption;
        _tmpPrintOption = _cursor.getInt(_cursorIndexOfPrintOption);
        final String _tmpPrinterID;
        if (_cursor.isNull(_cursorIndexOfPrinterID)) {
          _tmpPrinterID = null;
        } else {
          _tmpPrinterID = _cursor.getString(_cursorIndexOfPrinterID);
        }
        final int _tmpPrintType;
        _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
        // printMode, printOption and printType are read as plain ints; only printerID may come
        // back null.
        _result = new PrinterPreference(_tmpEventID,_tmpPrintMode,_tmpPrintOption,_tmpPrinterID,_tmpPrintType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteSelectedPrinterBasedOnType(final String eventId, final String printerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedPrinterBasedOnType.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, eventId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, printerId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSelectedPrinterBasedOnType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking check for any selected printer of the event with the given type, default or not.
  @Override
  public boolean isPrinterConfiguredBasedOnType(final String eventId, final int printerType) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZESelectedPrinter WHERE eventId = ? AND printerType = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    // The int type is bound as a long, which SQLite compares with the stored integer printerType.
    _statement.bindLong(_argIndex, printerType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of one event's preference for one print type, or null. The Kotlin parameters
  // come type first, but binding follows the SQL: eventID fills placeholder 1 and printerType
  // placeholder 2.
  @Override
  public Object getPrinterPreferenceByEventIDAndType(final int printerType, final String eventID, final Continuation<? super PrinterPreference> $completion) {
    final String _sql = "SELECT * FROM ZEPrinterPreference WHERE eventID = ? AND printType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, printerType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrinterPreference>() {
      @Override
      @Nullable
      public PrinterPreference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventID");
          final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printMode");
          final int _cursorIndexOfPrintOption = CursorUtil.getColumnIndexOrThrow(_cursor, "printOption");
          final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "printerID");
          final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
          final PrinterPreference _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEventID;
            _tmpEventID = _cursor.getString(_cursorIndexOfEventID);
            final int _tmpPrintMode;
            _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
            final int _tmpPrintOption;
            _tmpPrintOption = _cursor.getInt(_cursorIndexOfPrintOption);
            final String _tmpPrinterID;
            if (_cursor.isNull(_cursorIndexOfPrinterID)) {
              _tmpPrinterID = null;
            } else {
              _tmpPrinterID = _cursor.getString(_cursorIndexOfPrinterID);
            }
            final int _tmpPrintType;
            _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
            _result = new PrinterPreference(_tmpEventID,_tmpPrintMode,_tmpPrintOption,_tmpPrinterID,_tmpPrintType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of the event's default printer of one type; a printer of that type with
  // isDefault 0 is not returned. With no LIMIT, moveToFirst takes the first of several matches.
  @Override
  public Object getSelectedPrinterByEventIdAndType(final String eventId, final int printerType, final Continuation<? super SelectedPrinterEntity> $completion) {
    // Requires isDefault = 1 on top of the event and type, unlike isPrinterConfiguredBasedOnType,
    // which accepts any printer of the type.
    final String _sql = "SELECT * FROM ZESelectedPrinter WHERE eventId = ? AND printerType = ? AND isDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, printerType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SelectedPrinterEntity>() {
      @Override
      @Nullable
      public SelectedPrinterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "printerName");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printerType");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsPollingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollingEnabled");
          final int _cursorIndexOfSelectedBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBadge");
          final SelectedPrinterEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpPortalId;
            _tmpPortalId = _cursor.getString(_cursorIndexOfPortalId);
            final String _tmpPrinterName;
            if (_cursor.isNull(_cursorIndexOfPrinterName)) {
              _tmpPrinterName = null;
            } else {
              _tmpPrinterName = _cursor.getString(_cursorIndexOfPrinterName);
            }
            final int _tmpPrinterType;
            _tmpPrinterType = _cursor.getInt(_cursorIndexOfPrinterType);
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsPollingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPollingEnabled);
            _tmpIsPollingEnabled = _tmp_1 != 0;
            final String _tmpSelectedBadge;
            if (_cursor.isNull(_cursorIndexOfSelectedBadge)) {
              _tmpSelectedBadge = null;
            } else {
              _tmpSelectedBadge = _cursor.getString(_cursorIndexOfSelectedBadge);
            }
            _result = new SelectedPrinterEntity(_tmpId,_tmpEventId,_tmpPortalId,_tmpPrinterName,_tmpPrinterType,_tmpConnectionType,_tmpIsDefault,_tmpIsPollingEnabled,_tmpSelectedBadge);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets isDefault of one selected printer to the given int: 1 marks it default and 0 clears it,
  // without touching the event's other printers.
  @Override
  public Object updatePrinterDefault(final int isDefault, final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrinterDefault.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDefault);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrinterDefault.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the default flag on all of an event's selected printers in one UPDATE; doing this
  // before marking a new default keeps the event from having two defaults.
  @Override
  public Object updateAllPrintersDefaultAsFalse(final String eventId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPrintersDefaultAsFalse.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAllPrintersDefaultAsFalse.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the body that PrinterDao declares for this method, reached through DefaultImpls, inside
  // withTransaction, so the database calls it makes through this DAO commit together or roll back
  // together if it throws.
  @Override
  public Object makeAsDefaultPrinter(final SelectedPrinterEntity selectedPrinterEntity, final Continuation<? super Unit> $completion) {
    // The body receives this DAO as the instance it calls through, so its calls land on the
    // methods here while the transaction is open.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrinterDao.DefaultImpls.makeAsDefaultPrinter(PrinterDao_Impl.this, selectedPrinterEntity, __cont), $completion);
  }

  // Blocking UPDATE of autoPrint in the event's settings row. It changes only an existing row: if
  // the event has none, nothing is written, so the row must first be created with
  // insertPrintingSetting.
  @Override
  public void updateAutomaticPrintingSetting(final boolean autoPrint, final String eventID) {
    __db.assertNotSuspendingTransaction();
    // The flag goes into placeholder 1 as 1 or 0, and the event id into placeholder 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutomaticPrintingSetting.acquire();
    int _argIndex = 1;
    final int _tmp = autoPrint ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAutomaticPrintingSetting.release(_stmt);
    }
  }

  // Like updateAutomaticPrintingSetting, but for the silentPrint column; with no settings row for
  // the event it also changes nothing.
  @Override
  public void updateSilentPrintingSetting(final boolean silentPrint, final String eventID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSilentPrintingSetting.acquire();
    int _argIndex = 1;
    final int _tmp = silentPrint ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSilentPrintingSetting.release(_stmt);
    }
  }

  // The silent and automatic print flags of an event are columns of its ZEPrintingSetting row.
  @Override
  public void updatePrinterPreference(final boolean silentPrint, final boolean autoPrint, final String eventID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrinterPreference.acquire();
    // Bound in the order of the SET list, silentPrint first and autoPrint second, then eventID;
    // swapping the two binds would store each flag in the other's column. With no row for the
    // event nothing changes.
    int _argIndex = 1;
    final int _tmp = silentPrint ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = autoPrint ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindString(_argIndex, eventID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePrinterPreference.release(_stmt);
    }
  }

  // Blocking check that the event has a settings row at all, whatever its flags hold; the answer
  // tells whether insertPrintingSetting or the update methods apply.
  @Override
  public boolean isPrinterSettingAvailable(final String eventId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZEPrintingSetting WHERE eventID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the non-default selected printers. The query has no eventId filter, so rows of
  // every event are included. It runs when the LiveData becomes active and again after
  // ZESelectedPrinter changes.
  @Override
  public LiveData<List<SelectedPrinterEntity>> otherPrintersList() {
    final String _sql = "SELECT * FROM ZESelectedPrinter WHERE isDefault = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Built directly on the invalidation tracker; false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ZESelectedPrinter"}, false, new Callable<List<SelectedPrinterEntity>>() {
      @Override
      @Nullable
      public List<SelectedPrinterEntity> call() throws Exception {
        // Each run maps full rows as getPrimaryPrinter does and closes its cursor; the query
        // itself lives as long as the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "printerName");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printerType");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsPollingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollingEnabled");
          final int _cursorIndexOfSelectedBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBadge");
          final List<SelectedPrinterEntity> _result = new ArrayList<SelectedPrinterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectedPrinterEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpPortalId;
            _tmpPortalId = _cursor.getString(_cursorIndexOfPortalId);
            final String _tmpPrinterName;
            if (_cursor.isNull(_cursorIndexOfPrinterName)) {
              _tmpPrinterName = null;
            } else {
              _tmpPrinterName = _cursor.getString(_cursorIndexOfPrinterName);
            }
            final int _tmpPrinterType;
            _tmpPrinterType = _cursor.getInt(_cursorIndexOfPrinterType);
            final int _tmpConnectionType;
            _tmpConnectionType = _cursor.getInt(_cursorIndexOfConnectionType);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsPollingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPollingEnabled);
            _tmpIsPollingEnabled = _tmp_1 != 0;
            final String _tmpSelectedBadge;
            if (_cursor.isNull(_cursorIndexOfSelectedBadge)) {
              _tmpSelectedBadge = null;
            } else {
              _tmpSelectedBadge = _cursor.getString(_cursorIndexOfSelectedBadge);
            }
            _item = new SelectedPrinterEntity(_tmpId,_tmpEventId,_tmpPortalId,_tmpPrinterName,_tmpPrinterType,_tmpConnectionType,_tmpIsDefault,_tmpIsPollingEnabled,_tmpSelectedBadge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because each re-run of the
        // LiveData uses the same query.
        _statement.release();
      }
    });
  }

  // Flow that emits whether the event has any network printer stored, whatever its status, checked
  // again after each ZENetworkPrinter change.
  @Override
  public Flow<Boolean> isNetworkPrintersAvailable(final String eventID) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZENetworkPrinter WHERE eventId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZENetworkPrinter"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Boolean _tmpValue;
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _tmpValue = _tmp == null ? null : _tmp != 0;
            _result = _tmpValue;
          } else {
            _result = null;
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

  // Blocking check that the event has any selected printer, of any type, default or not.
  @Override
  public boolean isPrinterConfigured(final String eventId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZESelectedPrinter WHERE eventId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking check of the event's silentPrint flag; as in isAutoPrintEnabled, a missing settings
  // row gives false.
  @Override
  public boolean silentPrintEnabled(final String eventId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ZEPrintingSetting WHERE eventID = ? AND silentPrint = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DBConverters is created here directly and is not supplied by the database
  // builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes PrinterStatus as its name text; the three cases must stay in step with
  // __PrinterStatus_stringToEnum so that stored values read back.
  @NonNull
  private String __PrinterStatus_enumToString(@NonNull final PrinterStatus _value) {
    switch (_value) {
      case ACTIVE: return "ACTIVE";
      case IDLE: return "IDLE";
      case PAUSE: return "PAUSE";
      // Reached only by a PrinterStatus constant not listed above.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads the status text back. Matching is exact and case-sensitive, so a lowercase active throws
  // and fails the read that met it.
  @NonNull
  private PrinterStatus __PrinterStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ACTIVE": return PrinterStatus.ACTIVE;
      case "IDLE": return PrinterStatus.IDLE;
      case "PAUSE": return PrinterStatus.PAUSE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
