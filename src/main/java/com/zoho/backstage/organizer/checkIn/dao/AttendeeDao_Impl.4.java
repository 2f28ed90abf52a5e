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
 * Room implementation of {@link AttendeeDao}. Includes the queries that list checked-out
 * attendees and count them, mapping cursor rows to AttendeeData objects and attaching their
 * check-in records.
 */
public final class AttendeeDao_Impl implements AttendeeDao {
  private final RoomDatabase __db;

  /**
   * This converts the paymentDetails, customFormJson and customFormDataResourcesJson text columns
   * into their model types while rows are mapped.
   */
  private final DBConverters __dBConverters = new DBConverters();

  @Override
  public Flow<List<AttendeeData>> getCheckedOutAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // The WHERE tests on ZAttendeeCheckIn.checkInCount and isCurrentlyCheckedIn make this LEFT
    // JOIN act as an inner join. An attendee with no check-in row has NULL there and is dropped.
    // An attendee with several matching check-in rows comes back once per row.
    final String _sql = "\n"
            + "        SELECT ZEAttendee.* FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "        AND ZAttendeeCheckIn.isCurrentlyCheckedIn = 0 \n"
            + "        AND (\n"
            + "            LOWER(ZEAttendee.name) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.email) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.ticketId) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.orderId) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.company) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.phoneNumber) LIKE LOWER('%' || ? || '%')\n"
            + "        )\n"
            + "        AND (isConfirmed = 1)\n"
            + "        ORDER BY LOWER(ZEAttendee.name) ASC \n"
            + "        LIMIT ?\n"
            + "    ";
    // There are twelve placeholders: eventId, notAttending, eventId again for the setting
    // subquery, date twice, search six times, then limit. Bind indices follow the order of '?' in
    // the text, so moving a clause means renumbering the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 4;
    // Both date slots get the same value. Binding NULL makes "? IS NULL" true and disables the
    // date filter.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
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
    _statement.bindLong(_argIndex, limit);
    // The flow reruns the query whenever any of these three tables changes. ZEventCheckInSetting
    // is listed because the NOT EXISTS subquery reads it. The true flag runs the callable inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee",
        "ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // Attendee rows and their check-in lists are read in one transaction so both reads see the
        // same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails the whole emission if ZEAttendee.* lacks any of these
            // columns, so a renamed entity field has to be renamed here too.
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
            // The first pass gathers each distinct attendee id, seeded with an empty list, before
            // the relation fetch fills the lists. containsKey keeps a repeated id from replacing
            // its list, so duplicate rows share one list.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            // Rewind so the second pass rebuilds every row from the start of the same cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIn);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Attendee _item;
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
              // Integer flags become booleans by a nonzero test, so a stored 2 reads as true.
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
              final Boolean _tmpIsConfirmed;
              final Integer _tmp_4;
              // isConfirmed stays a nullable Boolean: NULL maps to null and any nonzero value to
              // true. Under the isConfirmed = 1 filter, every row read here is true.
              if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConfirmed);
              }
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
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
              _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // The lookup uses the same id column as the first pass, so every row finds the entry
              // seeded for it.
              _tmpCheckInsCollection = _collectionAttendeeCheckIn.get(_tmpKey_1);
              _result.add(new AttendeeData(_item,_tmpCheckInsCollection));
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // from a converter skips this, and the finally block ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused for every rerun of the flow, so it goes back to the pool only when
      // the callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getCheckedOutAttendeesCount(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // The filters match getCheckedOutAttendees, except that a null search passes the (? IS NULL)
    // test and skips the text match. COUNT(*) yields one row counting joined rows, so LIMIT does
    // not cap the count: LIMIT 5 over 40 matches still returns 40. ORDER BY has only that single
    // row to sort.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "        AND ZAttendeeCheckIn.isCurrentlyCheckedIn = 0 \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND ((? IS NULL) OR\n"
            + "            (LOWER(ZEAttendee.name) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.email) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.ticketId) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.orderId) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.company) LIKE LOWER('%' || ? || '%') OR \n"
            + "            LOWER(ZEAttendee.phoneNumber) LIKE LOWER('%' || ? || '%')\n"
            + "            )\n"
            + "        )\n"
            + "        AND (isConfirmed = 1)\n"
            + "        ORDER BY LOWER(ZEAttendee.name) ASC \n"
            + "        LIMIT ?\n"
            + "    ";
    // There are thirteen placeholders. Here the date pair sits before the subquery, so eventId
    // goes to 1 and 5 and date to 3 and 4. Search goes to 6 through 12, with 6 used for the IS
    // NULL test, and limit goes to 13.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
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
    _argIndex = 13;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn",
        "ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // A LIMIT of 0 returns no row, which is reported here as 0. A negative limit means no
            // limit in SQLite and gives the full count.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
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
