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

// Room-generated reads of a single confirmed attendee with its check-in records, both as a
// direct call and as a flow.
public final class AttendeeDao_Impl implements AttendeeDao {
  /**
   * One converter instance serves every column conversion in this DAO.
   */
  private final DBConverters __dBConverters = new DBConverters();

  private final RoomDatabase __db;

  /**
   * Blocking lookup of one confirmed attendee of an event together with its check-ins. Returns
   * null when no confirmed row matches both ids.
   */
  @Override
  public AttendeeData getAttendeeData(final String eventId, final String attendeeId) {
    final String _sql = "SELECT * FROM ZEAttendee where event =? and id =? and (isConfirmed = 1)";
    // Pooled statement with two bind slots, returned to the pool in the finally below. Bind
    // indexes start at 1 and follow the order of the ? marks: event first, id second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    // Room throws here if the caller is inside a suspending transaction, since this blocking read
    // must not run there.
    __db.assertNotSuspendingTransaction();
    // The attendee query and the check-in query issued by the relationship fetch share one
    // transaction, so both see the same database state. Without it, a write between them could
    // pair the attendee with check-ins from a different moment.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once. A renamed or dropped column fails here with
        // an exception instead of reading the wrong field.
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
        // Keyed by attendee id. Each key is seeded with an empty list, so an attendee with no
        // check-in rows still gets an empty list rather than null when looked up below.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZoAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass only gathers ids. Repeated ids are skipped, so the relationship fetch
        // receives each id once.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZoAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZoAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Rewinds to before the first row after the key pass, because the row is read again below.
        _cursor.moveToPosition(-1);
        // Fills the lists in place from ZAttendeeCheckIn for every collected key. It has to run
        // before the row is mapped, because the lookup further down hands out these same list
        // objects.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZoAttendeeCheckIn);
        final AttendeeData _result;
        // Only the first row is mapped and any further rows are ignored. No row, meaning no
        // confirmed attendee for this event and id, gives null.
        if (_cursor.moveToFirst()) {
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
          // Nullable text columns are checked explicitly so a SQL NULL becomes a Java null.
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
          // Booleans are stored as integers. Any non-zero value reads as true and 0 reads as
          // false.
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
          // Stored as text and turned into PaymentDetails by the shared converter. The two JSON
          // columns below are converted the same way.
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
          // isConfirmed is nullable, so NULL maps to a null Boolean rather than false. The WHERE
          // clause keeps only rows with isConfirmed = 1, so in this query the value always comes
          // out true.
          final Boolean _tmpIsConfirmed;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConfirmed);
          }
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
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
          final Attendee _tmpAttendee;
          // The arguments are positional and must follow the order of the Attendee constructor.
          // Swapping two String fields would still compile but would put data in the wrong field.
          _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
          final String _tmpKey_1;
          // Reads the id again as the lookup key. It equals _tmpId because the cursor has not
          // moved.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          // Every collected id was seeded, so this lookup finds a list for the current row.
          _tmpAttendeeCheckInsCollection = _collectionZoAttendeeCheckIn.get(_tmpKey_1);
          _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
        } else {
          _result = null;
        }
        // Marks the read-only transaction successful before returning, so the endTransaction in
        // the outer finally commits. If mapping throws, this line is skipped and the transaction
        // rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released whether mapping succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<AttendeeData> getAttendeeDataFlow(final String eventId, final String attendeeId) {
    final String _sql = "SELECT * FROM ZEAttendee where event =? and id =? and (isConfirmed = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    // Writes to either ZEAttendee or ZAttendeeCheckIn re-run the query. A new check-in therefore
    // re-emits the attendee even when the attendee row itself did not change. The true argument
    // asks Room to run each emission in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ZAttendeeCheckIn","ZEAttendee"}, new Callable<AttendeeData>() {
      @Override
      public AttendeeData call() throws Exception {
        // As in the blocking read, the attendee row and its check-ins are read against one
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
            // Seeded with empty lists for the same reason as in the blocking read, so attendees
            // without check-ins get an empty list.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZoAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZoAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZoAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // Must run before mapping, since the lookup below returns the lists filled here.
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZoAttendeeCheckIn);
            final AttendeeData _result;
            // Only the first row is mapped; no matching confirmed row emits null.
            if (_cursor.moveToFirst()) {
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
              if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsConfirmed);
              }
              // Always true here because the WHERE clause requires isConfirmed = 1.
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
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
              final Attendee _tmpAttendee;
              // Positional arguments; keep them in the order of the Attendee constructor.
              _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpAttendeeCheckInsCollection = _collectionZoAttendeeCheckIn.get(_tmpKey_1);
              _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
            } else {
              _result = null;
            }
            // Commits the read-only transaction; skipped if mapping throws, which rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run, because the statement is kept for later
            // emissions.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is garbage collected. The flow re-runs
      // call() after every change to the observed tables, and each run reuses the same bound
      // statement. Releasing it after one run would leave later emissions using a pooled object
      // that was already returned.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
