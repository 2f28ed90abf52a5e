package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.backstage.organizer.database.DBConverters;
import com.zoho.backstage.organizer.model.Attendee;
import com.zoho.backstage.organizer.model.CustomFormDataResource;
import com.zoho.backstage.organizer.model.CustomFormJson;
import com.zoho.backstage.organizer.model.PaymentDetails;
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn;
import com.zoho.backstage.organizer.model.checkIn.AttendeeData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over ZEAttendee, joined to ZAttendeeCheckIn and filtered by ZEventCheckInSetting. Each
 * query's placeholders are bound strictly by position, so any edit to a SQL string must be
 * mirrored in its bind sequence.
 */
public final class AttendeeDao_Impl implements AttendeeDao {
  /**
   * Turns the JSON-text columns paymentDetails, customFormJson and customFormDataResourcesJson
   * into model objects while rows are read.
   */
  private final DBConverters __dBConverters = new DBConverters();
  private final RoomDatabase __db;

  /**
   * Emits the checked-in, confirmed attendees of an event, sorted case-insensitively by name, each
   * with its check-in rows. The list is emitted again whenever any of the three tables changes.
   */
  @Override
  public Flow<List<AttendeeData>> getAttendedAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // The LEFT JOIN acts as an inner join, because checkInCount > 0 is never true for the NULL
    // columns of an attendee with no check-in row. With date NULL, an attendee with qualifying
    // check-ins on two dates comes back as two rows. The NOT EXISTS drops attendees whose
    // ticketClass text, in quotes, appears after "ticketClassIds": in an enabled setting of the
    // event. A NULL ticketClass makes the LIKE pattern NULL, so such attendees are never dropped
    // by it. LIKE ignores ASCII case, and % or _ typed into search act as wildcards. SQLite treats
    // a negative LIMIT as no limit.
    final String _sql = "\n"
            + "        SELECT ZEAttendee.* FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id  \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (ZEAttendee.name LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.email LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.ticketId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.orderId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.company LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.phoneNumber LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        ) \n"
            + "        AND (isConfirmed = 1)\n"
            + "        ORDER BY LOWER(ZEAttendee.name) ASC \n"
            + "        LIMIT ?\n"
            + "    ";
    // Thirteen placeholders in textual order: event, status, date twice, setting event, search
    // seven times, limit. Every repeated value must be bound once per occurrence.
    final int _argCount = 13;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    // A null date must be bound as NULL so "? IS NULL" turns the date filter off. Both date slots
    // have to agree.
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
    _statement.bindString(_argIndex, eventId);
    _argIndex = 6;
    // The first search slot feeds "? IS NULL" and the other six feed the LIKE patterns. An empty
    // search gives '%%', which keeps every row with at least one of the six columns non-NULL.
    _statement.bindString(_argIndex, search);
    _argIndex = 7;
    _statement.bindString(_argIndex, search);
    _argIndex = 8;
    _statement.bindString(_argIndex, search);
    _argIndex = 9;
    _statement.bindString(_argIndex, search);
    _argIndex = 10;
    _statement.bindString(_argIndex, search);
    _argIndex = 11;
    _statement.bindString(_argIndex, search);
    _argIndex = 12;
    _statement.bindString(_argIndex, search);
    _argIndex = 13;
    _statement.bindLong(_argIndex, limit);
    // inTransaction is true so the check-in lookup runs inside the transaction opened in call().
    // ZEventCheckInSetting is observed because changing a setting can hide or show attendees.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // The attendee query and the check-in lookup share one transaction, so both read the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfCustomFormData = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormData");
            final int _cursorIndexOfUserProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfileId");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfAffiliateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliateCode");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfOrderCustomFormData = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCustomFormData");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfTicketClass = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClass");
            final int _cursorIndexOfOrderTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTicket");
            final int _cursorIndexOfIssueTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "issueTicket");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfPurchasedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedBy");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
            final int _cursorIndexOfPaymentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDetails");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIsAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttended");
            final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
            final int _cursorIndexOfCustomFormJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormJson");
            final int _cursorIndexOfCustomFormDataResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormDataResourcesJson");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
            // Attendee id to that attendee's check-in rows, filled before any AttendeeData is
            // built.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass only gathers ids. The containsKey check lets repeated rows for one
            // attendee share a single list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            // Rewinds to before the first row. Without it the second loop would see an exhausted
            // cursor and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn);
            // Sized to the row count, which may include repeats of one attendee.
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpEvent;
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
              final String _tmpCreatedTime;
              _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
              final String _tmpCustomFormData;
              _tmpCustomFormData = _cursor.getString(_cursorIndexOfCustomFormData);
              final String _tmpUserProfileId;
              _tmpUserProfileId = _cursor.getString(_cursorIndexOfUserProfileId);
              final int _tmpSource;
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
              final String _tmpAffiliateCode;
              if (_cursor.isNull(_cursorIndexOfAffiliateCode)) {
                _tmpAffiliateCode = null;
              } else {
                _tmpAffiliateCode = _cursor.getString(_cursorIndexOfAffiliateCode);
              }
              final String _tmpPromoCode;
              if (_cursor.isNull(_cursorIndexOfPromoCode)) {
                _tmpPromoCode = null;
              } else {
                _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
              }
              final String _tmpOrderCustomFormData;
              if (_cursor.isNull(_cursorIndexOfOrderCustomFormData)) {
                _tmpOrderCustomFormData = null;
              } else {
                _tmpOrderCustomFormData = _cursor.getString(_cursorIndexOfOrderCustomFormData);
              }
              final String _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              final String _tmpTicketId;
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
              final String _tmpOrderId;
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              final String _tmpTicketClass;
              if (_cursor.isNull(_cursorIndexOfTicketClass)) {
                _tmpTicketClass = null;
              } else {
                _tmpTicketClass = _cursor.getString(_cursorIndexOfTicketClass);
              }
              final String _tmpOrderTicket;
              _tmpOrderTicket = _cursor.getString(_cursorIndexOfOrderTicket);
              final boolean _tmpIssueTicket;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIssueTicket);
              _tmpIssueTicket = _tmp != 0;
              final boolean _tmpIsAnnon;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp_1 != 0;
              final String _tmpPurchasedBy;
              _tmpPurchasedBy = _cursor.getString(_cursorIndexOfPurchasedBy);
              final int _tmpPaymentStatus;
              _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentDetails);
              final PaymentDetails _tmpPaymentDetails;
              _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
              final String _tmpAvatar;
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              final boolean _tmpIsAttended;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
              _tmpIsAttended = _tmp_3 != 0;
              // The column is nullable, so NULL maps to a null Boolean rather than false. Here the
              // WHERE clause keeps only isConfirmed = 1, so this is always TRUE.
              final Boolean _tmpIsConfirmed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConfirmed);
              }
              if (_tmp_4 == null) {
                _tmpIsConfirmed = null;
              } else {
                _tmpIsConfirmed = _tmp_4 != 0;
              }
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              final CustomFormJson _tmpCustomFormJson;
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              _tmpCustomFormDataResourcesJson = __dBConverters.toCustomFormDataResourcesJson(_tmp_6);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpDesignation;
              if (_cursor.isNull(_cursorIndexOfDesignation)) {
                _tmpDesignation = null;
              } else {
                _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
              }
              final Attendee _tmpAttendee;
              _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Every id was put in the map in the first pass. Rows with the same id therefore get
              // the same list instance.
              _tmpAttendeeCheckInsCollection = _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.get(_tmpKey_1);
              _item = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception thrown earlier ends
            // the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every emission of the Flow, so it is released only when the
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live count for the same filter as getAttendedAttendees, with no ordering or limit. It counts
   * joined rows, so an attendee with check-ins on several matching dates adds more than one.
   */
  @Override
  public Flow<Integer> getAttendedAttendeesCount(final String eventId, final String search,
      final String date, final int notAttending) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id  \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (ZEAttendee.name LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.email LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.ticketId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.orderId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.company LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.phoneNumber LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        )\n"
            + "        AND (isConfirmed = 1)\n"
            + "\n"
            + "    ";
    // Twelve placeholders: the same order as the list query, minus the trailing limit.
    final int _argCount = 12;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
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
    _statement.bindString(_argIndex, eventId);
    _argIndex = 6;
    _statement.bindString(_argIndex, search);
    _argIndex = 7;
    _statement.bindString(_argIndex, search);
    _argIndex = 8;
    _statement.bindString(_argIndex, search);
    _argIndex = 9;
    _statement.bindString(_argIndex, search);
    _argIndex = 10;
    _statement.bindString(_argIndex, search);
    _argIndex = 11;
    _statement.bindString(_argIndex, search);
    _argIndex = 12;
    _statement.bindString(_argIndex, search);
    // No relationship fetch, so no transaction is needed. The table list still has to cover every
    // table in the SQL, or the count would go stale.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 fallback is only a guard.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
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
   * Blocking, one-shot form of getAttendedAttendeesCount. It returns the count directly and runs
   * on the calling thread.
   */
  @Override
  public int getAttendedAttendeesCount1(final String eventId, final String search,
      final String date, final int notAttending) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id  \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (ZEAttendee.name LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.email LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.ticketId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.orderId LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.company LIKE '%' || ? || '%' OR \n"
            + "            ZEAttendee.phoneNumber LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        )\n"
            + "        AND (isConfirmed = 1)\n"
            + "\n"
            + "    ";
    final int _argCount = 12;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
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
    _statement.bindString(_argIndex, eventId);
    _argIndex = 6;
    // Unlike the Flow variants, a null search is bound as NULL here. "? IS NULL" is then true, and
    // all attendees pass the text filter.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 12;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Room throws here if the thread is inside a suspending Room transaction, since this blocking
    // read would not use that transaction's connection.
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
      // Single-use statement, so it is returned to Room's pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Live count of confirmed attendees whose status equals the value passed as notAttending. It
   * uses the same ticket-class exclusion as the other queries, but has no check-in join and no
   * date filter.
   */
  @Override
  public Flow<Integer> getSearchCancelledAttendeesCount(final String eventId, final String search,
      final int notAttending) {
    // No "? IS NULL" escape for search, so the text filter always applies. An empty search still
    // matches any row with one of the six columns non-NULL.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEAttendee \n"
            + "        WHERE event = ? \n"
            + "        AND status = ? \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND (\n"
            + "            name LIKE '%' || ? || '%' OR \n"
            + "            email LIKE '%' || ? || '%' OR \n"
            + "            ticketId LIKE '%' || ? || '%' OR \n"
            + "            orderId LIKE '%' || ? || '%' OR \n"
            + "            company LIKE '%' || ? || '%' OR \n"
            + "            phoneNumber LIKE '%' || ? || '%'\n"
            + "        )\n"
            + "        AND (isConfirmed = 1)\n"
            + "\n"
            + "    ";
    // Nine placeholders: event, status, setting event, then search six times.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 4;
    _statement.bindString(_argIndex, search);
    _argIndex = 5;
    _statement.bindString(_argIndex, search);
    _argIndex = 6;
    _statement.bindString(_argIndex, search);
    _argIndex = 7;
    _statement.bindString(_argIndex, search);
    _argIndex = 8;
    _statement.bindString(_argIndex, search);
    _argIndex = 9;
    _statement.bindString(_argIndex, search);
    // The Flow is rebuilt on changes to ZEAttendee or ZEventCheckInSetting. ZAttendeeCheckIn is
    // not observed because this query does not read it.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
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
}
