package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

/**
 * Reads attendee rows together with their check-ins. Each query method reads the main rows and
 * then the related AttendeeCheckIn rows inside one database transaction, so both reads see the
 * same data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendeeDao_Impl implements AttendeeDao {
  private final RoomDatabase __db;

  private final DBConverters __dBConverters = new DBConverters();

  // Returns every confirmed attendee of the order whose status is not 0, each paired with its
  // check-ins. Returns an empty list, never null, when nothing matches.
  @Override
  public List<AttendeeData> getAttendeesDataByOrderId(final String eventId, final String orderId) {
    // The isConfirmed = 1 test also drops rows where isConfirmed is NULL, because SQL equality
    // with NULL is never true.
    final String _sql = "SELECT * FROM ZEAttendee where event =? and orderId =? and status != 0 AND (isConfirmed = 1)\n";
    // The argument count of 2 must match the two ? placeholders. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, orderId);
    // Guards against a blocking call while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // The transaction covers this query and the check-in fetch below. Without it, a write between
    // the two reads could pair attendees with check-ins from a different state.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first to collect ids and then to build results, so it must
      // allow moving back before the first row.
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
        // Keyed by attendee id. Every id read here gets a list before the check-in fetch runs, so
        // the fetch only has to fill lists that already exist.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // If several rows share an id, they all get one shared list, and its check-ins are
          // fetched once.
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Rewinds to before the first row so the moveToNext loop below starts at row 0 again.
        // Without this, the second loop would read nothing.
        _cursor.moveToPosition(-1);
        // Must run before the rows are built, because each AttendeeData is handed the list object
        // from the map.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        // Sized to the row count, since each row adds exactly one AttendeeData.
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
          // Nullable columns are checked with isNull first. Columns read without this check go
          // straight into getString or getInt.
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
          // Booleans are stored as integers: 0 reads as false and any other value reads as true.
          // For example, 2 reads as true.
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
          final PaymentDetails _tmpPaymentDetails;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentDetails);
          _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final boolean _tmpIsAttended;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
          _tmpIsAttended = _tmp_3 != 0;
          // isConfirmed is kept as a three-state Boolean, so a NULL column stays null instead of
          // becoming false. The query filter means only 1 reaches here.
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
          // The constructor arguments are positional. Their order must match the Attendee
          // constructor exactly, or values of the same type will silently land in the wrong
          // fields.
          _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpZAttendeeCheckInList;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Looked up again by the row's id, so rows with a repeated id get the same list
          // instance.
          _tmpZAttendeeCheckInList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          final AttendeeData _item_1;
          _item_1 = new AttendeeData(_item,_tmpZAttendeeCheckInList);
          _result.add(_item_1);
        }
        // Marks the read as complete. Anything thrown before this line makes endTransaction roll
        // back instead of commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends. This holds
        // even when row mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs last in every case, so the transaction opened above is always ended.
      __db.endTransaction();
    }
  }

  // Returns the confirmed attendee with this ticket id whose status is not 0, with its check-ins,
  // or null if no row matches. If several rows match, only the first in cursor order is returned.
  @Override
  public AttendeeData getAttendeeByTicketId(final String eventId, final String ticketId) {
    // The same filters as the order query apply. Rows with a NULL isConfirmed are excluded.
    final String _sql = "SELECT * FROM ZEAttendee where event =? and ticketId =? and status != 0 AND (isConfirmed = 1)\n ";
    // Two placeholders, so two bound arguments, starting at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, ticketId);
    __db.assertNotSuspendingTransaction();
    // Keeps this query and the check-in fetch in one transaction so they agree with each other.
    __db.beginTransaction();
    try {
      // The cursor is read once to collect ids and again to build the result, so it must be
      // rewindable.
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
        // Check-ins are fetched for every matching row, including rows after the first that are
        // later discarded.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Returns to before the first row. moveToFirst below would also reposition, but the cursor
        // is left in a known state after the id pass.
        _cursor.moveToPosition(-1);
        // Must complete before the result is built, because the result keeps the list object held
        // in this map.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        final AttendeeData _result;
        // Only the first row is mapped. An empty cursor skips to the null result.
        if(_cursor.moveToFirst()) {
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
          // Any non-zero integer means true.
          _tmpIssueTicket = _tmp != 0;
          final boolean _tmpIsAnnon;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnnon);
          _tmpIsAnnon = _tmp_1 != 0;
          final String _tmpPurchasedBy;
          _tmpPurchasedBy = _cursor.getString(_cursorIndexOfPurchasedBy);
          final int _tmpPaymentStatus;
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
          final PaymentDetails _tmpPaymentDetails;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentDetails);
          _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final boolean _tmpIsAttended;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
          _tmpIsAttended = _tmp_3 != 0;
          final Boolean _tmpIsConfirmed;
          final Integer _tmp_4;
          // A NULL isConfirmed stays null rather than false. The query filter means only 1 is
          // expected here.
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
          // The arguments are positional and must follow the Attendee constructor's order.
          _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpZAttendeeCheckInList;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Uses the list filled by the check-in fetch for this row's id.
          _tmpZAttendeeCheckInList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          _result = new AttendeeData(_item,_tmpZAttendeeCheckInList);
        } else {
          // No matching row gives null, not an exception, and the transaction is still marked
          // successful.
          _result = null;
        }
        // Reached on both the found and not-found paths, so an empty lookup still commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are freed before the transaction ends, including when mapping
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction, with a rollback if setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

}
