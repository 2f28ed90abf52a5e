/*
 * Reads confirmed attendees of one event from the local Room database for check-in screens, either
 * once on the calling thread or as coroutine Flows that re-query whenever a watched table changes.
 * Row queries map each ZEAttendee row into an Attendee, and a shared private helper then loads
 * that attendee's ZAttendeeCheckIn rows with one IN query keyed by attendee id, so each result is
 * an AttendeeData pairing both. Most queries also drop attendees whose ticket class is listed by
 * an enabled ZEventCheckInSetting. Row reads run inside one transaction per call, and counts
 * return the single COUNT(*) value or 0.
 */
package com.zoho.backstage.organizer.checkIn.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Each AttendeeDao method here writes out its SQL text, binds arguments by position, and maps
 * cursor columns into model objects itself. The unchecked, deprecation and removal warnings are
 * silenced for the whole class, not per method.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AttendeeDao_Impl implements AttendeeDao{

    // A single converter instance shared by every row mapping and by the check-in helper. It turns
    // stored text into PaymentDetails, CustomFormJson, lists of CustomFormDataResource, History
    // and HistoryDetails objects. Because it lives as a field, all queries on one DAO object use
    // the same converter.
    private final DBConverters __dBConverters = new DBConverters();
    // The database that every query and transaction runs against. CoroutinesRoom also watches it
    // for table invalidations, which make the Flow-returning methods run their query again.
    private final RoomDatabase __db;

    // Only stores the database. No statement is prepared here; each method acquires its own pooled
    // RoomSQLiteQuery on every call and binds fresh arguments to it.
    public AttendeeDao_Impl(final RoomDatabase __db){
        this.__db = __db;
    }
    

    // Emits, and emits again after relevant writes, up to limit confirmed attendees of eventId
    // that have no ZAttendeeCheckIn row at all, whose status differs from notAttending, whose
    // ticket class is not restricted, and that match search when search is non-null. Results are
    // ordered by lower-cased name, so NULL names sort first, because SQLite orders NULL below any
    // text.
    @Override
    public Flow<List<AttendeeData>> getYetToCheckInAttendees(final String eventId,
            final String search, final int notAttending, final int limit) {
        // The LEFT JOIN together with ZAttendeeCheckIn.id IS NULL keeps only attendees with no
        // check-in row. An attendee with one check-in joins to a non-null id and is dropped; one
        // with none gets NULLs and stays. The NOT EXISTS block drops an attendee when the event's
        // setting text contains "enabled":true and lists the attendee's quoted ticketClass after
        // "ticketClassIds":, matched as plain text rather than parsed JSON. A NULL ticketClass
        // makes the concatenation NULL, so such an attendee is never dropped by that block.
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
        // Eleven placeholders, in text order: 1 eventId, 2 notAttending, 3 eventId again for the
        // settings subquery, 4 the IS NULL test on search, 5 to 10 the six LIKE patterns, 11 the
        // limit. Adding a ? anywhere in the SQL shifts every later index and this count.
        final int _argCount = 11;
        // Takes a statement from Room's pool sized for the argument count. For this Flow it is
        // handed back only in finalize below, because the callable may run again with the same
        // bound statement each time a watched table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Slot 1 is the outer ZEAttendee.event filter.
        _statement.bindString(_argIndex, eventId);
        _argIndex = 2;
        // bindLong widens the int. The status != ? test then removes exactly that one status
        // value; for example, notAttending 3 keeps rows with status 0, 1, 2 or 4.
        _statement.bindLong(_argIndex, notAttending);
        _argIndex = 3;
        // The subquery's setting.event placeholder is separate from the outer one, so eventId must
        // be bound a second time. If it were left unbound, the subquery would compare
        // setting.event with NULL, match nothing, and the restricted-class exclusion would never
        // apply.
        _statement.bindString(_argIndex, eventId);
        _argIndex = 4;
        // Search is bound the same way into slots 4 to 10. When search is null, slot 4's IS NULL
        // is true, so the whole search group passes because TRUE OR NULL is TRUE, and the NULL
        // LIKE patterns in slots 5 to 10 have no effect.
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
        // SQLite treats a negative LIMIT as no upper bound, so a limit of -1 returns every
        // matching row, while 0 returns an empty list.
        _statement.bindLong(_argIndex, limit);
        // The true argument runs the callable inside a transaction. The table list decides which
        // writes trigger a new run: any change to attendees, check-ins or check-in settings runs
        // the whole query again and emits a fresh list.
        return CoroutinesRoom.createFlow(__db, true, new String[] { "ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting" }, new Callable<List<AttendeeData>>() {
            @Override
            public List<AttendeeData> call() throws Exception {
                // The attendee query and the check-in lookup share one transaction, so a write
                // cannot land between them and leave an attendee paired with a different set of
                // check-ins than the join saw.
                __db.beginTransaction();
                try {
                    // maybeCopy is true, so Room may copy a windowed cursor into memory. This
                    // matters because the cursor here is walked twice, first to collect keys and
                    // then to build rows.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Columns are found by name because the query selects ZEAttendee.*.
                        // getColumnIndexOrThrow fails straight away if the table lacks any column
                        // that the Attendee constructor needs, instead of the mapping silently
                        // reading the wrong position.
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
                        // The containsKey test keeps exactly one list per attendee id even when
                        // the id appears on several cursor rows, so every later row with that id
                        // shares the same list.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            if (!_collectionTicketCheckInData.containsKey(_tmpKey_1)) {
                                _collectionTicketCheckInData.put(_tmpKey_1, new ArrayList<AttendeeCheckIn>());
                            }
                        }
                        // Rewinds to before the first row so that the second loop's moveToNext
                        // starts at row 0. Without this, the cursor would already be past the end
                        // and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // Fills each pre-created list with that attendee's ZAttendeeCheckIn rows.
                        // In this query the join already required that no check-in row exists, and
                        // both reads run in one transaction, so these lists come back empty.
                        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionTicketCheckInData);
                        // Presized with getCount, so adding one AttendeeData per cursor row does
                        // not grow the list.
                        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Attendee _tmp;
                            final String _tmpId;
                            // The id is read again here for the model, and once more below as the
                            // map key; both reads come from the same column of the same row.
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
                            // Nullable text columns are tested with isNull first, so a SQL NULL
                            // becomes an explicit Java null for the constructor.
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
                            // ticketClass can be null. As the SQL shows, such attendees are never
                            // excluded by the restricted-class subquery.
                            if (_cursor.isNull(_cursorIndexOfTicketClass)) {
                                _tmpTicketClass = null;
                            } else {
                                _tmpTicketClass = _cursor.getString(_cursorIndexOfTicketClass);
                            }
                            final String _tmpOrderTicket;
                            _tmpOrderTicket = _cursor.getString(_cursorIndexOfOrderTicket);
                            final boolean _tmpIssueTicket;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIssueTicket);
                            // Booleans are stored as integers. Any non-zero value reads as true,
                            // so 1 and 2 both give true and only 0 gives false.
                            _tmpIssueTicket = _tmp_1 != 0;
                            final boolean _tmpIsAnnon;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnnon);
                            _tmpIsAnnon = _tmp_2 != 0;
                            final String _tmpPurchasedBy;
                            _tmpPurchasedBy = _cursor.getString(_cursorIndexOfPurchasedBy);
                            final int _tmpPaymentStatus;
                            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
                            final PaymentDetails _tmpPaymentDetails;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentDetails);
                            // Payment details are stored as a string and converted into a
                            // PaymentDetails object by the shared converter for every row. A slow
                            // or failing conversion therefore affects the whole list.
                            _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_3);
                            final String _tmpAvatar;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            final boolean _tmpIsAttended;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAttended);
                            _tmpIsAttended = _tmp_4 != 0;
                            final Boolean _tmpIsConfirmed;
                            final Integer _tmp_5;
                            // isConfirmed maps to a nullable Boolean: SQL NULL stays null, and any
                            // integer becomes true when it is non-zero. Because the WHERE clause
                            // requires isConfirmed = 1, rows reaching this point carry true.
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
                            // Both JSON-backed fields pass through the shared converter. The raw
                            // text is read with getString without an isNull test, so the converter
                            // receives whatever the cursor returns for an empty column.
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
                            // Thirty values are passed to the Attendee constructor by position.
                            // Adding or reordering a column means changing this argument list and
                            // the matching index lookups above together.
                            _tmp = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
                            // Looks up the list using the id read again from this row. It is
                            // always present, because the first pass put a list in the map for
                            // every id on the cursor.
                            final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIn_1 = _collectionTicketCheckInData.get(_cursor.getString(_cursorIndexOfId));
                            // Each AttendeeData holds a reference to the map's list rather than a
                            // copy.
                            _result.add(new AttendeeData(_tmp,_tmpAttendeeCheckIn_1));
                        }
                        // Marks the read transaction successful so that endTransaction commits
                        // instead of rolling back. If mapping throws, this step is skipped, and
                        // the finally blocks still close the cursor and end the transaction.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closing the cursor before ending the transaction releases its window
                        // while the connection is still held.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path, including when the query or a converter
                    // throws.
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Flow of the number of attendees that the yet-to-check-in list would return without its LIMIT
    // and ORDER BY. It uses the same join, status, restricted-class, search and isConfirmed
    // filters, so a list capped at 50 can sit beside a count of 120.
    @Override
    public Flow<Integer> getYetToCheckInAttendeesCount(final String eventId,
            final String search, final int notAttending) {
        // COUNT(*) counts joined rows. Since ZAttendeeCheckIn.id IS NULL leaves exactly one row
        // per attendee without a check-in, the count equals the number of such attendees.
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
        // Ten placeholders, in the list query's order minus the trailing limit: 1 eventId, 2
        // notAttending, 3 eventId for the subquery, 4 the search null test, 5 to 10 the LIKE
        // patterns.
        final int _argCount = 10;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, notAttending);
        _argIndex = 3;
        _statement.bindString(_argIndex, eventId);
        _argIndex = 4;
        // As in the list query, a null search binds NULL to all seven search slots, so the text
        // filter is skipped through slot 4.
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
        // Watches the same three tables as the list query. A new check-in that removes someone
        // from the yet-to-check-in set therefore triggers a fresh count.
        return CoroutinesRoom.createFlow(__db, true, new String[] { "ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting" }, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Runs in a transaction because the Flow was created with inTransaction true. For
                // a single COUNT statement, this only groups the read.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final Integer _result;
                        // COUNT(*) without GROUP BY yields exactly one row, so moveToFirst
                        // succeeds. The 0 branch only covers an empty cursor.
                        if (_cursor.moveToFirst()) {
                            // Column 0 is the only column in the result; getInt reads the count as
                            // a Java int before it is boxed for the Flow.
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

    // Blocking twin of the Flow count above, with the same SQL and bindings. It returns one int on
    // the calling thread, subject to Room's usual checks on where blocking queries may run.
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
        // Room throws here if the caller is inside a suspending transaction. A blocking query
        // started from there would not join that transaction.
        __db.assertNotSuspendingTransaction();
        // Unlike the other blocking counts in this DAO, this one reads inside an explicit
        // transaction, which setTransactionSuccessful commits before the method returns.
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
                // The return happens after the transaction is marked successful. The finally
                // blocks still run afterwards, closing the cursor and ending the transaction.
                return _result;
            } finally {
                _cursor.close();
                // The statement is released as soon as the cursor closes, because a blocking call
                // runs it exactly once. Releasing returns it to the shared pool for reuse.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  // Flow of up to limit confirmed attendees of eventId, with check-ins attached, outside
  // restricted ticket classes and matching search when search is set, ordered by lower-cased name.
  // It applies no status filter and no check-in join, so attendees in every check-in state appear.
  @Override
  public Flow<List<AttendeeData>> getAllAttendeesData(final String eventId, final String search,
      final int limit) {
    // Outer columns are unqualified because the outer FROM reads only ZEAttendee. The subquery
    // qualifies its own columns with the setting alias and names ZEAttendee.ticketClass, which
    // ties it to the current outer row.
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
    // Ten placeholders: 1 and 2 eventId for the outer filter and the settings subquery, 3 the null
    // test on search, 4 to 9 the six LIKE patterns, 10 the limit.
    final int _argCount = 10;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // A null search binds NULL into slots 3 to 9, so slot 3's IS NULL test lets every confirmed,
    // unrestricted attendee through.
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
    // A negative limit returns every matching row, because SQLite treats it as no bound.
    _statement.bindLong(_argIndex, limit);
    // ZAttendeeCheckIn is watched even though the SQL never reads it. The helper loads check-ins
    // into each AttendeeData, so a check-in write must emit the list again with current check-in
    // data.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee",
        "ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // One transaction covers the attendee select and the check-in select, so both reflect the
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
            // There is no join here, so each attendee id appears on one cursor row and gets one
            // empty list before the helper fills it.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            // Rewinding is required before the mapping loop, because the key loop left the cursor
            // after the last row.
            _cursor.moveToPosition(-1);
            // Populates each list with all of that attendee's check-in rows, across every date, in
            // whatever order SQLite returns them.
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
              // The payment string goes through the shared converter on every row. Its handling of
              // empty or malformed text decides what PaymentDetails the Attendee receives.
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
              // NULL isConfirmed would stay null here, but the WHERE clause admits only rows where
              // it is 1, so the result is true.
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
              // The thirty arguments follow the same order as in every other row mapping in this
              // DAO. A column change must be applied to all of those mappings.
              _item = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // The map holds a list for every id collected above, so the value handed to
              // AttendeeData is never null; at worst it is an empty list.
              _tmpAttendeeCheckInsCollection = _collectionAttendeeCheckIn.get(_tmpKey_1);
              _result.add(new AttendeeData(_item,_tmpAttendeeCheckInsCollection));
            }
            // Committing the read transaction lets endTransaction finish normally. Without this
            // call, endTransaction would roll back, which is harmless for a read.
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
        // The Flow keeps reusing this bound statement, so it is released only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  // Flow counting confirmed attendees of eventId that are outside restricted classes, have a
  // status other than notAttending, and match search. It has no limit, so it counts every such
  // attendee.
  @Override
  public Flow<Integer> getAllAttendeesCount(final String eventId, final String search,
      final int notAttending) {
    // Here the status test is written last in the SQL, so notAttending binds to slot 10 after the
    // search slots, not to slot 2 as in the join queries.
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
    // Ten placeholders: 1 eventId, 2 eventId for the subquery, 3 to 9 search, 10 notAttending.
    final int _argCount = 10;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // Slots 3 to 9 all receive search: slot 3 feeds the IS NULL test, and slots 4 to 9 feed the
    // LIKE patterns on name, email, ticketId, orderId, company and phoneNumber.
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
    // The status value comes last because the status != ? condition is the last placeholder in the
    // text.
    _statement.bindLong(_argIndex, notAttending);
    // false means no transaction, since this is one COUNT statement with no second lookup. Only
    // the two tables the SQL reads are watched, so check-in writes do not cause a new count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // maybeCopy is false because a single-row count is read once and needs no in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // There is exactly one row for COUNT(*); the 0 fallback covers an empty cursor.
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
        // Released on garbage collection of the callable, since the Flow may run the statement
        // again at any time before that.
        _statement.release();
      }
    });
  }

  // Flow counting every confirmed attendee of eventId that matches search, with no status filter
  // and no restricted ticket-class exclusion. It is a superset of getAllAttendeesCount's filter,
  // so for the same event and search it is never below that count.
  @Override
  public Flow<Integer> getAllAttendeesCountWithoutRestrictedClass(final String eventId,
      final String search) {
    // With no settings subquery, eventId is bound once, and the search group starts at slot 2.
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
    // Eight placeholders: 1 eventId, 2 the search null test, 3 to 8 the six LIKE patterns.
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
    // Only ZEAttendee is watched, because the SQL reads no other table. Changes to settings or
    // check-ins leave this count's Flow quiet.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A plain read with no transaction, matching the false flag passed to createFlow.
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

  // Blocking version of the previous count, with identical SQL and bindings, returning an int
  // directly. It runs without a transaction because it issues one statement.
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
    // Eight placeholders, bound in the same order as the Flow version: eventId, then search seven
    // times.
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
    // Guards against running this blocking read from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // A single statement needs no transaction; Room runs it on its own connection.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // getInt on column 0 returns the one COUNT(*) value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately after the cursor closes, since this statement is used exactly once.
      _statement.release();
    }
  }

  // Blocking count of confirmed attendees of eventId that are outside restricted classes, have a
  // status other than notAttending, and match search. It uses the same filter set as
  // getAllAttendeesCount, returned once instead of as a Flow.
  @Override
  public int getAttendeesCount(final String eventId, final String search, final int notAttending) {
    // The status test sits after the search group, so its placeholder is the last one in the text.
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
    // Ten placeholders, with notAttending last at slot 10, after eventId twice and the seven
    // search slots.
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
    // Room throws here when called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) gives one row; the else branch returns 0 only for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is returned right away, since a blocking call never reuses it.
      _statement.release();
    }
  }

  // Flow counting confirmed attendees of eventId whose status differs from notAttending and whose
  // ticket class is not restricted. It ignores any search text, so the value does not change as a
  // user types.
  @Override
  public Flow<Integer> getAttendeesCountWithoutCancelled(final String eventId,
      final int notAttending) {
    // Status comes before the subquery here, so notAttending binds to slot 2 and the subquery's
    // eventId to slot 3.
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
    // Three placeholders: 1 eventId, 2 notAttending, 3 eventId for the settings subquery.
    final int _argCount = 3;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    // Watches ZEAttendee and ZEventCheckInSetting, the two tables the SQL reads, without wrapping
    // the read in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A single COUNT read with no second query, so no transaction is opened.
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
        // The statement is returned to the pool only once the callable is no longer referenced.
        _statement.release();
      }
    });
  }

  // Flow of up to limit attendees joined to check-in rows with checkInCount above 0, optionally
  // only for one date. It excludes status notAttending and restricted classes, filters by search,
  // and sorts by lower-cased name.
  @Override
  public Flow<List<AttendeeData>> getAttendedAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // The LEFT JOIN behaves as an inner join here, because checkInCount > 0 rejects the NULL side.
    // With date null the date test is skipped, and an attendee with qualifying check-in rows on
    // two dates appears as two rows. With a date, only check-in rows for that date qualify.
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
    // Thirteen placeholders: 1 eventId, 2 notAttending, 3 and 4 date for the null test and the
    // equality, 5 eventId for the subquery, 6 to 12 search, 13 limit.
    final int _argCount = 13;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    // Both date slots get the same value. Binding NULL makes slot 3's IS NULL true, so the
    // equality in slot 4 never needs to match.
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
    // Slots 6 to 12 carry search: slot 6 is the IS NULL test, and slots 7 to 12 are the six LIKE
    // patterns.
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
    // The limit caps joined rows, not distinct attendees, so duplicate attendee rows count against
    // it.
    _statement.bindLong(_argIndex, limit);
    // Check-in writes run this list again, since its rows depend on checkInCount and date in
    // ZAttendeeCheckIn.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // The transaction ties the joined select to the later check-in lookup.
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // Because of the join, the same attendee id can appear on several cursor rows.
            // containsKey keeps one list per id so the helper receives each id once.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // The helper loads every check-in of each attendee, not just the rows that matched the
            // date filter, so the AttendeeData carries the attendee's full check-in list.
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn);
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
              // Each row converts its own payment string, so duplicate rows for one attendee
              // produce separate PaymentDetails objects.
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
              _tmpAttendeeCheckInsCollection = _collectionZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn.get(_tmpKey_1);
              // Duplicate rows for one id produce separate AttendeeData objects that share the
              // same check-in list object.
              _item = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
              _result.add(_item);
            }
            // Marks success before returning. If any row's mapping throws, endTransaction in the
            // finally block rolls back instead.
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
        // Deferred release keeps the bound arguments available for every re-run of this Flow.
        _statement.release();
      }
    });
  }

  // Flow counting joined attendee and check-in rows that the attended list would show without its
  // limit. An attendee with several qualifying check-in rows adds one to the count for each.
  @Override
  public Flow<Integer> getAttendedAttendeesCount(final String eventId, final String search,
      final String date, final int notAttending) {
    // Apart from COUNT(*) and the missing ORDER BY and LIMIT, the filter text matches the attended
    // list query, so both agree on which rows qualify.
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
    // Twelve placeholders, in the list query's order without the trailing limit.
    final int _argCount = 12;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    // A null date binds NULL to both date slots, which turns the date filter off.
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
    // Runs outside a transaction (false) and watches attendees, check-ins and settings, the three
    // tables the SQL touches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // One COUNT read, so the cursor is not copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Blocking version of the attended count, with the same SQL. It binds NULL when search is null,
  // so slot 6's IS NULL test passes and the text filter is skipped.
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
    // Each of the seven search slots gets the same null-or-string treatment, keeping slot 6's null
    // test consistent with the LIKE slots.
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
    // Room throws here if the call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // A single read with no explicit transaction, unlike the yet-to-check-in blocking count.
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
      // Release follows cursor close, since this statement serves one call.
      _statement.release();
    }
  }

  // Flow counting confirmed attendees of eventId in non-restricted classes whose status equals the
  // notAttending argument and whose name, email, ticketId, orderId, company or phone contains
  // search. The text group has no IS NULL alternative.
  @Override
  public Flow<Integer> getSearchCancelledAttendeesCount(final String eventId, final String search,
      final int notAttending) {
    // status = ? keeps exactly the given status, the opposite of the != ? used by the other
    // counts, even though the argument is named notAttending.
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
    // Nine placeholders: 1 eventId, 2 the status to match, 3 eventId for the subquery, 4 to 9 the
    // six LIKE patterns.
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
    // Runs in a transaction and watches ZEAttendee and ZEventCheckInSetting. Check-in writes are
    // not watched, since the SQL does not read that table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // The single COUNT(*) row is read; an empty cursor gives 0.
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
        // The pooled statement is kept until the callable is collected, so re-runs reuse its
        // bindings.
        _statement.release();
      }
    });
  }

  // Flow of up to limit attendees whose joined check-in row has checkInCount above 0 and
  // isCurrentlyCheckedIn = 0, optionally for one date. It excludes status notAttending and
  // restricted classes and sorts by lower-cased name.
  @Override
  public Flow<List<AttendeeData>> getCheckedOutAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // Both sides of each LIKE are lower-cased, so letters that LOWER folds match in either case.
    // The text group has no IS NULL alternative. The settings subquery appears before the date
    // test, so eventId is bound twice before date.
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
    // The argument count is given inline as 12: 1 eventId, 2 notAttending, 3 eventId, 4 and 5
    // date, 6 to 11 search, 12 limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 4;
    // Date binds to slots 4 and 5 here, rather than 3 and 4 as in the other date queries, because
    // the subquery's eventId comes first in this SQL.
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
    // Search fills slots 6 to 11, one per LIKE pattern, with no separate null-test slot.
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
    // The last slot is the limit. A negative value lifts the cap and 0 yields an empty list.
    _statement.bindLong(_argIndex, limit);
    // All three tables are watched, so checking an attendee back in removes them from the next
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee",
        "ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is true because the cursor is read in two passes.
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
            // An attendee with several checked-out rows appears more than once, but gets one list
            // here.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // Loads all check-ins per attendee, so the attached list can also include rows where
            // the attendee is still checked in on another date.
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
              // A ternary form of the same nullable mapping: null stays null, otherwise non-zero
              // becomes true.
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
              _tmpCheckInsCollection = _collectionAttendeeCheckIn.get(_tmpKey_1);
              // A new AttendeeData is added for every cursor row, including repeated attendee ids.
              _result.add(new AttendeeData(_item,_tmpCheckInsCollection));
            }
            // Success is marked only after every row has been mapped.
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
        // Released when the callable is collected, not after each emission.
        _statement.release();
      }
    });
  }

  // Flow counting checked-out rows under the list's filters, plus a null alternative on search.
  // The limit argument is bound into the SQL's LIMIT.
  @Override
  public Flow<Integer> getCheckedOutAttendeesCount(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // COUNT(*) returns one row, so ORDER BY and LIMIT act on that single row. A limit of 0 leaves
    // the cursor empty and the method returns 0; any positive or negative limit returns the full
    // count.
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
    // Thirteen placeholders: 1 eventId, 2 notAttending, 3 and 4 date, 5 eventId, 6 search null
    // test, 7 to 12 LIKE patterns, 13 limit.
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
    // A null search binds NULL to all seven slots, so slot 6's IS NULL lets every checked-out row
    // through.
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
    // This limit slot decides whether the single count row survives, as traced in the SQL above.
    _statement.bindLong(_argIndex, limit);
    // Watches the three tables and runs the count inside a transaction (true).
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn",
        "ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              // The value is boxed to Integer before it is returned as the Flow item.
              final Integer _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            // Commits the read so endTransaction completes normally.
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
        // The pooled statement is released when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Flow of up to limit attendees whose joined check-in row has checkInCount above 0 and
  // isCurrentlyCheckedIn = 1, optionally for one date. It applies the usual status,
  // restricted-class, search and isConfirmed filters and sorts by lower-cased name.
  @Override
  public Flow<List<AttendeeData>> getCheckedInAttendees(final String eventId, final String search,
      final String date, final int notAttending, final int limit) {
    // Same shape as the checked-out query, except for isCurrentlyCheckedIn = 1 and the search
    // group's IS NULL alternative. Date comes before the subquery, so date binds to slots 3 and 4
    // and the subquery's eventId to slot 5.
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
    // Thirteen placeholders: 1 eventId, 2 notAttending, 3 and 4 date, 5 eventId, 6 to 12 search,
    // 13 limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    // Slot 1 is bound with a literal index; later slots use _argIndex as elsewhere.
    _statement.bindString(1, eventId);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, notAttending);
    _argIndex = 3;
    // A null date binds NULL twice, making the date condition pass for every check-in row.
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
    // Slot 6 is the IS NULL test and slots 7 to 12 are the lower-cased LIKE patterns, all bound
    // from search.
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
    // Writes to any of the three tables run the query again, so checking an attendee out removes
    // them from the next emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice, so maybeCopy is true.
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
            // One list per distinct attendee id, even when the join repeats the attendee.
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // Check-ins are loaded for every returned attendee, including rows for other dates and
            // times the attendee checked out.
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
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
              // The raw payment string is held in the plain-named variable and converted into the
              // _1 variable. Only the converted object reaches the Attendee.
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
              // The same pattern applies to the two JSON fields: raw text first, converted value
              // in the _1 variable passed to the constructor.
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
              _tmpCheckIns_1 = _collectionZAttendeeCheckIn.get(_tmpKey_1);
              // Pairs the attendee with the shared list for its id.
              _item_1 = new AttendeeData(_item,_tmpCheckIns_1);
              _result.add(_item_1);
            }
            // Committed only after all rows have been mapped without error.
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
        // The deferred release covers every re-run of this Flow.
        _statement.release();
      }
    });
  }

  // Flow counting rows the checked-in list would return without its limit. Each qualifying
  // check-in row of an attendee adds one.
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
    // Twelve placeholders: the checked-in list's order without the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // Slot 1 is the outer event filter; the same eventId is bound again at slot 5 for the
    // subquery.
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
    // Runs in a transaction and counts again on writes to attendees, check-ins or settings.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn","ZEventCheckInSetting"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // One COUNT(*) row; 0 only if the cursor is empty.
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
        // Returned to the pool when the callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking read of the confirmed attendees of eventId that share orderId and have a status other
  // than 0, each with its check-ins. It applies no restricted-class filter and no ordering, so the
  // list comes in whatever order SQLite returns rows.
  @Override
  public List<AttendeeData> getAttendeesDataByOrderId(final String eventId, final String orderId) {
    // Status is compared against the literal 0 instead of a bound argument. SELECT * names no
    // table because only ZEAttendee is read.
    final String _sql = "SELECT * FROM ZEAttendee where event =? and orderId =? and status != 0 AND (isConfirmed = 1)\n";
    // Two placeholders: 1 eventId, 2 orderId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, orderId);
    // Room throws here if called from a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    // One blocking transaction wraps the attendee query and the check-in helper, so both see the
    // same data.
    __db.beginTransaction();
    try {
      // maybeCopy is true because the cursor is read twice.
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: one empty list per attendee id in the order.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        // Rewinds so the mapping loop starts from the first row.
        _cursor.moveToPosition(-1);
        // The helper runs on this thread inside the open transaction.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        // An order with no matching rows gives an empty list, not null.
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
          final ArrayList<AttendeeCheckIn> _tmpZAttendeeCheckInList;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpZAttendeeCheckInList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          final AttendeeData _item_1;
          // Each row becomes one AttendeeData holding its attendee and that attendee's check-in
          // list.
          _item_1 = new AttendeeData(_item,_tmpZAttendeeCheckInList);
          _result.add(_item_1);
        }
        // Marks the transaction successful before return; the finally blocks then close, release
        // and end it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released in the inner finally, so it returns to the pool even when
        // mapping throws.
        _statement.release();
      }
    } finally {
      // Ends the blocking transaction on every path.
      __db.endTransaction();
    }
  }

  // Blocking lookup of the first confirmed attendee of eventId with this ticketId and a status
  // other than 0, with check-ins attached. It returns null when nothing matches.
  @Override
  public AttendeeData getAttendeeByTicketId(final String eventId, final String ticketId) {
    // Like the order query, this applies the literal status != 0 test and no restricted-class
    // exclusion.
    final String _sql = "SELECT * FROM ZEAttendee where event =? and ticketId =? and status != 0 AND (isConfirmed = 1)\n ";
    // Two placeholders: 1 eventId, 2 ticketId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, ticketId);
    // Room throws here if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
        // The key pass still walks every matching row, so check-ins are loaded for all of them
        // even though only the first row becomes the result.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        final AttendeeData _result;
        // moveToFirst both rewinds past the earlier moveToPosition(-1) and selects the first row.
        // When several attendees share the ticketId, which one comes first is up to SQLite, since
        // the query has no ORDER BY.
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
          final ArrayList<AttendeeCheckIn> _tmpZAttendeeCheckInList;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpZAttendeeCheckInList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          // The list comes from the map filled by the helper; for this id it is present, possibly
          // empty.
          _result = new AttendeeData(_item,_tmpZAttendeeCheckInList);
        } else {
          // No matching row gives null rather than an empty AttendeeData, so callers must check
          // for null.
          _result = null;
        }
        // Success is marked on both the found and not-found paths, so the read commits either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The one-shot statement goes back to the pool after the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking list of confirmed attendees of eventId where searchString exactly equals one of name,
  // email, ticketId, orderId, company or phoneNumber. It applies neither a status filter nor the
  // restricted-class exclusion.
  @Override
  public List<AttendeeData> getQRCodeSearchAttendeeData(final String eventId, final String searchString) {
    // Uses = rather than LIKE, so a partial value matches nothing; for example, "T-10" does not
    // match a ticketId of "T-100". Under SQLite's default BINARY collation, = also distinguishes
    // letter case.
    final String _sql = "SELECT * FROM ZEAttendee where event =?  and (isConfirmed = 1) and (name= ? or email = ? or ticketId = ? or orderId = ? or company = ? or phoneNumber = ?)";
    // Seven placeholders: 1 eventId, 2 to 7 the same searchString for each compared column.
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
    // Room throws here if called from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The attendee read and the check-in lookup share one transaction.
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckInList = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // A value that matches several columns of one attendee still yields one row, since =
        // conditions are ORed within a single row.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckInList.containsKey(_tmpKey)) {
            _collectionAttendeeCheckInList.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        // Loads every check-in of each matched attendee in one IN query, or in chunks for very
        // large matches.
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
          // Each matched row is added with its check-in list; no sorting is applied.
          _result.add(new AttendeeData(_item,_tmpCheckInsList));
        }
        // Commits the read after all rows are mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released in the inner finally, after the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Flow of every confirmed attendee of eventId outside restricted classes that matches search
  // when set, with check-ins, ordered by lower-cased name. Unlike getAllAttendeesData, it has no
  // limit, so the whole filtered set is emitted each time.
  @Override
  public Flow<List<AttendeeData>> getAttendeesData(final String eventId, final String search) {
    // Same filter text as getAllAttendeesData, without the LIMIT clause.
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
    // Nine placeholders: 1 eventId, 2 eventId for the subquery, 3 search null test, 4 to 9 LIKE
    // patterns. There is no limit slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    // A null search binds NULL to every search slot, so slot 3's IS NULL returns all unrestricted
    // confirmed attendees.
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
    // Check-in writes are watched too, because the emitted AttendeeData objects carry check-in
    // lists.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ZAttendeeCheckIn","ZEAttendee","ZEventCheckInSetting"}, new Callable<List<AttendeeData>>() {
      @Override
      public List<AttendeeData> call() throws Exception {
        // The transaction keeps the attendee list and the loaded check-ins consistent within one
        // emission.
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckInList = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckInList.containsKey(_tmpKey)) {
                _collectionAttendeeCheckInList.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // With no limit, a large event can pass more ids than the bind limit allows, in which
            // case the helper splits the lookup into chunks.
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
              // One AttendeeData per attendee row, since there is no join to repeat rows.
              _result.add(new AttendeeData(_item,_tmpCheckInsList));
            }
            // Success is marked after mapping; endTransaction in the finally block then commits.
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
        // The statement is held until the callable is collected, because the Flow may run it
        // again.
        _statement.release();
      }
    });
  }

  // Blocking fetch of one confirmed attendee of eventId by id, with check-ins, or null if absent
  // or unconfirmed. No status or restricted-class filter applies.
  @Override
  public AttendeeData getAttendeeData(final String eventId, final String attendeeId) {
    // Two placeholders: 1 eventId, 2 the attendee id.
    final String _sql = "SELECT * FROM ZEAttendee where event =? and id =? and (isConfirmed = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    // Room throws here if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
        // At most the rows matching this id are collected; each distinct id gets one list.
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZoAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZoAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZoAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        // Loads check-ins for the collected id before the row is mapped.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZoAttendeeCheckIn);
        final AttendeeData _result;
        // Only the first row is mapped; any further rows with the same id are ignored.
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
          // A compact form of the nullable Boolean mapping used elsewhere.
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
          _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpAttendeeCheckInsCollection = _collectionZoAttendeeCheckIn.get(_tmpKey_1);
          _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
        } else {
          // An absent or unconfirmed attendee yields null.
          _result = null;
        }
        // Committed on both the found and missing paths.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The one-shot statement is released once the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Flow form of getAttendeeData. It emits the attendee with its check-ins, or null when absent,
  // and emits again after any write to ZEAttendee or ZAttendeeCheckIn.
  @Override
  public Flow<AttendeeData> getAttendeeDataFlow(final String eventId, final String attendeeId) {
    final String _sql = "SELECT * FROM ZEAttendee where event =? and id =? and (isConfirmed = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    // Settings are not watched, because this query has no restricted-class subquery.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ZAttendeeCheckIn","ZEAttendee"}, new Callable<AttendeeData>() {
      @Override
      public AttendeeData call() throws Exception {
        // The transaction groups the attendee read with its check-in lookup for each emission.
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZoAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionZoAttendeeCheckIn.containsKey(_tmpKey)) {
                _collectionZoAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            // Loads that attendee's check-ins into the single list before mapping.
            __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZoAttendeeCheckIn);
            final AttendeeData _result;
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
              // Null stays null; otherwise a non-zero value becomes true.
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
              _tmpAttendee = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResources,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckInsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpAttendeeCheckInsCollection = _collectionZoAttendeeCheckIn.get(_tmpKey_1);
              _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsCollection);
            } else {
              // A missing or unconfirmed attendee is emitted as a null item, rather than ending
              // the Flow.
              _result = null;
            }
            // Marks the emission's read transaction successful.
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
        // Released only when the callable is garbage-collected, so later emissions can reuse it.
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first confirmed attendee of eventId whose ticketId and status both
  // equal the arguments and whose ticket class is not restricted. It returns null if none matches.
  @Override
  public AttendeeData getCancelledAttendeeByTicketId(final String eventId, final String ticketId,
      final int status) {
    // Status is matched with =, so the caller chooses which status to find. The subquery uses the
    // fourth placeholder, which is eventId again.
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
    // Four placeholders: 1 eventId, 2 ticketId, 3 status, 4 eventId for the settings subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, ticketId);
    _argIndex = 3;
    // bindLong widens the int status for the equality test.
    _statement.bindLong(_argIndex, status);
    _argIndex = 4;
    _statement.bindString(_argIndex, eventId);
    // Room throws here if called from a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
        // The local names here are different (_cursorIndexOfConfirmed and _tmpConfirmed), but they
        // read the same isConfirmed column as the other methods.
        final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirmed");
        final int _cursorIndexOfCustomFormJson = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormJson");
        final int _cursorIndexOfCustomFormDataResources = CursorUtil.getColumnIndexOrThrow(_cursor, "customFormDataResourcesJson");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionZAttendeeCheckIn = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionZAttendeeCheckIn.containsKey(_tmpKey)) {
            _collectionZAttendeeCheckIn.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        // Check-ins are fetched for every matching row before the first row is chosen.
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionZAttendeeCheckIn);
        final AttendeeData _result;
        // With no ORDER BY, the row picked among several matches is whichever SQLite returns
        // first.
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
          _tmpPaymentDetails = __dBConverters.toPaymentDetails(_tmp_2);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final boolean _tmpIsAttended;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttended);
          _tmpIsAttended = _tmp_3 != 0;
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
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpAttendeeCheckInsList = _collectionZAttendeeCheckIn.get(_tmpKey_1);
          _result = new AttendeeData(_tmpAttendee,_tmpAttendeeCheckInsList);
        } else {
          // No match returns null.
          _result = null;
        }
        // Commits the read on both paths before the finally blocks run.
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

  // Reports no converter classes to Room; the DBConverters used here is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with ZAttendeeCheckIn rows whose attendee column matches a key. It
  // uses one IN query, or several when there are more keys than Room's bind-parameter limit. Rows
  // for unknown keys are ignored, and lists for attendees without check-ins stay empty. It runs
  // inside the caller's transaction and does not move the caller's cursor.
  private void __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(
      final ArrayMap<String, ArrayList<AttendeeCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No attendee rows means nothing to fetch. Returning early also avoids building an IN ()
    // clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchArrayMap splits the map into sub-maps no larger than MAX_BIND_PARAMETER_CNT
      // and calls back into this method for each one. The true argument marks the values as
      // collections, so each sub-map holds the caller's own list objects, and rows added in every
      // chunk land in _map. For example, 2500 keys with a limit of 999 run as chunks of 999, 999
      // and 502.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZAttendeeCheckInAscomZohoBackstageOrganizerModelCheckInAttendeeCheckIn(map);
        return Unit.INSTANCE;
      });
      // Returns after chunking so that this level does not also run the oversized IN query itself.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that their positions are fixed. The indexes 0 to 11 below
    // depend on this exact order.
    _stringBuilder.append("SELECT `id`,`attendee`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`date` FROM `ZAttendeeCheckIn` WHERE `attendee` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; with three keys the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, with no other arguments before them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Order does not matter for IN; only the
    // count must equal the number of placeholders.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // A plain read with no transaction of its own. The callers already hold one on this thread, so
    // this read joins it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the attendee column cannot be found, the helper returns without adding anything, and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attendee");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the SELECT list above, used instead of looking columns up by
      // name.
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
        // A row whose attendee value is not a key yields null and is skipped.
        final ArrayList<AttendeeCheckIn> _tmpRelation = _map.get(_tmpKey);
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
          // isCurrentlyCheckedIn is a nullable Boolean: NULL stays null, and non-zero becomes
          // true.
          if (_cursor.isNull(_cursorIndexOfIsCurrentlyCheckedIn)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentlyCheckedIn);
          }
          if (_tmp == null) {
            _tmpIsCurrentlyCheckedIn = null;
          } else {
            _tmpIsCurrentlyCheckedIn = _tmp != 0;
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          final History _tmpHistory;
          // The converter is called only for non-null text; a NULL history column becomes a null
          // History without touching DBConverters.
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          final HistoryDetails _tmpHistoryDetails;
          // History details follow the same rule: the converter sees only non-null strings.
          if (_tmp_2 == null) {
            _tmpHistoryDetails = null;
          } else {
            _tmpHistoryDetails = __dBConverters.stringToHistoryDetails(_tmp_2);
          }
          // Counts stay nullable Integers, so a NULL checkInCount comes through as null, not 0.
          final Integer _tmpCheckInCount;
          if (_cursor.isNull(_cursorIndexOfCheckInCount)) {
            _tmpCheckInCount = null;
          } else {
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
          // Twelve values are passed to the AttendeeCheckIn constructor by position, in the SELECT
          // order.
          _item_1 = new AttendeeCheckIn(_tmpId,_tmpAttendeeId,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpDate);
          // Appends to the list shared with the caller's map, which is how the results reach each
          // AttendeeData.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the check-in cursor even if mapping throws; the caller's attendee cursor stays open
      // for its second pass.
      _cursor.close();
    }
  }
}
