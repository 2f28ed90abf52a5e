package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.zoho.backstage.organizer.database.DBConverters;
import com.zoho.backstage.organizer.model.Attendee;
import com.zoho.backstage.organizer.model.CustomFormDataResource;
import com.zoho.backstage.organizer.model.CustomFormJson;
import com.zoho.backstage.organizer.model.PaymentDetails;
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn;
import com.zoho.backstage.organizer.model.checkIn.AttendeeData;
import com.zoho.backstage.organizer.model.checkIn.History;
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Room data access for attendees and their check-in rows. The stored JSON columns are turned into
 * model objects through the DBConverters instance held below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendeeDao_Impl implements AttendeeDao {
  private final RoomDatabase __db;

  // One converter instance is reused for every row and every query in this DAO.
  private final DBConverters __dBConverters = new DBConverters();

  // Returns the confirmed attendee with the given ticket and status, or null when no row matches.
  // If several rows match, only the first becomes the result.
  @Override
  public AttendeeData getCancelledAttendeeByTicketId(final String eventId, final String ticketId,
      final int status) {
    // The attendee is left out when an event check-in setting has "enabled":true and lists the
    // attendee's ticket class after "ticketClassIds":. Both tests are plain text matches on the
    // stored JSON. If ticketClass is NULL, the concatenated pattern is NULL and NOT EXISTS holds,
    // so the attendee stays in. Rows whose isConfirmed is NULL or 0 never match.
    final String _sql = "\n"
        + "    SELECT ZEAttendee.* FROM ZEAttendee\n"
        + "    WHERE event = ?\n"
        + "    AND ticketId = ?\n"
        + "    AND status = ?\n"
        + "     AND (\n"
        + "      NOT EXISTS (\n"
        + "          SELECT 1 FROM ZEventCheckInSetting setting\n"
        + "          WHERE setting.event = ?\n"
        + "            AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
        + "            AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
        + "      )\n"
        + "    )\n"
        + "    AND (isConfirmed = 1)\n"
        + "\n"
        + "";
    // Four placeholders, but only three distinct values, because eventId fills both the outer
    // event filter and the subquery's setting.event.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, ticketId);
    _argIndex = 3;
    // The int status is bound as a long, which SQLite compares as an integer.
    _statement.bindLong(_argIndex, status);
    _argIndex = 4;
    // The fourth placeholder is the subquery's event. If the SQL is reordered, this binding order
    // has to move with it.
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    // The attendee query and the check-in query run in one transaction, so both read the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from ZEAttendee.*, so a schema rename fails
        // here and not later with a wrong value.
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
        final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
        final int _cursorIndexOfCustomFormJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormJson");
        final int _cursorIndexOfCustomFormDataResources = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormDataResourcesJson");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
        // Keys are attendee ids. Every id starts with an empty list, so an attendee with no
        // check-ins gets an empty list and never null.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // The first pass collects ids from every returned row. Check-ins are fetched for all of
        // them even though only the first row is used.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Rewinds after the key pass. The result is read by moveToFirst below.
        _cursor.moveToPosition(-1);
        // Must run before the result is built, since the result takes its list from this map.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        final AttendeeData _result;
        if (_cursor.moveToFirst()) {
          final Attendee _tmpAttendee;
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
          // The string goes to the converter without a null check. This differs from the check-in
          // history columns, which skip conversion when null.
          _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final boolean _tmpIsAttended;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
          _tmpIsAttended = _tmp_3 != 0;
          // With the isConfirmed = 1 filter this is always TRUE here. The null branch maps a NULL
          // column to a null Boolean and not to false.
          final Boolean _tmpConfirmed;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfConfirmed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfConfirmed);
          }
          if (_tmp_4 == null) {
            _tmpConfirmed = null;
          } else {
            _tmpConfirmed = _tmp_4 != 0;
          }
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          final CustomFormJson _tmpCustomFormJson;
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResources);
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
          _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsList;
          final String _tmpKey_1;
          // The id is read again from the same row, so it matches the key the list was stored
          // under.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpAttendeeCheckInsList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsList);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built. An exception before this point
        // rolls back and ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because DBConverters is created here directly and is not supplied by the database
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the ZAttendeeCheckIn rows whose attendee column equals that
  // key. Keys with no rows keep their empty lists. This method opens no transaction of its own.
  private void __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(
      final ArrayMap<String, ArrayList<AttendeeCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before building the statement, which would otherwise contain an
    // empty IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The map is split into smaller sub-maps and this method runs again on each one, so every
      // statement stays under the bind limit.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`attendee`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`date` FROM `ZAttendeeCheckIn` WHERE `attendee` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. For example, 3 keys give IN (?,?,?) and _argCount 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the attendee column is not in the result, the method returns and leaves all lists
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attendee");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the SELECT list above. Reordering that list
      // means renumbering these positions.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttendee = 1;
      final int _cursorIndexOfFirstCheckInTime = 2;
      final int _cursorIndexOfLastCheckInTime = 3;
      final int _cursorIndexOfLastCheckOutTime = 4;
      final int _cursorIndexOfIsCurrentlyCheckedIn = 5;
      final int _cursorIndexOfHistory = 6;
      final int _cursorIndexOfHistoryDetails = 7;
      final int _cursorIndexOfCheckInCount = 8;
      final int _cursorIndexOfCheckOutCount = 9;
      final int _cursorIndexOfEvent = 10;
      final int _cursorIndexOfDate = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttendeeCheckIn> _tmpRelation = _map.get(_tmpKey);
        // Rows whose attendee is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final AttendeeCheckIn _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpAttendeeId;
          _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendee);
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
            // Any nonzero value maps to true. NULL stays null and is not read as false.
            _tmpIsCurrentlyCheckedIn = _tmp != 0;
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          final History _tmpHistory;
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            // The converter is only called for non-null text. A NULL column leaves history null.
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          final HistoryDetails _tmpHistoryDetails;
          if (_tmp_2 == null) {
            _tmpHistoryDetails = null;
          } else {
            _tmpHistoryDetails = __dBConverters.stringToHistoryDetails(_tmp_2);
          }
          final Integer _tmpCheckInCount;
          if (_cursor.isNull(_cursorIndexOfCheckInCount)) {
            _tmpCheckInCount = null;
          } else {
            // Counts stay null when the column is NULL. They do not default to 0.
            _tmpCheckInCount = _cursor.getInt(_cursorIndexOfCheckInCount);
          }
          final Integer _tmpCheckOutCount;
          if (_cursor.isNull(_cursorIndexOfCheckOutCount)) {
            _tmpCheckOutCount = null;
          } else {
            _tmpCheckOutCount = _cursor.getInt(_cursorIndexOfCheckOutCount);
          }
          final String _tmpEvent;
          if (_cursor.isNull(_cursorIndexOfEvent)) {
            _tmpEvent = null;
          } else {
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
          }
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _item_1 = new AttendeeCheckIn(_tmpId,_tmpAttendeeId,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when a converter throws.
      _cursor.close();
    }
  }
}
