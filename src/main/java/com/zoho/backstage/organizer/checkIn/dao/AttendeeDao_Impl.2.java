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
 * Room DAO for attendee lists and counts. Each query is limited to one event and to confirmed
 * attendees.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AttendeeDao_Impl implements AttendeeDao {
  private final RoomDatabase __db;

  // Converts the JSON text columns (payment details, custom form data) into model objects while
  // rows are mapped.
  private final DBConverters __dBConverters = new DBConverters();

  // Emits up to limit confirmed attendees of the event with their check-ins, ordered by lowercase
  // name. Attendees of ticket classes restricted by an enabled check-in setting are left out.
  @Override
  public Flow<List<AttendeeData>> getAllAttendeesData(final String eventId, final String search,
      final int limit) {
    // Attendees are hidden when any enabled check-in setting of the same event lists their ticket
    // class. The test is a text match on the stored JSON: a ticketClass of 42 only matches where
    // the quoted "42" appears somewhere after the ticketClassIds key. A NULL ticketClass makes the
    // concatenation NULL, so no setting matches and the attendee stays in the list.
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
        + "        )\n"
        + "        AND (isConfirmed = 1)\n"
        + "        ORDER BY LOWER(name) ASC \n"
        + "        LIMIT ?\n"
        + "    ";
    // Placeholders are positional, so the binds below must follow the order of ? in the text.
    // Position 1 is the attendee event, 2 the setting event, 3 the null test, 4 to 9 the six
    // searched columns in query order, and 10 the limit.
    final int _argCount = 10;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // Search must be bound at every position, position 3 included, because ? IS NULL only
    // short-circuits the six LIKE tests when position 3 itself is NULL. With search null every
    // confirmed attendee of the event passes. With search "ann", a row passes when any one of the
    // six columns contains "ann", for example a name of "Joanna".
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
    _argIndex = 10;
    // In SQLite a negative LIMIT returns all rows. A limit of 50 returns the first 50 names in
    // case-insensitive order.
    _statement.bindLong(_argIndex, limit);
    // The flow re-runs the query on any write to these tables. ZAttendeeCheckIn is included
    // because check-ins are loaded with each attendee, so a new check-in re-emits the list even
    // though the SQL never names that table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee",
        "ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // Attendee rows and their check-ins are read in one transaction, so both come from the
        // same state of the database.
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
            // First pass over the cursor: one entry per distinct attendee id, each starting with
            // an empty list. Repeated ids share one entry, so check-ins are fetched once per id.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            // The first pass leaves the cursor after its last row. Without this rewind the mapping
            // loop below would add nothing and the result would always be empty.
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIssueTicket);
              // Integer flags map as 0 to false and any other value to true.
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
              // isConfirmed is the only nullable boolean, so SQL NULL becomes null here instead of
              // false. The WHERE clause keeps only rows with isConfirmed = 1, so in this query it
              // is always true.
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
              final List<CustomFormDataResource> _tmpCustomFormDataResources;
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
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // The key is the row id, which the first pass always put in the map before the
              // relationship fetch ran.
              _tmpAttendeeCheckInsCollection = _collectionAttendeeCheckIn.get(_tmpKey_1);
              _result.add(new AttendeeData(_item,_tmpAttendeeCheckInsCollection));
            }
            // Success is marked only after every row has been mapped. An exception while mapping
            // still ends the transaction through the finally block below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of the flow. It goes back to Room's pool only when
      // this callable is finalized, never after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same attendee filter as the list query, plus status != notAttending, returned as a flow. Rows
  // whose status equals notAttending are left out of the count.
  @Override
  public Flow<Integer> getAllAttendeesCount(final String eventId, final String search,
      final int notAttending) {
    final String _sql = "\n"
        + "        SELECT COUNT(*) FROM ZEAttendee \n"
        + "        WHERE event = ? \n"
        + "         AND (\n"
        + "          NOT EXISTS (\n"
        + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
        + "              WHERE setting.event = ?\n"
        + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
        + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
        + "          )\n"
        + "      )\n"
        + "        AND ((? IS NULL) OR\n"
        + "           ( name LIKE '%' || ? || '%' OR \n"
        + "            email LIKE '%' || ? || '%' OR \n"
        + "            ticketId LIKE '%' || ? || '%' OR \n"
        + "            orderId LIKE '%' || ? || '%' OR \n"
        + "            company LIKE '%' || ? || '%' OR \n"
        + "            phoneNumber LIKE '%' || ? || '%')\n"
        + "        )\n"
        + "        AND (isConfirmed = 1)\n"
        + "        AND status != ?\n"
        + "\n"
        + "    ";
    // Bind order: 1 attendee event, 2 setting event, 3 to 9 search, 10 notAttending for the status
    // test at the end of the text.
    final int _argCount = 10;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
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
    _argIndex = 10;
    _statement.bindLong(_argIndex, notAttending);
    // Only ZEAttendee and ZEventCheckInSetting are observed because no relationship is loaded.
    // Either table changing re-emits the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row; the zero branch only covers an empty cursor.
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

  // Unlike the other counts, attendees of restricted ticket classes are counted too, because there
  // is no check-in setting subquery. For the same reason only ZEAttendee is observed.
  @Override
  public Flow<Integer> getAllAttendeesCountWithoutRestrictedClass(final String eventId,
      final String search) {
    final String _sql = "\n"
        + "        SELECT COUNT(*) FROM ZEAttendee \n"
        + "        WHERE event = ?\n"
        + "        AND ((? IS NULL) OR\n"
        + "           ( name LIKE '%' || ? || '%' OR \n"
        + "            email LIKE '%' || ? || '%' OR \n"
        + "            ticketId LIKE '%' || ? || '%' OR \n"
        + "            orderId LIKE '%' || ? || '%' OR \n"
        + "            company LIKE '%' || ? || '%' OR \n"
        + "            phoneNumber LIKE '%' || ? || '%')\n"
        + "        )\n"
        + "        AND (isConfirmed = 1)\n"
        + "    ";
    // One event placeholder, then the null test and the six searched columns: 8 binds in all.
    final int _argCount = 8;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Blocking form of the count above, with the same filter and bind order.
  @Override
  public int getAllAttendeesCountWithoutRestrictedClassCount(final String eventId,
      final String search) {
    final String _sql = "\n"
        + "        SELECT COUNT(*) FROM ZEAttendee \n"
        + "        WHERE event = ?\n"
        + "        AND ((? IS NULL) OR\n"
        + "           ( name LIKE '%' || ? || '%' OR \n"
        + "            email LIKE '%' || ? || '%' OR \n"
        + "            ticketId LIKE '%' || ? || '%' OR \n"
        + "            orderId LIKE '%' || ? || '%' OR \n"
        + "            company LIKE '%' || ? || '%' OR \n"
        + "            phoneNumber LIKE '%' || ? || '%')\n"
        + "        )\n"
        + "         AND (isConfirmed = 1)\n"
        + "    ";
    final int _argCount = 8;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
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
    // Runs on the calling thread. Room rejects the call when it is made inside a suspending
    // transaction.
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
      // No flow holds this statement, so it is released as soon as the single read ends, even on
      // failure.
      _statement.release();
    }
  }

  // Blocking form of getAllAttendeesCount. The status and isConfirmed tests come in the other
  // order, but both follow all placeholders except the status one, so the bind order is unchanged.
  @Override
  public int getAttendeesCount(final String eventId, final String search, final int notAttending) {
    final String _sql = "\n"
        + "        SELECT COUNT(*) FROM ZEAttendee \n"
        + "        WHERE event = ? \n"
        + "         AND (\n"
        + "          NOT EXISTS (\n"
        + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
        + "              WHERE setting.event = ?\n"
        + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
        + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
        + "          )\n"
        + "      )\n"
        + "        AND ((? IS NULL) OR\n"
        + "           ( name LIKE '%' || ? || '%' OR \n"
        + "            email LIKE '%' || ? || '%' OR \n"
        + "            ticketId LIKE '%' || ? || '%' OR \n"
        + "            orderId LIKE '%' || ? || '%' OR \n"
        + "            company LIKE '%' || ? || '%' OR \n"
        + "            phoneNumber LIKE '%' || ? || '%')\n"
        + "        )\n"
        + "        AND status != ?\n"
        + "        AND (isConfirmed = 1)\n"
        + "\n"
        + "    ";
    // Bind order: 1 attendee event, 2 setting event, 3 to 9 search, 10 notAttending.
    final int _argCount = 10;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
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
    _argIndex = 10;
    _statement.bindLong(_argIndex, notAttending);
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

  // Counts confirmed attendees of unrestricted ticket classes whose status is not notAttending,
  // with no search filter.
  @Override
  public Flow<Integer> getAttendeesCountWithoutCancelled(final String eventId,
      final int notAttending) {
    final String _sql = "\n"
        + "        SELECT COUNT(*) FROM ZEAttendee \n"
        + "        WHERE event = ? \n"
        + "        AND status != ? \n"
        + "         AND (\n"
        + "          NOT EXISTS (\n"
        + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
        + "              WHERE setting.event = ?\n"
        + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
        + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
        + "          )\n"
        + "      )\n"
        + "        AND (isConfirmed = 1)\n"
        + "\n"
        + "    ";
    // Here the status placeholder comes before the subquery. Position 2 is notAttending and
    // position 3 is the setting event, so both event binds are not adjacent.
    final int _argCount = 3;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

}
