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

public final class AttendeeDao_Impl implements AttendeeDao{

    private final DBConverters __dBConverters = new DBConverters();
    private final RoomDatabase __db;

    public AttendeeDao_Impl(final RoomDatabase __db){
        this.__db = __db;
    }
    

    @Override
    public Flow<List<AttendeeData>> getYetToCheckInAttendees(final String eventId,
            final String search, final int notAttending, final int limit) {
        // An attendee is listed only when the LEFT JOIN finds no ZAttendeeCheckIn row for it, so
        // each attendee appears once and anyone with at least one check-in is left out. Selecting
        // ZEAttendee.* rather than * keeps the joined table's own id column out of the result, so
        // the "id" lookup below finds the attendee's id.
        final String _sql = "\n"
                + "        SELECT ZEAttendee.* FROM ZEAttendee \n"
                + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id \n"
                + "        WHERE ZEAttendee.event = ? \n"
                + "        AND ZEAttendee.status != ? \n"
                + "        AND ZAttendeeCheckIn.id IS NULL \n"
                + "         AND (\n"
                + "          NOT EXISTS (\n"
                + "              SELECT 1 FROM ZEventCheckInSetting setting\n"
                + "              WHERE setting.event = ?\n"
                + "                AND setting.allowPreference LIKE '%\"enabled\":true%'\n"
                + "                AND setting.allowPreference LIKE '%\"ticketClassIds\":%\"' || ZEAttendee.ticketClass || '\"%'\n"
                + "          )\n"
                + "      )\n"
                + "        AND (\n"
                + "            (? IS NULL) OR \n"
                + "            (ZEAttendee.name LIKE '%' || ? || '%' OR \n"
                + "            ZEAttendee.email LIKE '%' || ? || '%' OR \n"
                + "            ZEAttendee.ticketId LIKE '%' || ? || '%' OR \n"
                + "            ZEAttendee.orderId LIKE '%' || ? || '%' OR \n"
                + "            ZEAttendee.company LIKE '%' || ? || '%' OR \n"
                + "            ZEAttendee.phoneNumber LIKE '%' || ? || '%'\n"
                + "            )\n"
                + "        ) \n"
                + "        AND ( isConfirmed = 1 )\n"
                + "        ORDER BY LOWER(ZEAttendee.name) ASC \n"
                + "        LIMIT ?\n"
                + "    ";
        // Eleven placeholders in SQL order: 1 is eventId, 2 is notAttending, 3 is eventId again
        // for the subquery, 4 to 10 are the search term, and 11 is limit. Adding or moving a ? in
        // the SQL means renumbering every bind below.
        final int _argCount = 11;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, notAttending);
        _argIndex = 3;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 4;
        // The search term is bound seven times because each ? is a separate positional parameter.
        // The first copy feeds the IS NULL test and the other six feed the LIKE patterns.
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
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 11;
        _statement.bindLong(_argIndex, limit);
        // The flow re-runs the query whenever any listed table changes. ZEventCheckInSetting must
        // stay in the list because the subquery reads it, and a settings change can add or remove
        // attendees. The true flag runs each execution inside a transaction.
        return CoroutinesRoom.createFlow(__db, true, new String[] { "ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting" }, new Callable<List<AttendeeData>>() {
            @Override
            public List<AttendeeData> call() throws Exception {
                // The transaction lets the attendee rows and their check-in lists be read from the
                // same database state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each lookup throws if the named column is missing from the result. A
                        // renamed entity field or a change to the SELECT list fails here rather
                        // than reading the wrong column.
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
                        // Collect attendee ids first so their check-ins can be loaded in one pass.
                        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionTicketCheckInData = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
                        // The first pass only collects ids. An id seen twice keeps a single entry,
                        // and every id starts with an empty list.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            if (!_collectionTicketCheckInData.containsKey(_tmpKey_1)) {
                                _collectionTicketCheckInData.put(_tmpKey_1, new ArrayList<AttendeeCheckIn>());
                            }
                        }
                        // Resetting to before the first row is needed for the second loop to see
                        // any rows, because the first pass left the cursor past the end.
                        _cursor.moveToPosition(-1);
                        // The map is handed to the relationship fetch before any AttendeeData is
                        // built, so each attendee gets the list stored under its id.
                        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionTicketCheckInData);
                        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Attendee _tmp;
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
                            // Columns checked with isNull map SQL NULL to Java null. The unchecked
                            // string columns rely on getString returning null for NULL.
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
                            // Integer columns are stored as 0 or 1, and any nonzero value reads as
                            // true.
                            final boolean _tmpIssueTicket;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIssueTicket);
                            _tmpIssueTicket = _tmp_1 != 0;
                            final boolean _tmpIsAnnon;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnnon);
                            _tmpIsAnnon = _tmp_2 != 0;
                            final String _tmpPurchasedBy;
                            _tmpPurchasedBy = _cursor.getString(_cursorIndexOfPurchasedBy);
                            final int _tmpPaymentStatus;
                            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
                            // Serialized columns are turned back into objects by DBConverters.
                            // What a malformed or NULL value yields depends on those converters.
                            final PaymentDetails _tmpPaymentDetails;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentDetails);
                            _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_3);
                            final String _tmpAvatar;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            final boolean _tmpIsAttended;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAttended);
                            _tmpIsAttended = _tmp_4 != 0;
                            // isConfirmed is a nullable Boolean, so a NULL column stays null
                            // instead of becoming false.
                            final Boolean _tmpIsConfirmed;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsConfirmed);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsConfirmed = null;
                            } else {
                                _tmpIsConfirmed = _tmp_5 != 0;
                            }
                            final CustomFormJson _tmpCustomFormJson;
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormJson);
                            _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_6);
                            final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
                            _tmpCustomFormDataResourcesJson = __dBConverters.toCustomFormDataResourcesJson(_tmp_7);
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
                            _tmp = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
                            // The list is looked up by this row's id, which was put in the map
                            // during the first pass.
                            final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIn_1 = _collectionTicketCheckInData.get(_cursor.getString(_cursorIndexOfId));
                            _result.add(new AttendeeData(_tmp,_tmpAttendeeCheckIn_1));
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

            // The statement is reused every time the flow re-runs, so it goes back to the pool
            // only when the callable is finalized, not after each call.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * This count has the same filters as getYetToCheckInAttendees but no ORDER BY or LIMIT. It
     * gives the full total, which can exceed the size of a limited list. The two WHERE clauses
     * must be changed together for the count to match the list.
     */
    @Override
    public Flow<Integer> getYetToCheckInAttendeesCount(final String eventId,
            final String search, final int notAttending) {
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM ZEAttendee \n"
                + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id  \n"
                + "        WHERE ZEAttendee.event = ? \n"
                + "        AND ZEAttendee.status != ? \n"
                + "        AND ZAttendeeCheckIn.id IS NULL \n"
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
        // Ten placeholders: 1 is eventId, 2 is notAttending, 3 is eventId for the subquery, and 4
        // to 10 are the search term. No limit is bound.
        final int _argCount = 10;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, notAttending);
        _argIndex = 3;
        _statement.bindString(_argIndex, eventId);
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
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // The tables are the same as in the list query, so both flows refresh on the same changes.
        return CoroutinesRoom.createFlow(__db, true, new String[] { "ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting" }, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final Integer _result;
                        // COUNT(*) always returns one row. The fallback of 0 covers a cursor that
                        // has no first row.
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

    /**
     * This is a blocking variant of the count flow and returns the value once on the calling
     * thread.
     */
    @Override
    public int getYetToCheckInAttendeesCount1(final String eventId, final String search,
            final int notAttending) {
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM ZEAttendee \n"
                + "        LEFT JOIN ZAttendeeCheckIn ON ZAttendeeCheckIn.attendee = ZEAttendee.id  \n"
                + "        WHERE ZEAttendee.event = ? \n"
                + "        AND ZEAttendee.status != ? \n"
                + "        AND ZAttendeeCheckIn.id IS NULL \n"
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
        // Ten placeholders, in the same order as getYetToCheckInAttendeesCount.
        final int _argCount = 10;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, notAttending);
        _argIndex = 3;
        _statement.bindString(_argIndex, eventId);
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
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // This call throws when it runs inside a transaction held by a suspending Room call, where
        // a blocking query could wait on that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // This is a one-shot query, so the statement is released right after the cursor
                // closes, even when reading fails. It must not be used after this point.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
