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
 * Room DAO whose queries return Flows that re-run whenever a listed table changes; each Flow
 * reuses one bound statement across re-runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendeeDao_Impl implements AttendeeDao {
  // Turns JSON text columns into PaymentDetails, CustomFormJson and the list of
  // CustomFormDataResource while rows are read.
  private final DBConverters __dBConverters = new DBConverters();

  private final RoomDatabase __db;

  // Emits confirmed attendees of an event who are currently checked in, sorted by lower-cased name
  // and capped at limit. A null date matches check-ins on any date. An attendee row is only kept
  // if a check-in row joins to it, because checkInCount > 0 is never true for the NULL columns of
  // an unmatched LEFT JOIN. An attendee with several qualifying check-in rows appears once per
  // row.
  @Override
  public Flow<List<AttendeeData>> getCheckedInAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // The NOT EXISTS drops attendees whose ticket class appears in an enabled check-in setting for
    // the event. The match is plain text, so ticketClass 42 builds the pattern
    // %"ticketClassIds":%"42"%. A NULL ticketClass makes that pattern NULL, so the subquery finds
    // nothing and the attendee is kept.
    final String _sql = "\n"
            + "        SELECT ZEAttendee.* FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "        AND ZAttendeeCheckIn.isCurrentlyCheckedIn = 1 \n"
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
    // The 13 placeholders are numbered in the order they appear in the SQL, so moving a clause
    // means renumbering the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    _statement.bindString(1, eventId);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    // The date is bound twice, once for the IS NULL test and once for the equality, so both slots
    // must get the same value.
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
    // The second eventId fills the setting.event placeholder inside the subquery.
    _statement.bindString(_argIndex, eventId);
    _argIndex = 6;
    // The search is bound seven times: slot 6 is the IS NULL test and slots 7 to 12 are the six
    // column matches. Both sides are lower-cased, so "ann" matches a name of "Joanna".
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
    // LIMIT applies after ORDER BY, so the cap keeps the first names alphabetically.
    _statement.bindLong(_argIndex, limit);
    // The check-in relation is read by a second query, so the Flow runs inside a transaction and
    // both reads see the same data. It watches all three tables that the SQL reads.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the cursor so it can be walked twice after the relation
          // fetch runs its own query.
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
            // In the first pass each distinct attendee id gets an empty list. Duplicate ids from
            // the join share one entry, so the relation is fetched once per attendee.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            // Rewinds to before the first row so the second loop starts at row one.
            _cursor.moveToPosition(-1);
            // Fills the per-id lists in the map with the ZAttendeeCheckIn rows for those
            // attendees.
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
            // Sized to the row count, which can count an attendee more than once.
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item_1;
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
              final String _tmpPaymentDetails;
              _tmpPaymentDetails = _cursor.getString(_cursorIndexOfPaymentDetails);
              final PaymentDetails _tmpPaymentDetails_1;
              _tmpPaymentDetails_1 = __dBConverters.toPaymentDetails(_tmpPaymentDetails);
              final String _tmpAvatar;
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              final boolean _tmpIsAttended;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAttended);
              _tmpIsAttended = _tmp_2 != 0;
              // isConfirmed is nullable, so NULL stays null and any nonzero value becomes true.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsConfirmed);
              }
              final Boolean _tmpIsConfirmed;
              if (_tmp_3 == null) {
                _tmpIsConfirmed = null;
              } else {
                _tmpIsConfirmed = _tmp_3 != 0;
              }
              final String _tmpCustomFormJson;
              _tmpCustomFormJson = _cursor.getString(_cursorIndexOfCustomFormJson);
              final CustomFormJson _tmpCustomFormJson_1;
              _tmpCustomFormJson_1 = __dBConverters.toCustomFormJson(_tmpCustomFormJson);
              final String _tmpCustomFormDataResourcesJson;
              _tmpCustomFormDataResourcesJson = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson_1;
              _tmpCustomFormDataResourcesJson_1 = __dBConverters.toCustomFormDataResourcesJson(_tmpCustomFormDataResourcesJson);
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
              _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails_1,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson_1,_tmpCustomFormDataResourcesJson_1,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpCheckIns_1;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Every id read here was put in the map in the first pass, so the lookup finds an
              // entry.
              _tmpCheckIns_1 = _collectionZAttendeeCheckIn.get(_tmpKey_1);
              _item_1 = new AttendeeData(_item,_tmpCheckIns_1);
              _result.add(_item_1);
            }
            // Committing the read-only transaction is what lets endTransaction finish without a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when the callable is collected, because every re-run of
      // the Flow binds nothing and reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of rows that match the same filters as getCheckedInAttendees, with no
  // ordering or limit. The count is taken over joined rows, so an attendee with two qualifying
  // check-ins counts twice.
  @Override
  public Flow<Integer> getCheckedInAttendeesCount(final String eventId, final String search,
      final String date, final int notAttending) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM ZEAttendee \n"
            + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id \n"
            + "        WHERE ZEAttendee.event = ? \n"
            + "        AND ZEAttendee.status != ? \n"
            + "        AND (? IS NULL OR ZAttendeeCheckIn.date = ?) \n"
            + "        AND ZAttendeeCheckIn.checkInCount > 0 \n"
            + "        AND ZAttendeeCheckIn.isCurrentlyCheckedIn = 1 \n"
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
            + "    ";
    // Twelve placeholders in the same order as the list query, without the LIMIT slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    _statement.bindString(1, eventId);
    int _argIndex = 2;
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
    // No relation is fetched here, so the copy flag in the query below is false and the cursor is
    // read once.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // A result with no rows yields 0 instead of null.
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
