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
 * Room DAO for attendees. Each query returns attendee rows from ZEAttendee, each paired with its
 * check-ins.
 */
public final class AttendeeDao_Impl implements AttendeeDao {
  private final DBConverters __dBConverters = new DBConverters();

  private final RoomDatabase __db;

  @Override
  public List<AttendeeData> getQRCodeSearchAttendeeData(final String eventId, final String searchString) {
    // Matches by exact equality on six columns, not by substring, and only for confirmed attendees
    // of the given event. The search string is bound into all six comparisons.
    final String _sql = "SELECT * FROM ZEAttendee where event =?  and (isConfirmed = 1) and (name= ? or email = ? or ticketId = ? or orderId = ? or company = ? or phoneNumber = ?)";
    // The count of 7 must equal the placeholders in the SQL: one for the event and six for the
    // search string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 5;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchString);
    // This method blocks, so it refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Attendee rows and their check-in rows are read inside one transaction, so a write landing
    // between the two reads cannot pair attendees with stale check-ins.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are resolved once, before the loops. A column missing from the result
        // makes this throw instead of reading the wrong field.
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
        // One list per attendee id, filled by the relationship fetch below and attached to each
        // AttendeeData in the second pass.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckInList = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // A repeated id keeps its first list, so rows with the same id end up sharing one
          // check-in list.
          if (!_collectionAttendeeCheckInList.containsKey(_tmpKey)) {
            _collectionAttendeeCheckInList.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Rewind to before the first row so the second pass starts at row one. Without this the
        // cursor is already past the end and the result would be empty.
        _cursor.moveToPosition(-1);
        // Takes the map of ids to empty lists. The lists it holds afterwards become the check-in
        // lists read in the second pass.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckInList);
        // Capacity is the row count, since each row yields exactly one AttendeeData.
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
          // Only columns the model allows to be null are checked with isNull. The others are read
          // directly.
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
          // Booleans are stored as integers, and any nonzero value reads as true: 1 or 2 give
          // true, 0 gives false.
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
          // Stored text is turned into a PaymentDetails through DBConverters. The same converter
          // instance serves every row.
          _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final boolean _tmpIsAttended;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
          _tmpIsAttended = _tmp_3 != 0;
          // isConfirmed is a nullable Boolean, so NULL stays null instead of becoming false. The
          // isConfirmed = 1 filter means rows in this query carry true.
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
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResources;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
          _tmpCustomFormDataResources = __dBConverters.toCustomFormDataResourcesJson(_tmp_6);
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
          _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpCheckInsList;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Every id in this cursor was put in the map during the first pass, so the lookup uses
          // the same key column.
          _tmpCheckInsList = _collectionAttendeeCheckInList.get(_tmpKey_1);
          _result.add(new AttendeeData(_item,_tmpCheckInsList));
        }
        // Marking success before returning lets endTransaction commit. If an exception skips this
        // line, the transaction ends without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released on every exit path, including
        // exceptions thrown while mapping rows.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<AttendeeData>> getAttendeesData(final String eventId, final String search) {
    // Rows whose ticketClass appears in an enabled check-in setting for this event are left out.
    // The match is a text LIKE on allowPreference, so with allowPreference
    // {"enabled":true,"ticketClassIds":["A1"]} and ticketClass A1 the pattern
    // '%"ticketClassIds":%"A1"%' matches and the attendee is dropped. A NULL ticketClass makes the
    // pattern NULL, the subquery finds nothing, and the attendee stays in.
    final String _sql = "\n"
            + "        SELECT ZEAttendee.* FROM ZEAttendee \n"
            + "        WHERE event = ? \n"
            + "         AND (\n"
            + "          NOT EXISTS (\n"
            + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
            + "              WHERE setting.event = ?\n"
            + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
            + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
            + "          )\n"
            + "      )\n"
            + "        AND (\n"
            + "            (? IS NULL) OR\n"
            + "            (name LIKE '%' || ? || '%' OR \n"
            + "            email LIKE '%' || ? || '%' OR \n"
            + "            ticketId LIKE '%' || ? || '%' OR \n"
            + "            orderId LIKE '%' || ? || '%' OR \n"
            + "            company LIKE '%' || ? || '%' OR \n"
            + "            phoneNumber LIKE '%' || ? || '%'\n"
            + "            )\n"
            + "        ) \n"
            + "        AND (isConfirmed = 1)\n"
            + "        ORDER BY LOWER(name) ASC \n"
            + "    ";
    // The count of 9 must equal the placeholders in the SQL: eventId twice (attendee event and
    // setting event), then search seven times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // A null search binds NULL, so "? IS NULL" holds and every confirmed attendee of the event
    // passes. All seven search slots must be bound the same way, or the IS NULL test and the LIKE
    // tests would disagree.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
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
    // The flow runs the query again whenever any of these three tables changes. ZAttendeeCheckIn
    // is listed because each row's check-in list is read from it, and ZEventCheckInSetting because
    // the exclusion subquery reads it.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // This runs on the flow's own query path, so it opens its transaction without the
        // suspending-transaction check used by the blocking method.
        __db.beginTransaction();
        try {
          // Same two-pass mapping as the blocking search: gather ids, fetch check-ins for them,
          // rewind, then build one AttendeeData per row.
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckInList = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckInList.containsKey(_tmpKey)) {
                _collectionAttendeeCheckInList.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckInList);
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
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResources;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
              _tmpCustomFormDataResources = __dBConverters.toCustomFormDataResourcesJson(_tmp_6);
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
              _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpCheckInsList;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpCheckInsList = _collectionAttendeeCheckInList.get(_tmpKey_1);
              _result.add(new AttendeeData(_item,_tmpCheckInsList));
            }
            // As in the blocking search, success must be marked before returning, or the
            // transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The statement is not released here because the flow reuses the same bound statement
            // on every re-run. Releasing it after one run would break later runs.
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
