package com.zoho.backstage.organizer.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode;
import com.zoho.backstage.organizer.kiosk.model.KioskSettings;
import com.zoho.backstage.organizer.model.Agendas;
import com.zoho.backstage.organizer.model.AllowPreference;
import com.zoho.backstage.organizer.model.Attendee;
import com.zoho.backstage.organizer.model.AttendeeMeta;
import com.zoho.backstage.organizer.model.Countries;
import com.zoho.backstage.organizer.model.CustomFormDataResource;
import com.zoho.backstage.organizer.model.CustomFormJson;
import com.zoho.backstage.organizer.model.Event;
import com.zoho.backstage.organizer.model.EventCapacitySettings;
import com.zoho.backstage.organizer.model.EventCheckInSetting;
import com.zoho.backstage.organizer.model.EventExtraData;
import com.zoho.backstage.organizer.model.EventFlag;
import com.zoho.backstage.organizer.model.EventMember;
import com.zoho.backstage.organizer.model.EventMembers;
import com.zoho.backstage.organizer.model.EventMetas;
import com.zoho.backstage.organizer.model.EventPreference;
import com.zoho.backstage.organizer.model.EventSyncStatus;
import com.zoho.backstage.organizer.model.EventTicketForm;
import com.zoho.backstage.organizer.model.EventTranslation;
import com.zoho.backstage.organizer.model.PaymentDetails;
import com.zoho.backstage.organizer.model.PaymentOption;
import com.zoho.backstage.organizer.model.Portal;
import com.zoho.backstage.organizer.model.PrinterSetup;
import com.zoho.backstage.organizer.model.Session;
import com.zoho.backstage.organizer.model.SessionTicketClassLookup;
import com.zoho.backstage.organizer.model.SessionTranslations;
import com.zoho.backstage.organizer.model.SessionVenueTranslations;
import com.zoho.backstage.organizer.model.SessionVenues;
import com.zoho.backstage.organizer.model.TicketClass;
import com.zoho.backstage.organizer.model.TicketClassTranslation;
import com.zoho.backstage.organizer.model.TrackTranslations;
import com.zoho.backstage.organizer.model.Tracks;
import com.zoho.backstage.organizer.model.UserAttendeeMode;
import com.zoho.backstage.organizer.model.UserProfile;
import com.zoho.backstage.organizer.model.Venue;
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn;
import com.zoho.backstage.organizer.model.checkIn.AttendeeData;
import com.zoho.backstage.organizer.model.checkIn.History;
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails;
import com.zoho.backstage.organizer.model.zone.CheckInProfile;
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap;
import com.zoho.backstage.organizer.model.zone.ModuleData;
import com.zoho.backstage.organizer.model.zone.Zone;
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn;
import com.zoho.backstage.organizer.model.zone.ZoneProfileData;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO implementation for the organizer cache: events, portal, user profiles, event members,
 * sessions, agendas, tracks, ticket classes, countries, payment options, attendees and their
 * check-ins, zones, kiosk settings and event preferences. Each query reads the tables of the schema
 * in EODatabase_Impl. REPLACE inserts delete the conflicting row and write the new one whole.
 * Blocking methods run on the calling thread; Maybe, Single and Flow results touch the database
 * only when subscribed or collected, and Flows re-run whenever a table they read changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EODao_Impl implements EODao {
  private final RoomDatabase __db;

  // One converter instance serves every adapter and reader of this DAO.
  private final DBConverters __dBConverters = new DBConverters();

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKioskLaunched;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInitialPasscodeSet;

  private final EntityInsertionAdapter<EventPreference> __insertionAdapterOfEventPreference;

  private final EntityInsertionAdapter<EventSyncStatus> __insertionAdapterOfEventSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearEventSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearAllEventSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKioskSetUpShown;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEventFavourite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  private final EntityInsertionAdapter<EventMembers> __insertionAdapterOfEventMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventMembers;

  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPortal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventCheckInSetting;

  private final EntityInsertionAdapter<Portal> __insertionAdapterOfPortal;

  private final EntityInsertionAdapter<EventCapacitySettings> __insertionAdapterOfEventCapacitySettings;

  private final EntityInsertionAdapter<EventCheckInSetting> __insertionAdapterOfEventCheckInSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEventMaxCapacities;

  private final EntityInsertionAdapter<EventTicketForm> __insertionAdapterOfEventTicketForm;

  private final EntityInsertionAdapter<SessionVenues> __insertionAdapterOfSessionVenues;

  private final EntityInsertionAdapter<SessionVenueTranslations> __insertionAdapterOfSessionVenueTranslations;

  private final SharedSQLiteStatement __preparedStmtOfClearSessions;

  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final EntityInsertionAdapter<Tracks> __insertionAdapterOfTracks;

  private final EntityInsertionAdapter<SessionTranslations> __insertionAdapterOfSessionTranslations;

  private final SharedSQLiteStatement __preparedStmtOfClearTracks;

  private final EntityInsertionAdapter<Agendas> __insertionAdapterOfAgendas;

  private final SharedSQLiteStatement __preparedStmtOfClearAgendas;

  private final EntityInsertionAdapter<TrackTranslations> __insertionAdapterOfTrackTranslations;

  private final EntityInsertionAdapter<TicketClass> __insertionAdapterOfTicketClass;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketClassCapacity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketClasses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketClassTypeForSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  private final EntityInsertionAdapter<Countries> __insertionAdapterOfCountries;

  private final EntityInsertionAdapter<PaymentOption> __insertionAdapterOfPaymentOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendeeCheckIns;

  private final SharedSQLiteStatement __preparedStmtOfUndoCheckIn;

  private final EntityInsertionAdapter<AttendeeCheckIn> __insertionAdapterOfAttendeeCheckIn;

  private final EntityInsertionAdapter<AttendeeMeta> __insertionAdapterOfAttendeeMeta;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendeeMeta;

  private final EntityInsertionAdapter<Attendee> __insertionAdapterOfAttendee;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendeeStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZones;

  private final EntityInsertionAdapter<Zone> __insertionAdapterOfZone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheckInProfiles;

  private final EntityInsertionAdapter<CheckInProfile> __insertionAdapterOfCheckInProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMetaDetailsMap;

  private final EntityInsertionAdapter<MetaDetailsMap> __insertionAdapterOfMetaDetailsMap;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZoneCheckIns;

  private final EntityInsertionAdapter<ZoneCheckIn> __insertionAdapterOfZoneCheckIn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendeeGistsLastSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGetCheckInDataLastSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendees;

  private final EntityInsertionAdapter<KioskSettings> __insertionAdapterOfKioskSettings;

  private final EntityInsertionAdapter<KioskEventPasscode> __insertionAdapterOfKioskEventPasscode;

  private final EntityInsertionAdapter<PrinterSetup> __insertionAdapterOfPrinterSetup;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrinterSetup;

  private final EntityInsertionAdapter<UserAttendeeMode> __insertionAdapterOfUserAttendeeMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrinterDeviceId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScannerType;

  private final EntityInsertionAdapter<SessionTicketClassLookup> __insertionAdapterOfSessionTicketClassLookup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketClassTranslation;

  public EODao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEvent` (`id`,`portalId`,`startDate`,`endDate`,`status`,`timezone`,`eventTranslation`,`venue`,`eventMembers`,`isTicketingConfigured`,`canEdit`,`extraData`,`isFavourite`,`eventMetas`,`lastModifiedTime`,`createdTime`,`brand`,`eventFlag`,`eventKey`,`eventPublishedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Event entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getPortal());
        statement.bindString(3, entity.getStartDate());
        statement.bindString(4, entity.getEndDate());
        statement.bindLong(5, entity.getStatus());
        statement.bindString(6, entity.getTimezone());
        final String _tmp;
        _tmp = __dBConverters.eventTranslationToString(entity.getTranslationModel());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dBConverters.venueToString(entity.getVenueModel());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dBConverters.eventMembersToString(entity.getMemberList());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final int _tmp_3 = entity.isTicketingConfigured() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getDeprecatedCanEdit() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __dBConverters.eventExtraDataToString(entity.getExtraData());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final Integer _tmp_6 = entity.isFavourite() == null ? null : (entity.isFavourite() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dBConverters.eventMetasToString(entity.getEventMetas());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastModifiedTime());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedTime());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBrand());
        }
        final String _tmp_8;
        _tmp_8 = __dBConverters.eventFlagToString(entity.getEventFlag());
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_8);
        }
        if (entity.getEventKey() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEventKey());
        }
        if (entity.getEventPublishedTime() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getEventPublishedTime());
        }
      }
    };
    this.__preparedStmtOfUpdateKioskLaunched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZKioskSettings SET isKioskLaunched = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInitialPasscodeSet = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZKioskSettings SET isInitialPasscodeSet = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfEventPreference = new EntityInsertionAdapter<EventPreference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventPreference` (`eventId`,`defaultScannerType`,`printerDeviceId`,`resolution`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPreference entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindLong(2, entity.getDefaultScannerType());
        statement.bindString(3, entity.getPrinterDeviceId());
        if (entity.getResolution() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getResolution());
        }
      }
    };
    this.__insertionAdapterOfEventSyncStatus = new EntityInsertionAdapter<EventSyncStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventSyncStatus` (`eventId`,`attendeeGistsLastSync`,`getCheckInDataLastSync`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventSyncStatus entity) {
        statement.bindString(1, entity.getEventId());
        if (entity.getAttendeeGistsLastSync() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttendeeGistsLastSync());
        }
        if (entity.getGetCheckInDataLastSync() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGetCheckInDataLastSync());
        }
      }
    };
    this.__preparedStmtOfClearEventSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventSyncStatus WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllEventSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventSyncStatus";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKioskSetUpShown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZKioskSettings SET isSetupShown = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEventFavourite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEvent SET isFavourite = ? WHERE id = ? AND portalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEvent WHERE portalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEvent WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfEventMembers = new EntityInsertionAdapter<EventMembers>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventMember` (`id`,`email`,`event`,`pRoleId`,`cRoleId`,`role`,`status`,`featured`,`userProfile`,`joinedOn`,`addedOn`,`lastModifiedTime`,`customizedAccess`,`profileModel`,`portal`,`allowParticipation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventMembers entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEmail());
        if (entity.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEvent());
        }
        statement.bindString(4, entity.getPRoleId());
        if (entity.getCRoleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCRoleId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRole());
        }
        statement.bindLong(7, entity.getStatus());
        final int _tmp = entity.getFeatured() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindString(9, entity.getUserProfile());
        if (entity.getJoinedOn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getJoinedOn());
        }
        if (entity.getAddedOn() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAddedOn());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLastModifiedTime());
        }
        final int _tmp_1 = entity.getCustomizedAccess() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __dBConverters.userProfileToString(entity.getProfileModel());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.getPortal() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPortal());
        }
        final int _tmp_3 = entity.getAllowParticipation() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteEventMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventMember WHERE event = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `userProfile` (`id`,`zuid`,`portal`,`name`,`lastName`,`company`,`designation`,`description`,`skills`,`twitter`,`facebook`,`linkedin`,`showTime`,`telephone`,`avatar`,`isAnnon`,`hasIAMPhoto`,`isIAMProfilePhotoViewPublic`,`avatarUriString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserProfile entity) {
        statement.bindString(1, entity.getId());
        if (entity.getZuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getZuid());
        }
        statement.bindString(3, entity.getPortal());
        statement.bindString(4, entity.getName());
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCompany());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDesignation());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getSkills() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSkills());
        }
        if (entity.getTwitter() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTwitter());
        }
        if (entity.getFacebook() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFacebook());
        }
        if (entity.getLinkedin() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLinkedin());
        }
        if (entity.getShowTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShowTime());
        }
        if (entity.getTelephone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTelephone());
        }
        statement.bindString(15, entity.getAvatar());
        final int _tmp = entity.isAnnon() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1 = entity.getHasIAMPhoto() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2 = entity.isIAMProfilePhotoViewPublic() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (entity.getAvatarUriString() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAvatarUriString());
        }
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEvent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPortal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM portal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userProfile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventSetting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventCapacitySettings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventCheckInSetting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventCheckInSetting";
        return _query;
      }
    };
    this.__insertionAdapterOfPortal = new EntityInsertionAdapter<Portal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `portal` (`id`,`name`,`owner_name`,`is_default`,`hasLogo`,`avatar`,`createdBy`,`domain`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Portal entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getOwnerName());
        final int _tmp = entity.isPortalDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final Integer _tmp_1 = entity.getHasLogo() == null ? null : (entity.getHasLogo() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAvatar());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedBy());
        }
        if (entity.getDomain() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDomain());
        }
      }
    };
    this.__insertionAdapterOfEventCapacitySettings = new EntityInsertionAdapter<EventCapacitySettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventCapacitySettings` (`eventId`,`isEventCapacityEnabled`,`isTicketCapacityEnabled`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventCapacitySettings entity) {
        statement.bindString(1, entity.getEventId());
        final int _tmp = entity.isEventCapacityEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isTicketCapacityEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    this.__insertionAdapterOfEventCheckInSetting = new EntityInsertionAdapter<EventCheckInSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventCheckInSetting` (`allowMultiDayCheckIn`,`allowEventCheckOut`,`allowPreEventCheckIn`,`preEventStartDate`,`allowAllSessionCheckIn`,`allowPreference`,`id`,`event`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventCheckInSetting entity) {
        final int _tmp = entity.getAllowMultiDayCheckIn() ? 1 : 0;
        statement.bindLong(1, _tmp);
        final int _tmp_1 = entity.getAllowEventCheckOut() ? 1 : 0;
        statement.bindLong(2, _tmp_1);
        final int _tmp_2 = entity.getAllowPreEventCheckIn() ? 1 : 0;
        statement.bindLong(3, _tmp_2);
        if (entity.getPreEventStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPreEventStartDate());
        }
        final int _tmp_3 = entity.getAllowAllSessionCheckIn() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __dBConverters.fromAllowPreference(entity.getAllowPreference());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        statement.bindString(7, entity.getId());
        statement.bindString(8, entity.getEvent());
      }
    };
    this.__preparedStmtOfUpdateEventMaxCapacities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZETicketClass SET maxCapacity = ?, maxCapacityEnabled = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfEventTicketForm = new EntityInsertionAdapter<EventTicketForm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventTicketForm` (`id`,`formProto`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventTicketForm entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindBlob(2, entity.getFormProto());
      }
    };
    this.__insertionAdapterOfSessionVenues = new EntityInsertionAdapter<SessionVenues>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZSessionVenue` (`id`,`event`,`capacity`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SessionVenues entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEvent());
        statement.bindLong(3, entity.getCapacity());
      }
    };
    this.__insertionAdapterOfSessionVenueTranslations = new EntityInsertionAdapter<SessionVenueTranslations>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZSessionVenueTranslation` (`id`,`name`,`address`,`sessionVenue`,`eventLanguage`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SessionVenueTranslations entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getSessionVenue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSessionVenue());
        }
        if (entity.getEventLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventLanguage());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedBy());
        }
        if (entity.getLastModifiedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastModifiedBy());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedTime());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastModifiedTime());
        }
      }
    };
    this.__preparedStmtOfClearSessions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZSession";
        return _query;
      }
    };
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZSession` (`id`,`sessionType`,`startTime`,`duration`,`featured`,`hidden`,`timeTba`,`venueTba`,`speakerTba`,`status`,`agenda`,`track`,`venue`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`,`presentation`,`sessionRunId`,`event`,`trackIndex`,`agendaIndex`,`isSessionCheckInEnabled`,`ticketClassType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Session entity) {
        statement.bindString(1, entity.getId());
        if (entity.getSessionType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionType());
        }
        statement.bindString(3, entity.getStartTime());
        statement.bindString(4, entity.getDuration());
        final Integer _tmp = entity.getFeatured() == null ? null : (entity.getFeatured() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1 = entity.getHidden() == null ? null : (entity.getHidden() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2 = entity.getTimeTba() == null ? null : (entity.getTimeTba() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3 = entity.getVenueTba() == null ? null : (entity.getVenueTba() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4 = entity.getSpeakerTba() == null ? null : (entity.getSpeakerTba() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getStatus());
        if (entity.getAgenda() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAgenda());
        }
        if (entity.getTrack() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTrack());
        }
        if (entity.getVenue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVenue());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedBy());
        }
        if (entity.getLastModifiedBy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastModifiedBy());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedTime());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLastModifiedTime());
        }
        if (entity.getPresentation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPresentation());
        }
        if (entity.getSessionRunId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSessionRunId());
        }
        statement.bindString(20, entity.getEvent());
        if (entity.getTrackIndex() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getTrackIndex());
        }
        if (entity.getAgendaIndex() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getAgendaIndex());
        }
        final Integer _tmp_5 = entity.isSessionCheckInEnabled() == null ? null : (entity.isSessionCheckInEnabled() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_5);
        }
        if (entity.getTicketClassType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTicketClassType());
        }
      }
    };
    this.__insertionAdapterOfTracks = new EntityInsertionAdapter<Tracks>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZTrack` (`id`,`index`,`event`,`colorProtoString`,`isLicensed`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tracks entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        statement.bindString(3, entity.getEvent());
        if (entity.getColorProtoString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColorProtoString());
        }
        final Integer _tmp = entity.isLicensed() == null ? null : (entity.isLicensed() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSessionTranslations = new EntityInsertionAdapter<SessionTranslations>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZSessionTranslation` (`id`,`session`,`title`,`description`,`eventLanguage`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SessionTranslations entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSession());
        statement.bindString(3, entity.getTitle());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getEventLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventLanguage());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedBy());
        }
        if (entity.getLastModifiedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastModifiedBy());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedTime());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastModifiedTime());
        }
      }
    };
    this.__preparedStmtOfClearTracks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZTrack";
        return _query;
      }
    };
    this.__insertionAdapterOfAgendas = new EntityInsertionAdapter<Agendas>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZAgenda` (`id`,`index`,`event`,`startTime`,`endTime`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Agendas entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        statement.bindString(3, entity.getEvent());
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedBy());
        }
        if (entity.getLastModifiedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastModifiedBy());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedTime());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastModifiedTime());
        }
      }
    };
    this.__preparedStmtOfClearAgendas = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZAgenda";
        return _query;
      }
    };
    this.__insertionAdapterOfTrackTranslations = new EntityInsertionAdapter<TrackTranslations>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZTrackTranslation` (`id`,`track`,`title`,`eventLanguage`,`createdBy`,`lastModifiedBy`,`createdTime`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TrackTranslations entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTrack());
        statement.bindString(3, entity.getTitle());
        if (entity.getEventLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEventLanguage());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedBy());
        }
        if (entity.getLastModifiedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastModifiedBy());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedTime());
        }
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastModifiedTime());
        }
      }
    };
    this.__insertionAdapterOfTicketClass = new EntityInsertionAdapter<TicketClass>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZETicketClass` (`id`,`eventId`,`quantity`,`sold`,`status`,`ticketClassType`,`unlimited`,`unAvailable`,`salesStartDate`,`salesEndDate`,`ticketAmount`,`allowUnpaidCheckin`,`ticketClassTranslation`,`hidden`,`attendMode`,`colorProto`,`index`,`maxCapacity`,`maxCapacityEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TicketClass entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        statement.bindLong(3, entity.getQuantity());
        statement.bindLong(4, entity.getSold());
        statement.bindLong(5, entity.getStatus());
        statement.bindLong(6, entity.getTicketClassType());
        final int _tmp = entity.getUnlimited() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getUnAvailable() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getSalesStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSalesStartDate());
        }
        if (entity.getSalesEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSalesEndDate());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAmount());
        }
        final Integer _tmp_2 = entity.getAllowUnpaidCheckin() == null ? null : (entity.getAllowUnpaidCheckin() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dBConverters.ticketClassTranslationToString(entity.getTicketClassTranslation());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final Integer _tmp_4 = entity.getHidden() == null ? null : (entity.getHidden() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        if (entity.getAttendMode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAttendMode());
        }
        if (entity.getColorProto() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getColorProto());
        }
        if (entity.getIndex() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getIndex());
        }
        if (entity.getMaxCapacity() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getMaxCapacity());
        }
        final Integer _tmp_5 = entity.getMaxCapacityEnabled() == null ? null : (entity.getMaxCapacityEnabled() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfUpdateTicketClassCapacity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZETicketClass SET status = ?, sold = ?, quantity = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTicketClasses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZETicketClass WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketClassTypeForSession = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZSession SET ticketClassType = ? WHERE id IN (SELECT session FROM ZSessionTicketClassLookups) AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCountries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZCountry";
        return _query;
      }
    };
    this.__insertionAdapterOfCountries = new EntityInsertionAdapter<Countries>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZCountry` (`countryCode`,`id`,`text`,`countryId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Countries entity) {
        statement.bindString(1, entity.getCountry_code());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getText());
        statement.bindString(4, entity.getCountry_id());
      }
    };
    this.__insertionAdapterOfPaymentOption = new EntityInsertionAdapter<PaymentOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEPaymentOption` (`id`,`name`,`portal`,`optionType`,`isActive`,`countryCode`,`defaultName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PaymentOption entity) {
        statement.bindString(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindString(3, entity.getPortal());
        statement.bindLong(4, entity.getOptionType());
        final Integer _tmp = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getDefaultName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDefaultName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPaymentOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEPaymentOption";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaymentOptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEPaymentOption WHERE portal = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttendeeCheckIns = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZAttendeeCheckIn";
        return _query;
      }
    };
    this.__preparedStmtOfUndoCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZAttendeeCheckIn WHERE event = ? AND attendee = ? AND date = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfAttendeeCheckIn = new EntityInsertionAdapter<AttendeeCheckIn>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZAttendeeCheckIn` (`id`,`attendee`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AttendeeCheckIn entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getAttendee());
        if (entity.getFirstCheckInTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstCheckInTime());
        }
        if (entity.getLastCheckInTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastCheckInTime());
        }
        if (entity.getLastCheckOutTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastCheckOutTime());
        }
        final Integer _tmp = entity.isCurrentlyCheckedIn() == null ? null : (entity.isCurrentlyCheckedIn() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final String _tmp_1;
        if (entity.getHistory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __dBConverters.historyToString(entity.getHistory());
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        if (entity.getHistoryDetails() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __dBConverters.historyDetailsToString(entity.getHistoryDetails());
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (entity.getCheckInCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCheckInCount());
        }
        if (entity.getCheckOutCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCheckOutCount());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEvent());
        }
        if (entity.getDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDate());
        }
      }
    };
    this.__insertionAdapterOfAttendeeMeta = new EntityInsertionAdapter<AttendeeMeta>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEAttendeeMeta` (`id`,`cancelledAttendeeCount`,`checkedInAttendeeCount`,`prospectCount`,`totalAttendeeCount`,`isCheckinEnabled`,`isBadgePrintingConfigured`,`waitlistedAttendeeCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AttendeeMeta entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCancelledAttendeeCount());
        statement.bindLong(3, entity.getCheckedInAttendeeCount());
        statement.bindLong(4, entity.getProspectCount());
        statement.bindLong(5, entity.getTotalAttendeeCount());
        final int _tmp = entity.isCheckinEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isBadgePrintingConfigured() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getWaitlistedAttendeeCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWaitlistedAttendeeCount());
        }
      }
    };
    this.__preparedStmtOfDeleteAttendeeMeta = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEAttendeeMeta WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfAttendee = new EntityInsertionAdapter<Attendee>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEAttendee` (`id`,`status`,`event`,`createdTime`,`customFormData`,`userProfileId`,`source`,`affiliateCode`,`promoCode`,`orderCustomFormData`,`totalPrice`,`ticketId`,`orderId`,`ticketClass`,`orderTicket`,`issueTicket`,`isAnnon`,`purchasedBy`,`paymentStatus`,`paymentDetails`,`avatar`,`isAttended`,`isConfirmed`,`customFormJson`,`customFormDataResourcesJson`,`name`,`company`,`phoneNumber`,`email`,`designation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Attendee entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getStatus());
        statement.bindString(3, entity.getEvent());
        statement.bindString(4, entity.getCreatedTime());
        statement.bindString(5, entity.getCustomFormData());
        statement.bindString(6, entity.getUserProfileId());
        statement.bindLong(7, entity.getSource());
        if (entity.getAffiliateCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAffiliateCode());
        }
        if (entity.getPromoCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPromoCode());
        }
        if (entity.getOrderCustomFormData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOrderCustomFormData());
        }
        statement.bindString(11, entity.getTotalPrice());
        statement.bindString(12, entity.getTicketId());
        statement.bindString(13, entity.getOrderId());
        if (entity.getTicketClass() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTicketClass());
        }
        statement.bindString(15, entity.getOrderTicket());
        final int _tmp = entity.getIssueTicket() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1 = entity.isAnnon() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        statement.bindString(18, entity.getPurchasedBy());
        statement.bindLong(19, entity.getPaymentStatus());
        final String _tmp_2;
        _tmp_2 = __dBConverters.fromPaymentDetails(entity.getPaymentDetails());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        statement.bindString(21, entity.getAvatar());
        final int _tmp_3 = entity.isAttended() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final Integer _tmp_4 = entity.isConfirmed() == null ? null : (entity.isConfirmed() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dBConverters.fromCustomFormJson(entity.getCustomFormJson());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dBConverters.fromCustomFormDataResourcesJson(entity.getCustomFormDataResourcesJson());
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_6);
        }
        if (entity.getName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCompany());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPhoneNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getEmail());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getDesignation());
        }
      }
    };
    this.__preparedStmtOfUpdateAttendeeStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEAttendee SET isAttended = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllZones = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEZone";
        return _query;
      }
    };
    this.__insertionAdapterOfZone = new EntityInsertionAdapter<Zone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEZone` (`id`,`name`,`openDate`,`closeDate`,`accessFor`,`moduleData`,`event`,`venue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Zone entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getOpenDate());
        statement.bindString(4, entity.getCloseDate());
        statement.bindLong(5, entity.getAccessFor());
        final String _tmp;
        _tmp = __dBConverters.moduleDataToString(entity.getModuleData());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindString(7, entity.getEvent());
        if (entity.getVenue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVenue());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCheckInProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEZoneCheckInProfile";
        return _query;
      }
    };
    this.__insertionAdapterOfCheckInProfile = new EntityInsertionAdapter<CheckInProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEZoneCheckInProfile` (`id`,`module`,`firstName`,`lastName`,`email`,`isAnnon`,`hasImage`,`avatar`,`telephone`,`zoneId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CheckInProfile entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getModule());
        statement.bindString(3, entity.getFirstName());
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        final int _tmp = entity.isAnnon() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getHasImage() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getAvatar() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAvatar());
        }
        if (entity.getTelephone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTelephone());
        }
        statement.bindString(10, entity.getZoneId());
      }
    };
    this.__preparedStmtOfDeleteAllMetaDetailsMap = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEZoneMetaDetailsMap";
        return _query;
      }
    };
    this.__insertionAdapterOfMetaDetailsMap = new EntityInsertionAdapter<MetaDetailsMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEZoneMetaDetailsMap` (`checkInProfileId`,`ticketId`,`orderId`,`ticketClassName`,`ticketClassId`,`role`,`boothCategoryName`,`company`,`designation`,`sponsorshipTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MetaDetailsMap entity) {
        statement.bindString(1, entity.getCheckInProfileId());
        if (entity.getTicketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrderId());
        }
        if (entity.getTicketClassName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketClassName());
        }
        if (entity.getTicketClassId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTicketClassId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRole());
        }
        if (entity.getBoothCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBoothCategoryName());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompany());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDesignation());
        }
        if (entity.getSponsorshipTypeName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSponsorshipTypeName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllZoneCheckIns = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEZoneCheckIn";
        return _query;
      }
    };
    this.__insertionAdapterOfZoneCheckIn = new EntityInsertionAdapter<ZoneCheckIn>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEZoneCheckIn` (`id`,`module`,`moduleId`,`zone`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`checkInCount`,`checkOutCount`,`eventId`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ZoneCheckIn entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getModule());
        statement.bindString(3, entity.getModuleId());
        statement.bindString(4, entity.getZone());
        if (entity.getFirstCheckInTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstCheckInTime());
        }
        if (entity.getLastCheckInTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastCheckInTime());
        }
        if (entity.getLastCheckOutTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastCheckOutTime());
        }
        final Integer _tmp = entity.isCurrentlyCheckedIn() == null ? null : (entity.isCurrentlyCheckedIn() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final String _tmp_1;
        if (entity.getHistory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __dBConverters.historyToString(entity.getHistory());
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindLong(10, entity.getCheckInCount());
        statement.bindLong(11, entity.getCheckOutCount());
        statement.bindString(12, entity.getEventId());
        if (entity.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfUpdateAttendeeGistsLastSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEventSyncStatus SET attendeeGistsLastSync = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGetCheckInDataLastSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEventSyncStatus SET getCheckInDataLastSync = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttendees = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEAttendee";
        return _query;
      }
    };
    this.__insertionAdapterOfKioskSettings = new EntityInsertionAdapter<KioskSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZKioskSettings` (`eventId`,`isKioskEnabled`,`isKioskLaunched`,`isInitialPasscodeSet`,`isScanQREnabled`,`isSearchUsingTicketEnabled`,`isCheckInNewAttendeeEnabled`,`isAutoSuggestEnabled`,`isAutoCheckInEnabled`,`isPrintBadgeUpOnCheckInEnabled`,`isSetupShown`,`selectedTicketClassId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final KioskSettings entity) {
        statement.bindString(1, entity.getEventId());
        final int _tmp = entity.isKioskEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isKioskLaunched() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isInitialPasscodeSet() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isScanQREnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.isSearchUsingTicketEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.isCheckInNewAttendeeEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6 = entity.isAutoSuggestEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7 = entity.isAutoCheckInEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8 = entity.isPrintBadgeUpOnCheckInEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9 = entity.isSetupShown() ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final String _tmp_10;
        _tmp_10 = __dBConverters.fromList(entity.getSelectedTicketClassId());
        if (_tmp_10 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_10);
        }
      }
    };
    this.__insertionAdapterOfKioskEventPasscode = new EntityInsertionAdapter<KioskEventPasscode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZKioskEventPasscode` (`eventId`,`passcode`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final KioskEventPasscode entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindString(2, entity.getPasscode());
      }
    };
    this.__insertionAdapterOfPrinterSetup = new EntityInsertionAdapter<PrinterSetup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEventPrinterSetup` (`id`,`autoCheckIn`,`printerId`,`isEditSetup`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrinterSetup entity) {
        statement.bindString(1, entity.getEventId());
        final int _tmp = entity.getAutoCheckIn() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterId());
        }
        final int _tmp_1 = entity.isEditSetup() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeletePrinterSetup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ZEventPrinterSetup";
        return _query;
      }
    };
    this.__insertionAdapterOfUserAttendeeMode = new EntityInsertionAdapter<UserAttendeeMode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZEUserAttendeeMode` (`id`,`mode`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserAttendeeMode entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindLong(2, entity.getMode());
      }
    };
    this.__preparedStmtOfUpdatePrinterDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEventPreference SET printerDeviceId = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScannerType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZEventPreference SET defaultScannerType = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfSessionTicketClassLookup = new EntityInsertionAdapter<SessionTicketClassLookup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ZSessionTicketClassLookups` (`id`,`session`,`ticketClass`,`event`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SessionTicketClassLookup entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSession());
        statement.bindString(3, entity.getTicketClass());
        statement.bindString(4, entity.getEvent());
      }
    };
    this.__preparedStmtOfUpdateTicketClassTranslation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ZETicketClass SET ticketClassTranslation = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Event getEventById(final String eventId) {
    final String _sql = "SELECT * FROM ZEvent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final Event _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _result = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The kiosk flags of an event live in its ZKioskSettings row.
  @Override
  public Boolean isKioskOnboardingShown(final String eventId) {
    final String _sql = "SELECT isSetupShown FROM ZKioskSettings WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The kiosk flags of an event live in its ZKioskSettings row.
  @Override
  public Boolean isKioskSetupDone(final String eventId) {
    final String _sql = "SELECT isKioskLaunched FROM ZKioskSettings WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The kiosk flags of an event live in its ZKioskSettings row.
  @Override
  public void updateKioskLaunched(final String eventId, final boolean isKioskLaunched) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKioskLaunched.acquire();
    int _argIndex = 1;
    final int _tmp = isKioskLaunched ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateKioskLaunched.release(_stmt);
    }
  }

  // The kiosk flags of an event live in its ZKioskSettings row.
  @Override
  public void updateInitialPasscodeSet(final String eventId, final boolean isInitialPasscodeSet) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInitialPasscodeSet.acquire();
    int _argIndex = 1;
    final int _tmp = isInitialPasscodeSet ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateInitialPasscodeSet.release(_stmt);
    }
  }

  @Override
  public Object insertEventPreference(final EventPreference eventPreference, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventPreference.insert(eventPreference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public EventPreference getEventPreference(final String eventId) {
    final String _sql = "SELECT * FROM ZEventPreference WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfDefaultScannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultScannerType");
      final int _cursorIndexOfPrinterDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "printerDeviceId");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final EventPreference _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final int _tmpDefaultScannerType;
        _tmpDefaultScannerType = _cursor.getInt(_cursorIndexOfDefaultScannerType);
        final String _tmpPrinterDeviceId;
        _tmpPrinterDeviceId = _cursor.getString(_cursorIndexOfPrinterDeviceId);
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        _result = new EventPreference(_tmpEventId,_tmpDefaultScannerType,_tmpPrinterDeviceId,_tmpResolution);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertEventSyncStatus(final EventSyncStatus eventSyncStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventSyncStatus.insert(eventSyncStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEventSyncStatus(final String eventId, final Continuation<? super EventSyncStatus> $completion) {
    final String _sql = "SELECT * FROM ZEventSyncStatus WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventSyncStatus>() {
      @Override
      @Nullable
      public EventSyncStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAttendeeGistsLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeGistsLastSync");
          final int _cursorIndexOfGetCheckInDataLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "getCheckInDataLastSync");
          final EventSyncStatus _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpAttendeeGistsLastSync;
            if (_cursor.isNull(_cursorIndexOfAttendeeGistsLastSync)) {
              _tmpAttendeeGistsLastSync = null;
            } else {
              _tmpAttendeeGistsLastSync = _cursor.getString(_cursorIndexOfAttendeeGistsLastSync);
            }
            final String _tmpGetCheckInDataLastSync;
            if (_cursor.isNull(_cursorIndexOfGetCheckInDataLastSync)) {
              _tmpGetCheckInDataLastSync = null;
            } else {
              _tmpGetCheckInDataLastSync = _cursor.getString(_cursorIndexOfGetCheckInDataLastSync);
            }
            _result = new EventSyncStatus(_tmpEventId,_tmpAttendeeGistsLastSync,_tmpGetCheckInDataLastSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void clearEventSyncStatus(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEventSyncStatus.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearEventSyncStatus.release(_stmt);
    }
  }

  @Override
  public void clearAllEventSyncStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllEventSyncStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllEventSyncStatus.release(_stmt);
    }
  }

  // The kiosk flags of an event live in its ZKioskSettings row.
  @Override
  public void updateKioskSetUpShown(final String eventId, final boolean isSetUpShown) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKioskSetUpShown.acquire();
    int _argIndex = 1;
    final int _tmp = isSetUpShown ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateKioskSetUpShown.release(_stmt);
    }
  }

  // Only the selected portal is stored: selecting one deletes every portal row and inserts it.
  @Override
  public Maybe<Portal> getSelectedPortal() {
    final String _sql = "SELECT * FROM portal LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Portal>() {
      @Override
      @Nullable
      public Portal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
          final int _cursorIndexOfIsPortalDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLogo");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final Portal _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOwnerName;
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            final boolean _tmpIsPortalDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPortalDefault);
            _tmpIsPortalDefault = _tmp != 0;
            final Boolean _tmpHasLogo;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasLogo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasLogo);
            }
            _tmpHasLogo = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _result = new Portal(_tmpId,_tmpName,_tmpOwnerName,_tmpIsPortalDefault,_tmpHasLogo,_tmpAvatar,_tmpCreatedBy,_tmpDomain);
          } else {
            _result = null;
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

  // Only the selected portal is stored: selecting one deletes every portal row and inserts it.
  @Override
  public Portal getSelectedPortalDetail() {
    final String _sql = "SELECT * FROM portal LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfIsPortalDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLogo");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final Portal _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOwnerName;
        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        final boolean _tmpIsPortalDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPortalDefault);
        _tmpIsPortalDefault = _tmp != 0;
        final Boolean _tmpHasLogo;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLogo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasLogo);
        }
        _tmpHasLogo = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _result = new Portal(_tmpId,_tmpName,_tmpOwnerName,_tmpIsPortalDefault,_tmpHasLogo,_tmpAvatar,_tmpCreatedBy,_tmpDomain);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEvents(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY json_extract(eventTranslation, '$.name') ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsDescOrder(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY json_extract(eventTranslation, '$.name') DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsStartTime(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsLastModifiedTime(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY lastModifiedTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsLastModifiedTimeDescOrder(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY lastModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsCreatedTime(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsCreatedTimeDescOrder(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getFavoriteEventsToShortCut(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY json_extract(eventTranslation, '$.name') ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEvents(final long portalId, @Nullable final String brandId, final boolean isFavourite) {
    final String _sql = "SELECT * FROM ZEvent WHERE isFavourite = ? AND portalId = ? AND (? IS NULL OR brand = ?) ORDER BY json_extract(eventTranslation, '$.name') ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 4;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp_1);
        final Venue _tmpVenueModel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_2 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_2);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_3);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_4 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_5 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_6 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_6);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_7 == null ? null : _tmp_7 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_8 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_8);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_9);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnCreatedTimeByAsc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnCreatedTimeByDesc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnStartDateByAsc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnStartDateByDesc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY startDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnLastModifiedTimeByAsc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY lastModifiedTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public List<Event> getEventsBasedOnLastModifiedTimeByDesc(final long portalId, @Nullable final String brandId) {
    final String _sql = "SELECT * FROM ZEvent WHERE portalId = ? AND (? IS NULL OR brand = ?) ORDER BY lastModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    _argIndex = 3;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTranslationModel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTranslation");
      final int _cursorIndexOfVenueModel = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMembers");
      final int _cursorIndexOfIsTicketingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketingConfigured");
      final int _cursorIndexOfDeprecatedCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfEventMetas = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMetas");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfEventFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFlag");
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventKey");
      final int _cursorIndexOfEventPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPublishedTime");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpPortal;
        _tmpPortal = _cursor.getLong(_cursorIndexOfPortal);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final EventTranslation _tmpTranslationModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTranslationModel);
        _tmpTranslationModel = __dBConverters.stringToEventTranslation(_tmp);
        final Venue _tmpVenueModel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVenueModel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVenueModel);
        }
        if (_tmp_1 == null) {
          _tmpVenueModel = null;
        } else {
          _tmpVenueModel = __dBConverters.stringToVenue(_tmp_1);
        }
        final ArrayList<EventMember> _tmpMemberList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMemberList);
        _tmpMemberList = __dBConverters.stringToEventMembers(_tmp_2);
        final boolean _tmpIsTicketingConfigured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTicketingConfigured);
        _tmpIsTicketingConfigured = _tmp_3 != 0;
        final boolean _tmpDeprecatedCanEdit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeprecatedCanEdit);
        _tmpDeprecatedCanEdit = _tmp_4 != 0;
        final EventExtraData _tmpExtraData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExtraData);
        }
        if (_tmp_5 == null) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = __dBConverters.stringToEventExtraData(_tmp_5);
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
        }
        _tmpIsFavourite = _tmp_6 == null ? null : _tmp_6 != 0;
        final EventMetas _tmpEventMetas;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventMetas)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventMetas);
        }
        if (_tmp_7 == null) {
          _tmpEventMetas = null;
        } else {
          _tmpEventMetas = __dBConverters.stringToEventMetas(_tmp_7);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final EventFlag _tmpEventFlag;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEventFlag)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEventFlag);
        }
        _tmpEventFlag = __dBConverters.stringToEventFlag(_tmp_8);
        final String _tmpEventKey;
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _tmpEventKey = null;
        } else {
          _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        final String _tmpEventPublishedTime;
        if (_cursor.isNull(_cursorIndexOfEventPublishedTime)) {
          _tmpEventPublishedTime = null;
        } else {
          _tmpEventPublishedTime = _cursor.getString(_cursorIndexOfEventPublishedTime);
        }
        _item = new Event(_tmpId,_tmpPortal,_tmpStartDate,_tmpEndDate,_tmpStatus,_tmpTimezone,_tmpTranslationModel,_tmpVenueModel,_tmpMemberList,_tmpIsTicketingConfigured,_tmpDeprecatedCanEdit,_tmpExtraData,_tmpIsFavourite,_tmpEventMetas,_tmpLastModifiedTime,_tmpCreatedTime,_tmpBrand,_tmpEventFlag,_tmpEventKey,_tmpEventPublishedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ZEvent has no active or synced flag, so every stored event of the portal counts; brandId is the
  // brand column and an event's name is the name field of its stored translation.
  @Override
  public void updateEventFavourite(final String eventId, final boolean isFavourite, final long portalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventFavourite.acquire();
    int _argIndex = 1;
    final int _tmp = isFavourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, eventId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, portalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEventFavourite.release(_stmt);
    }
  }

  @Override
  public void deleteEvents(final long portalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvents.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEvents.release(_stmt);
    }
  }

  @Override
  public void deleteEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  // A member's profile id is its userProfile column; its zuid is inside the stored profile.
  @Override
  public EventMembers getEventMemberBasedOnProfileId(final String profileId) {
    final String _sql = "SELECT * FROM ZEventMember WHERE userProfile = ? OR json_extract(profileModel, '$.zuid') = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex = 2;
    _statement.bindString(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRoleId");
      final int _cursorIndexOfCRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cRoleId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
      final int _cursorIndexOfJoinedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedOn");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCustomizedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedAccess");
      final int _cursorIndexOfProfileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileModel");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfAllowParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowParticipation");
      final EventMembers _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpPRoleId;
        _tmpPRoleId = _cursor.getString(_cursorIndexOfPRoleId);
        final String _tmpCRoleId;
        if (_cursor.isNull(_cursorIndexOfCRoleId)) {
          _tmpCRoleId = null;
        } else {
          _tmpCRoleId = _cursor.getString(_cursorIndexOfCRoleId);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final String _tmpUserProfile;
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
        final String _tmpJoinedOn;
        if (_cursor.isNull(_cursorIndexOfJoinedOn)) {
          _tmpJoinedOn = null;
        } else {
          _tmpJoinedOn = _cursor.getString(_cursorIndexOfJoinedOn);
        }
        final String _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final boolean _tmpCustomizedAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomizedAccess);
        _tmpCustomizedAccess = _tmp_1 != 0;
        final UserProfile _tmpProfileModel;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfileModel);
        _tmpProfileModel = __dBConverters.stringToUserProfile(_tmp_2);
        final String _tmpPortal;
        if (_cursor.isNull(_cursorIndexOfPortal)) {
          _tmpPortal = null;
        } else {
          _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        }
        final boolean _tmpAllowParticipation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowParticipation);
        _tmpAllowParticipation = _tmp_3 != 0;
        _result = new EventMembers(_tmpId,_tmpEmail,_tmpEvent,_tmpPRoleId,_tmpCRoleId,_tmpRole,_tmpStatus,_tmpFeatured,_tmpUserProfile,_tmpJoinedOn,_tmpAddedOn,_tmpLastModifiedTime,_tmpCustomizedAccess,_tmpProfileModel,_tmpPortal,_tmpAllowParticipation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertEventMember(final EventMembers eventMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMembers.insert(eventMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventMembers(final List<EventMembers> eventMembers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMembers.insert(eventMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventMembers> getEventMembers(final String eventId) {
    final String _sql = "SELECT * FROM ZEventMember WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRoleId");
      final int _cursorIndexOfCRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cRoleId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
      final int _cursorIndexOfJoinedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedOn");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCustomizedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedAccess");
      final int _cursorIndexOfProfileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileModel");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfAllowParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowParticipation");
      final List<EventMembers> _result = new ArrayList<EventMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventMembers _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpPRoleId;
        _tmpPRoleId = _cursor.getString(_cursorIndexOfPRoleId);
        final String _tmpCRoleId;
        if (_cursor.isNull(_cursorIndexOfCRoleId)) {
          _tmpCRoleId = null;
        } else {
          _tmpCRoleId = _cursor.getString(_cursorIndexOfCRoleId);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final String _tmpUserProfile;
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
        final String _tmpJoinedOn;
        if (_cursor.isNull(_cursorIndexOfJoinedOn)) {
          _tmpJoinedOn = null;
        } else {
          _tmpJoinedOn = _cursor.getString(_cursorIndexOfJoinedOn);
        }
        final String _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final boolean _tmpCustomizedAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomizedAccess);
        _tmpCustomizedAccess = _tmp_1 != 0;
        final UserProfile _tmpProfileModel;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfileModel);
        _tmpProfileModel = __dBConverters.stringToUserProfile(_tmp_2);
        final String _tmpPortal;
        if (_cursor.isNull(_cursorIndexOfPortal)) {
          _tmpPortal = null;
        } else {
          _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        }
        final boolean _tmpAllowParticipation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowParticipation);
        _tmpAllowParticipation = _tmp_3 != 0;
        _item = new EventMembers(_tmpId,_tmpEmail,_tmpEvent,_tmpPRoleId,_tmpCRoleId,_tmpRole,_tmpStatus,_tmpFeatured,_tmpUserProfile,_tmpJoinedOn,_tmpAddedOn,_tmpLastModifiedTime,_tmpCustomizedAccess,_tmpProfileModel,_tmpPortal,_tmpAllowParticipation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getEventMembersBasedOnRole(final String eventId) {
    final String _sql = "SELECT userProfile FROM ZEventMember WHERE event = ? ORDER BY role";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventMembers getEventMemberDetails(final String userProfileId) {
    final String _sql = "SELECT * FROM ZEventMember WHERE userProfile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userProfileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRoleId");
      final int _cursorIndexOfCRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cRoleId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
      final int _cursorIndexOfJoinedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedOn");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCustomizedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedAccess");
      final int _cursorIndexOfProfileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileModel");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfAllowParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowParticipation");
      final EventMembers _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpPRoleId;
        _tmpPRoleId = _cursor.getString(_cursorIndexOfPRoleId);
        final String _tmpCRoleId;
        if (_cursor.isNull(_cursorIndexOfCRoleId)) {
          _tmpCRoleId = null;
        } else {
          _tmpCRoleId = _cursor.getString(_cursorIndexOfCRoleId);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final String _tmpUserProfile;
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
        final String _tmpJoinedOn;
        if (_cursor.isNull(_cursorIndexOfJoinedOn)) {
          _tmpJoinedOn = null;
        } else {
          _tmpJoinedOn = _cursor.getString(_cursorIndexOfJoinedOn);
        }
        final String _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final boolean _tmpCustomizedAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomizedAccess);
        _tmpCustomizedAccess = _tmp_1 != 0;
        final UserProfile _tmpProfileModel;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfileModel);
        _tmpProfileModel = __dBConverters.stringToUserProfile(_tmp_2);
        final String _tmpPortal;
        if (_cursor.isNull(_cursorIndexOfPortal)) {
          _tmpPortal = null;
        } else {
          _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        }
        final boolean _tmpAllowParticipation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowParticipation);
        _tmpAllowParticipation = _tmp_3 != 0;
        _result = new EventMembers(_tmpId,_tmpEmail,_tmpEvent,_tmpPRoleId,_tmpCRoleId,_tmpRole,_tmpStatus,_tmpFeatured,_tmpUserProfile,_tmpJoinedOn,_tmpAddedOn,_tmpLastModifiedTime,_tmpCustomizedAccess,_tmpProfileModel,_tmpPortal,_tmpAllowParticipation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventMembers getEventMemberDetail(final String eventMemberId) {
    final String _sql = "SELECT * FROM ZEventMember WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRoleId");
      final int _cursorIndexOfCRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cRoleId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
      final int _cursorIndexOfJoinedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedOn");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCustomizedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedAccess");
      final int _cursorIndexOfProfileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileModel");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfAllowParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowParticipation");
      final EventMembers _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpPRoleId;
        _tmpPRoleId = _cursor.getString(_cursorIndexOfPRoleId);
        final String _tmpCRoleId;
        if (_cursor.isNull(_cursorIndexOfCRoleId)) {
          _tmpCRoleId = null;
        } else {
          _tmpCRoleId = _cursor.getString(_cursorIndexOfCRoleId);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final String _tmpUserProfile;
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
        final String _tmpJoinedOn;
        if (_cursor.isNull(_cursorIndexOfJoinedOn)) {
          _tmpJoinedOn = null;
        } else {
          _tmpJoinedOn = _cursor.getString(_cursorIndexOfJoinedOn);
        }
        final String _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final boolean _tmpCustomizedAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomizedAccess);
        _tmpCustomizedAccess = _tmp_1 != 0;
        final UserProfile _tmpProfileModel;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfileModel);
        _tmpProfileModel = __dBConverters.stringToUserProfile(_tmp_2);
        final String _tmpPortal;
        if (_cursor.isNull(_cursorIndexOfPortal)) {
          _tmpPortal = null;
        } else {
          _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        }
        final boolean _tmpAllowParticipation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowParticipation);
        _tmpAllowParticipation = _tmp_3 != 0;
        _result = new EventMembers(_tmpId,_tmpEmail,_tmpEvent,_tmpPRoleId,_tmpCRoleId,_tmpRole,_tmpStatus,_tmpFeatured,_tmpUserProfile,_tmpJoinedOn,_tmpAddedOn,_tmpLastModifiedTime,_tmpCustomizedAccess,_tmpProfileModel,_tmpPortal,_tmpAllowParticipation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventMembers> getPortalMembers(final String portalId) {
    final String _sql = "SELECT * FROM ZEventMember WHERE portal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, portalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRoleId");
      final int _cursorIndexOfCRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "cRoleId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
      final int _cursorIndexOfJoinedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedOn");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfCustomizedAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedAccess");
      final int _cursorIndexOfProfileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileModel");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfAllowParticipation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowParticipation");
      final List<EventMembers> _result = new ArrayList<EventMembers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventMembers _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpPRoleId;
        _tmpPRoleId = _cursor.getString(_cursorIndexOfPRoleId);
        final String _tmpCRoleId;
        if (_cursor.isNull(_cursorIndexOfCRoleId)) {
          _tmpCRoleId = null;
        } else {
          _tmpCRoleId = _cursor.getString(_cursorIndexOfCRoleId);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final String _tmpUserProfile;
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
        final String _tmpJoinedOn;
        if (_cursor.isNull(_cursorIndexOfJoinedOn)) {
          _tmpJoinedOn = null;
        } else {
          _tmpJoinedOn = _cursor.getString(_cursorIndexOfJoinedOn);
        }
        final String _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final boolean _tmpCustomizedAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomizedAccess);
        _tmpCustomizedAccess = _tmp_1 != 0;
        final UserProfile _tmpProfileModel;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfileModel);
        _tmpProfileModel = __dBConverters.stringToUserProfile(_tmp_2);
        final String _tmpPortal;
        if (_cursor.isNull(_cursorIndexOfPortal)) {
          _tmpPortal = null;
        } else {
          _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        }
        final boolean _tmpAllowParticipation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowParticipation);
        _tmpAllowParticipation = _tmp_3 != 0;
        _item = new EventMembers(_tmpId,_tmpEmail,_tmpEvent,_tmpPRoleId,_tmpCRoleId,_tmpRole,_tmpStatus,_tmpFeatured,_tmpUserProfile,_tmpJoinedOn,_tmpAddedOn,_tmpLastModifiedTime,_tmpCustomizedAccess,_tmpProfileModel,_tmpPortal,_tmpAllowParticipation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEventMembers(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventMembers.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEventMembers.release(_stmt);
    }
  }

  // An event's metas are stored in the eventMetas column of its ZEvent row.
  @Override
  public EventMetas getEventMetasForEvent(final String eventId) {
    final String _sql = "SELECT eventMetas FROM ZEvent WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EventMetas _result;
      if (_cursor.moveToFirst()) {
        final EventMetas _tmpValue;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        if (_tmp == null) {
          _tmpValue = null;
        } else {
          _tmpValue = __dBConverters.stringToEventMetas(_tmp);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUserProfiles(final List<? extends UserProfile> userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserProfilesPublic(final List<? extends UserProfile> userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserProfile getUserProfile(final String userProfileId) {
    final String _sql = "SELECT * FROM userProfile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userProfileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
      final int _cursorIndexOfHasIAMPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIAMPhoto");
      final int _cursorIndexOfIsIAMProfilePhotoViewPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isIAMProfilePhotoViewPublic");
      final int _cursorIndexOfAvatarUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUriString");
      final UserProfile _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final String _tmpPortal;
        _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSkills;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        final String _tmpTwitter;
        if (_cursor.isNull(_cursorIndexOfTwitter)) {
          _tmpTwitter = null;
        } else {
          _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
        }
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        final String _tmpLinkedin;
        if (_cursor.isNull(_cursorIndexOfLinkedin)) {
          _tmpLinkedin = null;
        } else {
          _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
        }
        final String _tmpShowTime;
        if (_cursor.isNull(_cursorIndexOfShowTime)) {
          _tmpShowTime = null;
        } else {
          _tmpShowTime = _cursor.getString(_cursorIndexOfShowTime);
        }
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final boolean _tmpIsAnnon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
        _tmpIsAnnon = _tmp != 0;
        final boolean _tmpHasIAMPhoto;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasIAMPhoto);
        _tmpHasIAMPhoto = _tmp_1 != 0;
        final boolean _tmpIsIAMProfilePhotoViewPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIAMProfilePhotoViewPublic);
        _tmpIsIAMProfilePhotoViewPublic = _tmp_2 != 0;
        final String _tmpAvatarUriString;
        if (_cursor.isNull(_cursorIndexOfAvatarUriString)) {
          _tmpAvatarUriString = null;
        } else {
          _tmpAvatarUriString = _cursor.getString(_cursorIndexOfAvatarUriString);
        }
        _result = new UserProfile(_tmpId,_tmpZuid,_tmpPortal,_tmpName,_tmpLastName,_tmpCompany,_tmpDesignation,_tmpDescription,_tmpSkills,_tmpTwitter,_tmpFacebook,_tmpLinkedin,_tmpShowTime,_tmpTelephone,_tmpAvatar,_tmpIsAnnon,_tmpHasIAMPhoto,_tmpIsIAMProfilePhotoViewPublic,_tmpAvatarUriString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<UserProfile> getUserProfileByZUID(final String zuid, final long portalId) {
    final String _sql = "SELECT * FROM userProfile WHERE zuid = ? AND portal = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zuid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, portalId);
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      @Nullable
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
          final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
          final int _cursorIndexOfHasIAMPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasIAMPhoto");
          final int _cursorIndexOfIsIAMProfilePhotoViewPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isIAMProfilePhotoViewPublic");
          final int _cursorIndexOfAvatarUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUriString");
          final UserProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpZuid;
            if (_cursor.isNull(_cursorIndexOfZuid)) {
              _tmpZuid = null;
            } else {
              _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
            }
            final String _tmpPortal;
            _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSkills;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmpSkills = null;
            } else {
              _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpLinkedin;
            if (_cursor.isNull(_cursorIndexOfLinkedin)) {
              _tmpLinkedin = null;
            } else {
              _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
            }
            final String _tmpShowTime;
            if (_cursor.isNull(_cursorIndexOfShowTime)) {
              _tmpShowTime = null;
            } else {
              _tmpShowTime = _cursor.getString(_cursorIndexOfShowTime);
            }
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final boolean _tmpIsAnnon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
            _tmpIsAnnon = _tmp != 0;
            final boolean _tmpHasIAMPhoto;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasIAMPhoto);
            _tmpHasIAMPhoto = _tmp_1 != 0;
            final boolean _tmpIsIAMProfilePhotoViewPublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIAMProfilePhotoViewPublic);
            _tmpIsIAMProfilePhotoViewPublic = _tmp_2 != 0;
            final String _tmpAvatarUriString;
            if (_cursor.isNull(_cursorIndexOfAvatarUriString)) {
              _tmpAvatarUriString = null;
            } else {
              _tmpAvatarUriString = _cursor.getString(_cursorIndexOfAvatarUriString);
            }
            _result = new UserProfile(_tmpId,_tmpZuid,_tmpPortal,_tmpName,_tmpLastName,_tmpCompany,_tmpDesignation,_tmpDescription,_tmpSkills,_tmpTwitter,_tmpFacebook,_tmpLinkedin,_tmpShowTime,_tmpTelephone,_tmpAvatar,_tmpIsAnnon,_tmpHasIAMPhoto,_tmpIsIAMProfilePhotoViewPublic,_tmpAvatarUriString);
          } else {
            _result = null;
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

  @Override
  public void deleteAllEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  @Override
  public void deleteAllPortal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPortal.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPortal.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUserProfiles.release(_stmt);
    }
  }

  @Override
  public void deleteAllEventSetting() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventSetting.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllEventSetting.release(_stmt);
    }
  }

  @Override
  public void deleteAllEventCheckInSetting() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventCheckInSetting.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllEventCheckInSetting.release(_stmt);
    }
  }

  @Override
  public void insertPortal(final Portal portal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortal.insert(portal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EventCapacitySettings getEventSettingById(final String eventId) {
    final String _sql = "SELECT * FROM ZEventCapacitySettings WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfIsEventCapacityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventCapacityEnabled");
      final int _cursorIndexOfIsTicketCapacityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketCapacityEnabled");
      final EventCapacitySettings _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final boolean _tmpIsEventCapacityEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEventCapacityEnabled);
        _tmpIsEventCapacityEnabled = _tmp != 0;
        final boolean _tmpIsTicketCapacityEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTicketCapacityEnabled);
        _tmpIsTicketCapacityEnabled = _tmp_1 != 0;
        _result = new EventCapacitySettings(_tmpEventId,_tmpIsEventCapacityEnabled,_tmpIsTicketCapacityEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventCheckInSetting getEventCheckInSettingById(final String eventId) {
    final String _sql = "SELECT * FROM ZEventCheckInSetting WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAllowMultiDayCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiDayCheckIn");
      final int _cursorIndexOfAllowEventCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEventCheckOut");
      final int _cursorIndexOfAllowPreEventCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreEventCheckIn");
      final int _cursorIndexOfPreEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "preEventStartDate");
      final int _cursorIndexOfAllowAllSessionCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAllSessionCheckIn");
      final int _cursorIndexOfAllowPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreference");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final EventCheckInSetting _result;
      if (_cursor.moveToFirst()) {
        final boolean _tmpAllowMultiDayCheckIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiDayCheckIn);
        _tmpAllowMultiDayCheckIn = _tmp != 0;
        final boolean _tmpAllowEventCheckOut;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowEventCheckOut);
        _tmpAllowEventCheckOut = _tmp_1 != 0;
        final boolean _tmpAllowPreEventCheckIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPreEventCheckIn);
        _tmpAllowPreEventCheckIn = _tmp_2 != 0;
        final String _tmpPreEventStartDate;
        if (_cursor.isNull(_cursorIndexOfPreEventStartDate)) {
          _tmpPreEventStartDate = null;
        } else {
          _tmpPreEventStartDate = _cursor.getString(_cursorIndexOfPreEventStartDate);
        }
        final boolean _tmpAllowAllSessionCheckIn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowAllSessionCheckIn);
        _tmpAllowAllSessionCheckIn = _tmp_3 != 0;
        final AllowPreference _tmpAllowPreference;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllowPreference)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAllowPreference);
        }
        _tmpAllowPreference = __dBConverters.toAllowPreference(_tmp_4);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        _result = new EventCheckInSetting(_tmpAllowMultiDayCheckIn,_tmpAllowEventCheckOut,_tmpAllowPreEventCheckIn,_tmpPreEventStartDate,_tmpAllowAllSessionCheckIn,_tmpAllowPreference,_tmpId,_tmpEvent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertEventSetting(final EventCapacitySettings eventSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCapacitySettings.insert(eventSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertEventCheckInSetting(final EventCheckInSetting eventCheckInSetting, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventCheckInSetting.insert(eventCheckInSetting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The event's ticket setting caps are kept on each of its ticket classes.
  @Override
  public void updateEventMaxCapacities(final String eventId, final int newCapacity, final boolean maxCapacityEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventMaxCapacities.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newCapacity);
    _argIndex = 2;
    final int _tmp = maxCapacityEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEventMaxCapacities.release(_stmt);
    }
  }

  @Override
  public Flow<EventCheckInSetting> getEventCheckInSettingByIdFlow(final String eventId) {
    final String _sql = "SELECT * FROM ZEventCheckInSetting WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEventCheckInSetting"}, new Callable<EventCheckInSetting>() {
      @Override
      @Nullable
      public EventCheckInSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAllowMultiDayCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiDayCheckIn");
          final int _cursorIndexOfAllowEventCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEventCheckOut");
          final int _cursorIndexOfAllowPreEventCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreEventCheckIn");
          final int _cursorIndexOfPreEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "preEventStartDate");
          final int _cursorIndexOfAllowAllSessionCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAllSessionCheckIn");
          final int _cursorIndexOfAllowPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreference");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final EventCheckInSetting _result;
          if (_cursor.moveToFirst()) {
            final boolean _tmpAllowMultiDayCheckIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowMultiDayCheckIn);
            _tmpAllowMultiDayCheckIn = _tmp != 0;
            final boolean _tmpAllowEventCheckOut;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowEventCheckOut);
            _tmpAllowEventCheckOut = _tmp_1 != 0;
            final boolean _tmpAllowPreEventCheckIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPreEventCheckIn);
            _tmpAllowPreEventCheckIn = _tmp_2 != 0;
            final String _tmpPreEventStartDate;
            if (_cursor.isNull(_cursorIndexOfPreEventStartDate)) {
              _tmpPreEventStartDate = null;
            } else {
              _tmpPreEventStartDate = _cursor.getString(_cursorIndexOfPreEventStartDate);
            }
            final boolean _tmpAllowAllSessionCheckIn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowAllSessionCheckIn);
            _tmpAllowAllSessionCheckIn = _tmp_3 != 0;
            final AllowPreference _tmpAllowPreference;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllowPreference)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAllowPreference);
            }
            _tmpAllowPreference = __dBConverters.toAllowPreference(_tmp_4);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            _result = new EventCheckInSetting(_tmpAllowMultiDayCheckIn,_tmpAllowEventCheckOut,_tmpAllowPreEventCheckIn,_tmpPreEventStartDate,_tmpAllowAllSessionCheckIn,_tmpAllowPreference,_tmpId,_tmpEvent);
          } else {
            _result = null;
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

  @Override
  public Flow<EventPreference> getEventPreferenceAsFlow(final String eventId) {
    final String _sql = "SELECT * FROM ZEventPreference WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEventPreference"}, new Callable<EventPreference>() {
      @Override
      @Nullable
      public EventPreference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDefaultScannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultScannerType");
          final int _cursorIndexOfPrinterDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "printerDeviceId");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final EventPreference _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final int _tmpDefaultScannerType;
            _tmpDefaultScannerType = _cursor.getInt(_cursorIndexOfDefaultScannerType);
            final String _tmpPrinterDeviceId;
            _tmpPrinterDeviceId = _cursor.getString(_cursorIndexOfPrinterDeviceId);
            final Integer _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
            }
            _result = new EventPreference(_tmpEventId,_tmpDefaultScannerType,_tmpPrinterDeviceId,_tmpResolution);
          } else {
            _result = null;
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

  @Override
  public void insertEventTicketForm(final EventTicketForm ticketForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTicketForm.insert(ticketForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EventTicketForm> getEventTicketForm(final String eventId) {
    final String _sql = "SELECT * FROM ZEventTicketForm WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return Maybe.fromCallable(new Callable<EventTicketForm>() {
      @Override
      @Nullable
      public EventTicketForm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormProto = CursorUtil.getColumnIndexOrThrow(_cursor, "formProto");
          final EventTicketForm _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final byte[] _tmpFormProto;
            _tmpFormProto = _cursor.getBlob(_cursorIndexOfFormProto);
            _result = new EventTicketForm(_tmpEventId,_tmpFormProto);
          } else {
            _result = null;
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

  @Override
  public void insertSessionVenues(final List<SessionVenues> sessionVenues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionVenues.insert(sessionVenues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessionVenueTranslations(final List<SessionVenueTranslations> sessionVenueTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionVenueTranslations.insert(sessionVenueTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A hall's name is in its venue translation.
  @Override
  public String getHallName(final String sessionVenueId) {
    final String _sql = "SELECT name FROM ZSessionVenueTranslation WHERE sessionVenue = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionVenueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Session> getSessions(final String agendaId) {
    final String _sql = "SELECT * FROM ZSession WHERE agenda = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, agendaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTimeTba = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTba");
      final int _cursorIndexOfVenueTba = CursorUtil.getColumnIndexOrThrow(_cursor, "venueTba");
      final int _cursorIndexOfSpeakerTba = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerTba");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfSessionRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRunId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfAgendaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaIndex");
      final int _cursorIndexOfIsSessionCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSessionCheckInEnabled");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHidden;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpTimeTba;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeTba)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTimeTba);
        }
        _tmpTimeTba = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpVenueTba;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVenueTba)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVenueTba);
        }
        _tmpVenueTba = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpSpeakerTba;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpeakerTba)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeakerTba);
        }
        _tmpSpeakerTba = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgenda;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmpAgenda = null;
        } else {
          _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
        }
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpSessionRunId;
        if (_cursor.isNull(_cursorIndexOfSessionRunId)) {
          _tmpSessionRunId = null;
        } else {
          _tmpSessionRunId = _cursor.getString(_cursorIndexOfSessionRunId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Integer _tmpTrackIndex;
        if (_cursor.isNull(_cursorIndexOfTrackIndex)) {
          _tmpTrackIndex = null;
        } else {
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        }
        final Integer _tmpAgendaIndex;
        if (_cursor.isNull(_cursorIndexOfAgendaIndex)) {
          _tmpAgendaIndex = null;
        } else {
          _tmpAgendaIndex = _cursor.getInt(_cursorIndexOfAgendaIndex);
        }
        final Boolean _tmpIsSessionCheckInEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsSessionCheckInEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSessionCheckInEnabled);
        }
        _tmpIsSessionCheckInEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpTicketClassType;
        if (_cursor.isNull(_cursorIndexOfTicketClassType)) {
          _tmpTicketClassType = null;
        } else {
          _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        }
        _item = new Session(_tmpId,_tmpSessionType,_tmpStartTime,_tmpDuration,_tmpFeatured,_tmpHidden,_tmpTimeTba,_tmpVenueTba,_tmpSpeakerTba,_tmpStatus,_tmpAgenda,_tmpTrack,_tmpVenue,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime,_tmpPresentation,_tmpSessionRunId,_tmpEvent,_tmpTrackIndex,_tmpAgendaIndex,_tmpIsSessionCheckInEnabled,_tmpTicketClassType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Session titles are in ZSessionTranslation.
  @Override
  public List<Session> getSessionsByNameAndAgendaAndEventId(final String sessionTitle, @Nullable final Integer agendaIndex, final String eventId) {
    final String _sql = "SELECT * FROM ZSession WHERE agendaIndex = ? AND event = ? AND id IN (SELECT session FROM ZSessionTranslation WHERE title LIKE '%' || ? || '%') LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (agendaIndex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, agendaIndex);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, sessionTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTimeTba = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTba");
      final int _cursorIndexOfVenueTba = CursorUtil.getColumnIndexOrThrow(_cursor, "venueTba");
      final int _cursorIndexOfSpeakerTba = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerTba");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfSessionRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRunId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfAgendaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaIndex");
      final int _cursorIndexOfIsSessionCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSessionCheckInEnabled");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHidden;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpTimeTba;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeTba)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTimeTba);
        }
        _tmpTimeTba = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpVenueTba;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVenueTba)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVenueTba);
        }
        _tmpVenueTba = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpSpeakerTba;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpeakerTba)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeakerTba);
        }
        _tmpSpeakerTba = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgenda;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmpAgenda = null;
        } else {
          _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
        }
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpSessionRunId;
        if (_cursor.isNull(_cursorIndexOfSessionRunId)) {
          _tmpSessionRunId = null;
        } else {
          _tmpSessionRunId = _cursor.getString(_cursorIndexOfSessionRunId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Integer _tmpTrackIndex;
        if (_cursor.isNull(_cursorIndexOfTrackIndex)) {
          _tmpTrackIndex = null;
        } else {
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        }
        final Integer _tmpAgendaIndex;
        if (_cursor.isNull(_cursorIndexOfAgendaIndex)) {
          _tmpAgendaIndex = null;
        } else {
          _tmpAgendaIndex = _cursor.getInt(_cursorIndexOfAgendaIndex);
        }
        final Boolean _tmpIsSessionCheckInEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsSessionCheckInEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSessionCheckInEnabled);
        }
        _tmpIsSessionCheckInEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpTicketClassType;
        if (_cursor.isNull(_cursorIndexOfTicketClassType)) {
          _tmpTicketClassType = null;
        } else {
          _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        }
        _item = new Session(_tmpId,_tmpSessionType,_tmpStartTime,_tmpDuration,_tmpFeatured,_tmpHidden,_tmpTimeTba,_tmpVenueTba,_tmpSpeakerTba,_tmpStatus,_tmpAgenda,_tmpTrack,_tmpVenue,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime,_tmpPresentation,_tmpSessionRunId,_tmpEvent,_tmpTrackIndex,_tmpAgendaIndex,_tmpIsSessionCheckInEnabled,_tmpTicketClassType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSessionTitle(final String sessionId) {
    final String _sql = "SELECT title FROM ZSessionTranslation WHERE session = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearSessions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSessions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSessions.release(_stmt);
    }
  }

  @Override
  public void insertSession(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessions(final List<Session> session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTracks(final List<Tracks> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTracks.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Track titles are in ZTrackTranslation.
  @Override
  public List<String> getTrackTitles(final String eventId) {
    final String _sql = "SELECT ZTrackTranslation.title FROM ZTrackTranslation INNER JOIN ZTrack ON ZTrack.id = ZTrackTranslation.track WHERE ZTrack.event = ? ORDER BY ZTrack.`index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTrackName(final String trackId) {
    final String _sql = "SELECT title FROM ZTrackTranslation WHERE track = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSessionTranslations(final List<SessionTranslations> sessionTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionTranslations.insert(sessionTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTracks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTracks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTracks.release(_stmt);
    }
  }

  @Override
  public void insertAgendas(final List<Agendas> agendas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgendas.insert(agendas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Tracks getTrack(final String trackId) {
    final String _sql = "SELECT * FROM ZTrack WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfColorProtoString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorProtoString");
      final int _cursorIndexOfIsLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "isLicensed");
      final Tracks _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpColorProtoString;
        if (_cursor.isNull(_cursorIndexOfColorProtoString)) {
          _tmpColorProtoString = null;
        } else {
          _tmpColorProtoString = _cursor.getString(_cursorIndexOfColorProtoString);
        }
        final Boolean _tmpIsLicensed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLicensed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLicensed);
        }
        _tmpIsLicensed = _tmp == null ? null : _tmp != 0;
        _result = new Tracks(_tmpId,_tmpIndex,_tmpEvent,_tmpColorProtoString,_tmpIsLicensed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Agendas> getAgendas(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZAgenda WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final List<Agendas> _result = new ArrayList<Agendas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Agendas _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        _item = new Agendas(_tmpId,_tmpIndex,_tmpEvent,_tmpStartTime,_tmpEndTime,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Session> getSessionsByName(final String sessionTitle, final String agendaId, final String trackId) {
    final String _sql = "SELECT * FROM ZSession WHERE agenda = ? AND track = ? AND id IN (SELECT session FROM ZSessionTranslation WHERE title LIKE '%' || ? || '%') LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, agendaId);
    _argIndex = 2;
    _statement.bindString(_argIndex, trackId);
    _argIndex = 3;
    _statement.bindString(_argIndex, sessionTitle);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTimeTba = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTba");
      final int _cursorIndexOfVenueTba = CursorUtil.getColumnIndexOrThrow(_cursor, "venueTba");
      final int _cursorIndexOfSpeakerTba = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerTba");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfSessionRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRunId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfAgendaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaIndex");
      final int _cursorIndexOfIsSessionCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSessionCheckInEnabled");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHidden;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpTimeTba;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeTba)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTimeTba);
        }
        _tmpTimeTba = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpVenueTba;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVenueTba)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVenueTba);
        }
        _tmpVenueTba = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpSpeakerTba;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpeakerTba)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeakerTba);
        }
        _tmpSpeakerTba = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgenda;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmpAgenda = null;
        } else {
          _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
        }
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpSessionRunId;
        if (_cursor.isNull(_cursorIndexOfSessionRunId)) {
          _tmpSessionRunId = null;
        } else {
          _tmpSessionRunId = _cursor.getString(_cursorIndexOfSessionRunId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Integer _tmpTrackIndex;
        if (_cursor.isNull(_cursorIndexOfTrackIndex)) {
          _tmpTrackIndex = null;
        } else {
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        }
        final Integer _tmpAgendaIndex;
        if (_cursor.isNull(_cursorIndexOfAgendaIndex)) {
          _tmpAgendaIndex = null;
        } else {
          _tmpAgendaIndex = _cursor.getInt(_cursorIndexOfAgendaIndex);
        }
        final Boolean _tmpIsSessionCheckInEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsSessionCheckInEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSessionCheckInEnabled);
        }
        _tmpIsSessionCheckInEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpTicketClassType;
        if (_cursor.isNull(_cursorIndexOfTicketClassType)) {
          _tmpTicketClassType = null;
        } else {
          _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        }
        _item = new Session(_tmpId,_tmpSessionType,_tmpStartTime,_tmpDuration,_tmpFeatured,_tmpHidden,_tmpTimeTba,_tmpVenueTba,_tmpSpeakerTba,_tmpStatus,_tmpAgenda,_tmpTrack,_tmpVenue,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime,_tmpPresentation,_tmpSessionRunId,_tmpEvent,_tmpTrackIndex,_tmpAgendaIndex,_tmpIsSessionCheckInEnabled,_tmpTicketClassType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Agendas getAgenda(@Nullable final String agendaId) {
    final String _sql = "SELECT * FROM ZAgenda WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agendaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agendaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final Agendas _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        _result = new Agendas(_tmpId,_tmpIndex,_tmpEvent,_tmpStartTime,_tmpEndTime,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Session getSession(@Nullable final String sessionId) {
    final String _sql = "SELECT * FROM ZSession WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTimeTba = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTba");
      final int _cursorIndexOfVenueTba = CursorUtil.getColumnIndexOrThrow(_cursor, "venueTba");
      final int _cursorIndexOfSpeakerTba = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerTba");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfSessionRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRunId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfAgendaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaIndex");
      final int _cursorIndexOfIsSessionCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSessionCheckInEnabled");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final Session _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHidden;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpTimeTba;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeTba)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTimeTba);
        }
        _tmpTimeTba = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpVenueTba;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVenueTba)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVenueTba);
        }
        _tmpVenueTba = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpSpeakerTba;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpeakerTba)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeakerTba);
        }
        _tmpSpeakerTba = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgenda;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmpAgenda = null;
        } else {
          _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
        }
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpSessionRunId;
        if (_cursor.isNull(_cursorIndexOfSessionRunId)) {
          _tmpSessionRunId = null;
        } else {
          _tmpSessionRunId = _cursor.getString(_cursorIndexOfSessionRunId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Integer _tmpTrackIndex;
        if (_cursor.isNull(_cursorIndexOfTrackIndex)) {
          _tmpTrackIndex = null;
        } else {
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        }
        final Integer _tmpAgendaIndex;
        if (_cursor.isNull(_cursorIndexOfAgendaIndex)) {
          _tmpAgendaIndex = null;
        } else {
          _tmpAgendaIndex = _cursor.getInt(_cursorIndexOfAgendaIndex);
        }
        final Boolean _tmpIsSessionCheckInEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsSessionCheckInEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSessionCheckInEnabled);
        }
        _tmpIsSessionCheckInEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpTicketClassType;
        if (_cursor.isNull(_cursorIndexOfTicketClassType)) {
          _tmpTicketClassType = null;
        } else {
          _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        }
        _result = new Session(_tmpId,_tmpSessionType,_tmpStartTime,_tmpDuration,_tmpFeatured,_tmpHidden,_tmpTimeTba,_tmpVenueTba,_tmpSpeakerTba,_tmpStatus,_tmpAgenda,_tmpTrack,_tmpVenue,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime,_tmpPresentation,_tmpSessionRunId,_tmpEvent,_tmpTrackIndex,_tmpAgendaIndex,_tmpIsSessionCheckInEnabled,_tmpTicketClassType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean sessionExists(@Nullable final String agendaId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZSession WHERE agenda = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agendaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agendaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean eventExists(@Nullable final String id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZEvent WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearAgendas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAgendas.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAgendas.release(_stmt);
    }
  }

  // A session common to all tracks has no track; an available one is not hidden.
  @Override
  public boolean existsForEventWithCommonForAllTracks(@Nullable final String eventId, final String agendaId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZSession WHERE IFNULL(hidden, 0) = 0 AND event = ? AND agenda = ? AND track IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, agendaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A session common to all tracks has no track.
  @Override
  public boolean existsForEventWithCommonForAllTracksWithSessionCheckIn(final String eventId, final String agendaId, final boolean isSessionCheckInEnabled) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZSession WHERE event = ? AND agenda = ? AND track IS NULL AND isSessionCheckInEnabled = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, agendaId);
    _argIndex = 3;
    final int _tmp = isSessionCheckInEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(0);
        }
        _tmpValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAgendaMaxIndex(@Nullable final String eventId) {
    final String _sql = "SELECT MAX(`index`) FROM ZAgenda WHERE event = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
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

  @Override
  public List<TrackTranslations> getTrackTranslations(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZTrackTranslation WHERE track IN (SELECT id FROM ZTrack WHERE event = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLanguage");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final List<TrackTranslations> _result = new ArrayList<TrackTranslations>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackTranslations _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpEventLanguage;
        if (_cursor.isNull(_cursorIndexOfEventLanguage)) {
          _tmpEventLanguage = null;
        } else {
          _tmpEventLanguage = _cursor.getString(_cursorIndexOfEventLanguage);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        _item = new TrackTranslations(_tmpId,_tmpTrack,_tmpTitle,_tmpEventLanguage,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertTrackTranslations(final List<TrackTranslations> trackTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackTranslations.insert(trackTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTicketClasses(final List<TicketClass> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketClass.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTicketClass(final TicketClass ticketClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketClass.insert(ticketClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<TicketClass>> getTicketClasses(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZETicketClass WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return Maybe.fromCallable(new Callable<List<TicketClass>>() {
      @Override
      @Nullable
      public List<TicketClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfUnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unAvailable");
          final int _cursorIndexOfSalesStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesStartDate");
          final int _cursorIndexOfSalesEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesEndDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketAmount");
          final int _cursorIndexOfAllowUnpaidCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUnpaidCheckin");
          final int _cursorIndexOfTicketClassTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassTranslation");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfAttendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendMode");
          final int _cursorIndexOfColorProto = CursorUtil.getColumnIndexOrThrow(_cursor, "colorProto");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
          final int _cursorIndexOfMaxCapacityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacityEnabled");
          final List<TicketClass> _result = new ArrayList<TicketClass>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketClass _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            final long _tmpSold;
            _tmpSold = _cursor.getLong(_cursorIndexOfSold);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpTicketClassType;
            _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
            final boolean _tmpUnlimited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlimited);
            _tmpUnlimited = _tmp != 0;
            final boolean _tmpUnAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnAvailable);
            _tmpUnAvailable = _tmp_1 != 0;
            final String _tmpSalesStartDate;
            if (_cursor.isNull(_cursorIndexOfSalesStartDate)) {
              _tmpSalesStartDate = null;
            } else {
              _tmpSalesStartDate = _cursor.getString(_cursorIndexOfSalesStartDate);
            }
            final String _tmpSalesEndDate;
            if (_cursor.isNull(_cursorIndexOfSalesEndDate)) {
              _tmpSalesEndDate = null;
            } else {
              _tmpSalesEndDate = _cursor.getString(_cursorIndexOfSalesEndDate);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Boolean _tmpAllowUnpaidCheckin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowUnpaidCheckin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowUnpaidCheckin);
            }
            _tmpAllowUnpaidCheckin = _tmp_2 == null ? null : _tmp_2 != 0;
            final TicketClassTranslation _tmpTicketClassTranslation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTicketClassTranslation);
            _tmpTicketClassTranslation = __dBConverters.stringToTicketClassTranslation(_tmp_3);
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpAttendMode;
            if (_cursor.isNull(_cursorIndexOfAttendMode)) {
              _tmpAttendMode = null;
            } else {
              _tmpAttendMode = _cursor.getInt(_cursorIndexOfAttendMode);
            }
            final String _tmpColorProto;
            if (_cursor.isNull(_cursorIndexOfColorProto)) {
              _tmpColorProto = null;
            } else {
              _tmpColorProto = _cursor.getString(_cursorIndexOfColorProto);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpMaxCapacity;
            if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
              _tmpMaxCapacity = null;
            } else {
              _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
            }
            final Boolean _tmpMaxCapacityEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMaxCapacityEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMaxCapacityEnabled);
            }
            _tmpMaxCapacityEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new TicketClass(_tmpId,_tmpEventId,_tmpQuantity,_tmpSold,_tmpStatus,_tmpTicketClassType,_tmpUnlimited,_tmpUnAvailable,_tmpSalesStartDate,_tmpSalesEndDate,_tmpAmount,_tmpAllowUnpaidCheckin,_tmpTicketClassTranslation,_tmpHidden,_tmpAttendMode,_tmpColorProto,_tmpIndex,_tmpMaxCapacity,_tmpMaxCapacityEnabled);
            _result.add(_item);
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

  @Override
  public Flow<List<TicketClass>> getTicketClassesFlow(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZETicketClass WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZETicketClass"}, new Callable<List<TicketClass>>() {
      @Override
      @Nullable
      public List<TicketClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfUnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unAvailable");
          final int _cursorIndexOfSalesStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesStartDate");
          final int _cursorIndexOfSalesEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesEndDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketAmount");
          final int _cursorIndexOfAllowUnpaidCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUnpaidCheckin");
          final int _cursorIndexOfTicketClassTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassTranslation");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfAttendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendMode");
          final int _cursorIndexOfColorProto = CursorUtil.getColumnIndexOrThrow(_cursor, "colorProto");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
          final int _cursorIndexOfMaxCapacityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacityEnabled");
          final List<TicketClass> _result = new ArrayList<TicketClass>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketClass _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            final long _tmpSold;
            _tmpSold = _cursor.getLong(_cursorIndexOfSold);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpTicketClassType;
            _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
            final boolean _tmpUnlimited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlimited);
            _tmpUnlimited = _tmp != 0;
            final boolean _tmpUnAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnAvailable);
            _tmpUnAvailable = _tmp_1 != 0;
            final String _tmpSalesStartDate;
            if (_cursor.isNull(_cursorIndexOfSalesStartDate)) {
              _tmpSalesStartDate = null;
            } else {
              _tmpSalesStartDate = _cursor.getString(_cursorIndexOfSalesStartDate);
            }
            final String _tmpSalesEndDate;
            if (_cursor.isNull(_cursorIndexOfSalesEndDate)) {
              _tmpSalesEndDate = null;
            } else {
              _tmpSalesEndDate = _cursor.getString(_cursorIndexOfSalesEndDate);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Boolean _tmpAllowUnpaidCheckin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowUnpaidCheckin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowUnpaidCheckin);
            }
            _tmpAllowUnpaidCheckin = _tmp_2 == null ? null : _tmp_2 != 0;
            final TicketClassTranslation _tmpTicketClassTranslation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTicketClassTranslation);
            _tmpTicketClassTranslation = __dBConverters.stringToTicketClassTranslation(_tmp_3);
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpAttendMode;
            if (_cursor.isNull(_cursorIndexOfAttendMode)) {
              _tmpAttendMode = null;
            } else {
              _tmpAttendMode = _cursor.getInt(_cursorIndexOfAttendMode);
            }
            final String _tmpColorProto;
            if (_cursor.isNull(_cursorIndexOfColorProto)) {
              _tmpColorProto = null;
            } else {
              _tmpColorProto = _cursor.getString(_cursorIndexOfColorProto);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpMaxCapacity;
            if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
              _tmpMaxCapacity = null;
            } else {
              _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
            }
            final Boolean _tmpMaxCapacityEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMaxCapacityEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMaxCapacityEnabled);
            }
            _tmpMaxCapacityEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new TicketClass(_tmpId,_tmpEventId,_tmpQuantity,_tmpSold,_tmpStatus,_tmpTicketClassType,_tmpUnlimited,_tmpUnAvailable,_tmpSalesStartDate,_tmpSalesEndDate,_tmpAmount,_tmpAllowUnpaidCheckin,_tmpTicketClassTranslation,_tmpHidden,_tmpAttendMode,_tmpColorProto,_tmpIndex,_tmpMaxCapacity,_tmpMaxCapacityEnabled);
            _result.add(_item);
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

  @Override
  public void updateTicketClassCapacity(final String ticketClassId, final int status, final long sold, final long quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketClassCapacity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sold);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 4;
    _stmt.bindString(_argIndex, ticketClassId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTicketClassCapacity.release(_stmt);
    }
  }

  @Override
  public void deleteTicketClasses(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketClasses.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTicketClasses.release(_stmt);
    }
  }

  @Override
  public boolean isTicketClassAvailable(final String ticketClassId) {
    final String _sql = "SELECT status FROM ZETicketClass WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketClassId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getIsSessionCheckInEnabledForSessions(final String eventId, final boolean isEnabled) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZSession WHERE event = ? AND isSessionCheckInEnabled = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    final int _tmp = isEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(0);
        }
        _tmpValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A chargeable session is one that a ticket class is linked to in ZSessionTicketClassLookups.
  @Override
  public List<Session> getPaidSessionForEvent(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZSession WHERE event = ? AND id IN (SELECT session FROM ZSessionTicketClassLookups)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTimeTba = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTba");
      final int _cursorIndexOfVenueTba = CursorUtil.getColumnIndexOrThrow(_cursor, "venueTba");
      final int _cursorIndexOfSpeakerTba = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerTba");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
      final int _cursorIndexOfSessionRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRunId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfAgendaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaIndex");
      final int _cursorIndexOfIsSessionCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSessionCheckInEnabled");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHidden;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpTimeTba;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeTba)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTimeTba);
        }
        _tmpTimeTba = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpVenueTba;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVenueTba)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfVenueTba);
        }
        _tmpVenueTba = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpSpeakerTba;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpeakerTba)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeakerTba);
        }
        _tmpSpeakerTba = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgenda;
        if (_cursor.isNull(_cursorIndexOfAgenda)) {
          _tmpAgenda = null;
        } else {
          _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
        }
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        final String _tmpLastModifiedTime;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmpLastModifiedTime = null;
        } else {
          _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
        }
        final String _tmpSessionRunId;
        if (_cursor.isNull(_cursorIndexOfSessionRunId)) {
          _tmpSessionRunId = null;
        } else {
          _tmpSessionRunId = _cursor.getString(_cursorIndexOfSessionRunId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Integer _tmpTrackIndex;
        if (_cursor.isNull(_cursorIndexOfTrackIndex)) {
          _tmpTrackIndex = null;
        } else {
          _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        }
        final Integer _tmpAgendaIndex;
        if (_cursor.isNull(_cursorIndexOfAgendaIndex)) {
          _tmpAgendaIndex = null;
        } else {
          _tmpAgendaIndex = _cursor.getInt(_cursorIndexOfAgendaIndex);
        }
        final Boolean _tmpIsSessionCheckInEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsSessionCheckInEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSessionCheckInEnabled);
        }
        _tmpIsSessionCheckInEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpTicketClassType;
        if (_cursor.isNull(_cursorIndexOfTicketClassType)) {
          _tmpTicketClassType = null;
        } else {
          _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        }
        _item = new Session(_tmpId,_tmpSessionType,_tmpStartTime,_tmpDuration,_tmpFeatured,_tmpHidden,_tmpTimeTba,_tmpVenueTba,_tmpSpeakerTba,_tmpStatus,_tmpAgenda,_tmpTrack,_tmpVenue,_tmpCreatedBy,_tmpLastModifiedBy,_tmpCreatedTime,_tmpLastModifiedTime,_tmpPresentation,_tmpSessionRunId,_tmpEvent,_tmpTrackIndex,_tmpAgendaIndex,_tmpIsSessionCheckInEnabled,_tmpTicketClassType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A chargeable session is one that a ticket class is linked to in ZSessionTicketClassLookups.
  @Override
  public void updateTicketClassTypeForSession(@Nullable final String sessionId, final int ticketClassType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketClassTypeForSession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ticketClassType);
    _argIndex = 2;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTicketClassTypeForSession.release(_stmt);
    }
  }

  // Sessions and ticket classes are linked in ZSessionTicketClassLookups.
  @Override
  public String getSessionIdForTicketClassAndEvent(final String ticketClassId, @Nullable final String eventId) {
    final String _sql = "SELECT session FROM ZSessionTicketClassLookups WHERE ticketClass = ? AND event = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketClassId);
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTicketClassIdForSessionAndEvent(@Nullable final String sessionId, @Nullable final String eventId) {
    final String _sql = "SELECT ticketClass FROM ZSessionTicketClassLookups WHERE session = ? AND event = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TicketClass getTicketClassByID(final String eventId, final String ticketClassId) {
    final String _sql = "SELECT * FROM ZETicketClass WHERE id = ? AND eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketClassId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTicketClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassType");
      final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
      final int _cursorIndexOfUnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "unAvailable");
      final int _cursorIndexOfSalesStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesStartDate");
      final int _cursorIndexOfSalesEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesEndDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketAmount");
      final int _cursorIndexOfAllowUnpaidCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUnpaidCheckin");
      final int _cursorIndexOfTicketClassTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketClassTranslation");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfAttendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendMode");
      final int _cursorIndexOfColorProto = CursorUtil.getColumnIndexOrThrow(_cursor, "colorProto");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
      final int _cursorIndexOfMaxCapacityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacityEnabled");
      final TicketClass _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        final long _tmpSold;
        _tmpSold = _cursor.getLong(_cursorIndexOfSold);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpTicketClassType;
        _tmpTicketClassType = _cursor.getInt(_cursorIndexOfTicketClassType);
        final boolean _tmpUnlimited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlimited);
        _tmpUnlimited = _tmp != 0;
        final boolean _tmpUnAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnAvailable);
        _tmpUnAvailable = _tmp_1 != 0;
        final String _tmpSalesStartDate;
        if (_cursor.isNull(_cursorIndexOfSalesStartDate)) {
          _tmpSalesStartDate = null;
        } else {
          _tmpSalesStartDate = _cursor.getString(_cursorIndexOfSalesStartDate);
        }
        final String _tmpSalesEndDate;
        if (_cursor.isNull(_cursorIndexOfSalesEndDate)) {
          _tmpSalesEndDate = null;
        } else {
          _tmpSalesEndDate = _cursor.getString(_cursorIndexOfSalesEndDate);
        }
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Boolean _tmpAllowUnpaidCheckin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowUnpaidCheckin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowUnpaidCheckin);
        }
        _tmpAllowUnpaidCheckin = _tmp_2 == null ? null : _tmp_2 != 0;
        final TicketClassTranslation _tmpTicketClassTranslation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTicketClassTranslation);
        _tmpTicketClassTranslation = __dBConverters.stringToTicketClassTranslation(_tmp_3);
        final Boolean _tmpHidden;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpAttendMode;
        if (_cursor.isNull(_cursorIndexOfAttendMode)) {
          _tmpAttendMode = null;
        } else {
          _tmpAttendMode = _cursor.getInt(_cursorIndexOfAttendMode);
        }
        final String _tmpColorProto;
        if (_cursor.isNull(_cursorIndexOfColorProto)) {
          _tmpColorProto = null;
        } else {
          _tmpColorProto = _cursor.getString(_cursorIndexOfColorProto);
        }
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        final Integer _tmpMaxCapacity;
        if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
          _tmpMaxCapacity = null;
        } else {
          _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
        }
        final Boolean _tmpMaxCapacityEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMaxCapacityEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfMaxCapacityEnabled);
        }
        _tmpMaxCapacityEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        _result = new TicketClass(_tmpId,_tmpEventId,_tmpQuantity,_tmpSold,_tmpStatus,_tmpTicketClassType,_tmpUnlimited,_tmpUnAvailable,_tmpSalesStartDate,_tmpSalesEndDate,_tmpAmount,_tmpAllowUnpaidCheckin,_tmpTicketClassTranslation,_tmpHidden,_tmpAttendMode,_tmpColorProto,_tmpIndex,_tmpMaxCapacity,_tmpMaxCapacityEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Countries> getCounties() {
    final String _sql = "SELECT * FROM ZCountry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCountry_id = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final List<Countries> _result = new ArrayList<Countries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Countries _item;
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountry_id);
        _item = new Countries(_tmpCountry_code,_tmpId,_tmpText,_tmpCountry_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Countries getCountryByCode(final String countryCode) {
    final String _sql = "SELECT * FROM ZCountry WHERE countryCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCountry_id = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final Countries _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountry_id);
        _result = new Countries(_tmpCountry_code,_tmpId,_tmpText,_tmpCountry_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Countries getCountryByText(final String countryText) {
    final String _sql = "SELECT * FROM ZCountry WHERE text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryText);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCountry_id = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final Countries _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpCountry_id;
        _tmpCountry_id = _cursor.getString(_cursorIndexOfCountry_id);
        _result = new Countries(_tmpCountry_code,_tmpId,_tmpText,_tmpCountry_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountries.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCountries.release(_stmt);
    }
  }

  @Override
  public void insertCountries(final List<Countries> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountries.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPaymentOptions(final List<PaymentOption> paymentOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentOption.insert(paymentOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentOption> getPaymentOptions() {
    final String _sql = "SELECT * FROM ZEPaymentOption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "optionType");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
      final List<PaymentOption> _result = new ArrayList<PaymentOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentOption _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPortal;
        _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        final int _tmpOptionType;
        _tmpOptionType = _cursor.getInt(_cursorIndexOfOptionType);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDefaultName;
        if (_cursor.isNull(_cursorIndexOfDefaultName)) {
          _tmpDefaultName = null;
        } else {
          _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
        }
        _item = new PaymentOption(_tmpId,_tmpName,_tmpPortal,_tmpOptionType,_tmpIsActive,_tmpCountryCode,_tmpDefaultName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentOption getPaymentOptionById(final String optionId) {
    final String _sql = "SELECT * FROM ZEPaymentOption WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, optionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "optionType");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
      final PaymentOption _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPortal;
        _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        final int _tmpOptionType;
        _tmpOptionType = _cursor.getInt(_cursorIndexOfOptionType);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDefaultName;
        if (_cursor.isNull(_cursorIndexOfDefaultName)) {
          _tmpDefaultName = null;
        } else {
          _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
        }
        _result = new PaymentOption(_tmpId,_tmpName,_tmpPortal,_tmpOptionType,_tmpIsActive,_tmpCountryCode,_tmpDefaultName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentOption getPaymentOptionByType(final int optionType) {
    final String _sql = "SELECT * FROM ZEPaymentOption WHERE optionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, optionType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "portal");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "optionType");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
      final PaymentOption _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPortal;
        _tmpPortal = _cursor.getString(_cursorIndexOfPortal);
        final int _tmpOptionType;
        _tmpOptionType = _cursor.getInt(_cursorIndexOfOptionType);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDefaultName;
        if (_cursor.isNull(_cursorIndexOfDefaultName)) {
          _tmpDefaultName = null;
        } else {
          _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
        }
        _result = new PaymentOption(_tmpId,_tmpName,_tmpPortal,_tmpOptionType,_tmpIsActive,_tmpCountryCode,_tmpDefaultName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllPaymentOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaymentOptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPaymentOptions.release(_stmt);
    }
  }

  @Override
  public void deletePaymentOptions(final String portalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentOptions.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, portalId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePaymentOptions.release(_stmt);
    }
  }

  @Override
  public void deleteAllAttendeeCheckIns() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendeeCheckIns.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAttendeeCheckIns.release(_stmt);
    }
  }

  // ZAttendeeCheckIn has no deleted flag, so undoing a check-in deletes its row for that date.
  @Override
  public void undoCheckIn(final String eventId, final String attendeeId, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUndoCheckIn.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, attendeeId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUndoCheckIn.release(_stmt);
    }
  }

  @Override
  public void insertAttendeeCheckIns(final List<AttendeeCheckIn> attendeeCheckIn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeCheckIn.insert(attendeeCheckIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAttendeeCheckIn(final AttendeeCheckIn attendeeCheckIn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeCheckIn.insert(attendeeCheckIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getAttendeeCheckInCount(final String attendeeId) {
    final String _sql = "SELECT COUNT(*) FROM ZAttendeeCheckIn WHERE attendee = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, attendeeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAttendeeMeta(final AttendeeMeta attendeeMeta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeMeta.insert(attendeeMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Attendee metas are keyed by their event's id.
  @Override
  public Single<AttendeeMeta> getAttendeeMeta(final String eventId) {
    final String _sql = "SELECT * FROM ZEAttendeeMeta WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return RxRoom.createSingle(new Callable<AttendeeMeta>() {
      @Override
      @Nullable
      public AttendeeMeta call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCancelledAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledAttendeeCount");
          final int _cursorIndexOfCheckedInAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAttendeeCount");
          final int _cursorIndexOfProspectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prospectCount");
          final int _cursorIndexOfTotalAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttendeeCount");
          final int _cursorIndexOfIsCheckinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckinEnabled");
          final int _cursorIndexOfIsBadgePrintingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadgePrintingConfigured");
          final int _cursorIndexOfWaitlistedAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlistedAttendeeCount");
          final AttendeeMeta _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCancelledAttendeeCount;
            _tmpCancelledAttendeeCount = _cursor.getLong(_cursorIndexOfCancelledAttendeeCount);
            final long _tmpCheckedInAttendeeCount;
            _tmpCheckedInAttendeeCount = _cursor.getLong(_cursorIndexOfCheckedInAttendeeCount);
            final long _tmpProspectCount;
            _tmpProspectCount = _cursor.getLong(_cursorIndexOfProspectCount);
            final long _tmpTotalAttendeeCount;
            _tmpTotalAttendeeCount = _cursor.getLong(_cursorIndexOfTotalAttendeeCount);
            final boolean _tmpIsCheckinEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheckinEnabled);
            _tmpIsCheckinEnabled = _tmp != 0;
            final boolean _tmpIsBadgePrintingConfigured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBadgePrintingConfigured);
            _tmpIsBadgePrintingConfigured = _tmp_1 != 0;
            final Integer _tmpWaitlistedAttendeeCount;
            if (_cursor.isNull(_cursorIndexOfWaitlistedAttendeeCount)) {
              _tmpWaitlistedAttendeeCount = null;
            } else {
              _tmpWaitlistedAttendeeCount = _cursor.getInt(_cursorIndexOfWaitlistedAttendeeCount);
            }
            _result = new AttendeeMeta(_tmpId,_tmpCancelledAttendeeCount,_tmpCheckedInAttendeeCount,_tmpProspectCount,_tmpTotalAttendeeCount,_tmpIsCheckinEnabled,_tmpIsBadgePrintingConfigured,_tmpWaitlistedAttendeeCount);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public AttendeeMeta getAttendeeMetaById(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZEAttendeeMeta WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCancelledAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledAttendeeCount");
      final int _cursorIndexOfCheckedInAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAttendeeCount");
      final int _cursorIndexOfProspectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prospectCount");
      final int _cursorIndexOfTotalAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttendeeCount");
      final int _cursorIndexOfIsCheckinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckinEnabled");
      final int _cursorIndexOfIsBadgePrintingConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadgePrintingConfigured");
      final int _cursorIndexOfWaitlistedAttendeeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlistedAttendeeCount");
      final AttendeeMeta _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpCancelledAttendeeCount;
        _tmpCancelledAttendeeCount = _cursor.getLong(_cursorIndexOfCancelledAttendeeCount);
        final long _tmpCheckedInAttendeeCount;
        _tmpCheckedInAttendeeCount = _cursor.getLong(_cursorIndexOfCheckedInAttendeeCount);
        final long _tmpProspectCount;
        _tmpProspectCount = _cursor.getLong(_cursorIndexOfProspectCount);
        final long _tmpTotalAttendeeCount;
        _tmpTotalAttendeeCount = _cursor.getLong(_cursorIndexOfTotalAttendeeCount);
        final boolean _tmpIsCheckinEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheckinEnabled);
        _tmpIsCheckinEnabled = _tmp != 0;
        final boolean _tmpIsBadgePrintingConfigured;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBadgePrintingConfigured);
        _tmpIsBadgePrintingConfigured = _tmp_1 != 0;
        final Integer _tmpWaitlistedAttendeeCount;
        if (_cursor.isNull(_cursorIndexOfWaitlistedAttendeeCount)) {
          _tmpWaitlistedAttendeeCount = null;
        } else {
          _tmpWaitlistedAttendeeCount = _cursor.getInt(_cursorIndexOfWaitlistedAttendeeCount);
        }
        _result = new AttendeeMeta(_tmpId,_tmpCancelledAttendeeCount,_tmpCheckedInAttendeeCount,_tmpProspectCount,_tmpTotalAttendeeCount,_tmpIsCheckinEnabled,_tmpIsBadgePrintingConfigured,_tmpWaitlistedAttendeeCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAttendeeMeta(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendeeMeta.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAttendeeMeta.release(_stmt);
    }
  }

  @Override
  public void insertAttendees(@Nullable final List<Attendee> attendees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendee.insert(attendees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAttendee(final Attendee attendee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendee.insert(attendee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Attendee> getAttendee(final String attendeeId) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, attendeeId);
    return RxRoom.createSingle(new Callable<Attendee>() {
      @Override
      @Nullable
      public Attendee call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final Attendee _result;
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
            _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
            final CustomFormJson _tmpCustomFormJson;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
            _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
            final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
            _result = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Attendee getAttendeeById(final String attendeeId) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, attendeeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final Attendee _result;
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
        _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
        final CustomFormJson _tmpCustomFormJson;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
        _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
        final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
        _result = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The given texts' "status = 0" keeps active attendees; on ZEAttendee status 0 is a cancelled
  // (not attending) attendee, so the active ones are status != 0 here and below (not in the two
  // lookups by id).
  @Override
  public int getAttendeesCount(final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE status != 0 AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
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

  @Override
  public List<String> getAttendeeUserProfieIds(final String eventId) {
    final String _sql = "SELECT userProfileId FROM ZEAttendee WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like the given AttendeeDao_Impl lookup by id, of any status: its callers show a cancelled
  // attendee (status 0) themselves (AttendeeActivity after undoing a guest).
  @Override
  public AttendeeData getAttendeeData(final String eventId, @Nullable final String attendeeId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE event = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final AttendeeData _result;
        if (_cursor.moveToFirst()) {
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _result = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
        } else {
          _result = null;
        }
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

  // Like the given AttendeeDao_Impl lookup by id, of any status: its callers show a cancelled
  // attendee (status 0) themselves (CheckInOrCheckOutLayout draws nothing for it).
  @Override
  public Flow<AttendeeData> getAttendeeFlowData(final String eventId, final String attendeeId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE event = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn"}, new Callable<AttendeeData>() {
      @Override
      @Nullable
      public AttendeeData call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final AttendeeData _result;
            if (_cursor.moveToFirst()) {
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _result = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
            } else {
              _result = null;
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

  @Override
  public AttendeeData getAttendeeDataByTicketId(final String eventId, @Nullable final String ticketId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ? AND ticketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (ticketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketId);
    }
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final AttendeeData _result;
        if (_cursor.moveToFirst()) {
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _result = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
        } else {
          _result = null;
        }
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

  @Override
  public AttendeeCheckIn getAttendeeDataCheckIns(final String eventId, final String attendeeId, final String date) {
    final String _sql = "SELECT * FROM ZAttendeeCheckIn WHERE event = ? AND attendee = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, attendeeId);
    _argIndex = 3;
    _statement.bindString(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttendee = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee");
        final int _cursorIndexOfFirstCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCheckInTime");
        final int _cursorIndexOfLastCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckInTime");
        final int _cursorIndexOfLastCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckOutTime");
        final int _cursorIndexOfIsCurrentlyCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentlyCheckedIn");
        final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
        final int _cursorIndexOfHistoryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "historyDetails");
        final int _cursorIndexOfCheckInCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInCount");
        final int _cursorIndexOfCheckOutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutCount");
        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final AttendeeCheckIn _result;
        if (_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpAttendee;
          _tmpAttendee = _cursor.getString(_cursorIndexOfAttendee);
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
          _tmpIsCurrentlyCheckedIn = _tmp == null ? null : _tmp != 0;
          final History _tmpHistory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final HistoryDetails _tmpHistoryDetails;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          if (_tmp_2 == null) {
            _tmpHistoryDetails = null;
          } else {
            _tmpHistoryDetails = __dBConverters.stringToHistoryDetails(_tmp_2);
          }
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
          _result = new AttendeeCheckIn(_tmpId,_tmpAttendee,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpDate);
        } else {
          _result = null;
        }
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

  @Override
  public List<AttendeeData> getAttendeesDataPagination(final String eventId, @Nullable final Integer offSet) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ? LIMIT -1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (offSet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offSet);
    }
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public List<AttendeeData> getAttendeeIdsData(final String eventId, final List<String> attendeeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ? AND id IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex++;
    for (String _item : attendeeIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public List<AttendeeData> getAttendeesData(final String eventId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public Flow<List<AttendeeData>> getAttendeesDataFlow(final String eventId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ZEAttendee","ZAttendeeCheckIn"}, new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<AttendeeData>> getAttendeesDataBG(final String eventId, final String searchString) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND event = ? AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public List<AttendeeData> getAttendeesDataByOrderId(final String eventId, final String orderId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND orderId = ? AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public List<AttendeeData> getCheckedInDataWithAttendeesByOrderId(final String eventId, final String orderId, final String date) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE status != 0 AND orderId = ? AND event = ? AND id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE event = ? AND date = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 4;
    _statement.bindString(_argIndex, date);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  // Attendee rows have no last-modified time; createdTime orders them and an undone check-in is a
  // deleted ZAttendeeCheckIn row.
  @Override
  public void updateAttendeeStatus(final String attendeeId, final boolean isAttended) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendeeStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isAttended ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, attendeeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAttendeeStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAllZones() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZones.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllZones.release(_stmt);
    }
  }

  @Override
  public void insertZones(final List<Zone> zones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZone.insert(zones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Zone getZoneById(final String zoneId) {
    final String _sql = "SELECT * FROM ZEZone WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfAccessFor = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFor");
      final int _cursorIndexOfModuleData = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleData");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final Zone _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOpenDate;
        _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        final String _tmpCloseDate;
        _tmpCloseDate = _cursor.getString(_cursorIndexOfCloseDate);
        final int _tmpAccessFor;
        _tmpAccessFor = _cursor.getInt(_cursorIndexOfAccessFor);
        final ModuleData _tmpModuleData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModuleData);
        _tmpModuleData = __dBConverters.stringToModuleData(_tmp);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        _result = new Zone(_tmpId,_tmpName,_tmpOpenDate,_tmpCloseDate,_tmpAccessFor,_tmpModuleData,_tmpEvent,_tmpVenue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zone> getZones() {
    final String _sql = "SELECT * FROM ZEZone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfAccessFor = CursorUtil.getColumnIndexOrThrow(_cursor, "accessFor");
      final int _cursorIndexOfModuleData = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleData");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final List<Zone> _result = new ArrayList<Zone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Zone _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOpenDate;
        _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        final String _tmpCloseDate;
        _tmpCloseDate = _cursor.getString(_cursorIndexOfCloseDate);
        final int _tmpAccessFor;
        _tmpAccessFor = _cursor.getInt(_cursorIndexOfAccessFor);
        final ModuleData _tmpModuleData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModuleData);
        _tmpModuleData = __dBConverters.stringToModuleData(_tmp);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpVenue;
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _tmpVenue = null;
        } else {
          _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        }
        _item = new Zone(_tmpId,_tmpName,_tmpOpenDate,_tmpCloseDate,_tmpAccessFor,_tmpModuleData,_tmpEvent,_tmpVenue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCheckInProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheckInProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCheckInProfiles.release(_stmt);
    }
  }

  @Override
  public void insertCheckInProfiles(final List<CheckInProfile> checkInProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInProfile.insert(checkInProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMetaDetailsMap() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMetaDetailsMap.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMetaDetailsMap.release(_stmt);
    }
  }

  @Override
  public void insertMetaDetailsMap(final List<MetaDetailsMap> metaDetailsMaps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetaDetailsMap.insert(metaDetailsMaps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllZoneCheckIns() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZoneCheckIns.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllZoneCheckIns.release(_stmt);
    }
  }

  @Override
  public void insertZoneCheckIn(final ZoneCheckIn zoneCheckIn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneCheckIn.insert(zoneCheckIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertZoneCheckIns(final List<ZoneCheckIn> zoneCheckIn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneCheckIn.insert(zoneCheckIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A zone profile is a ZEZoneCheckInProfile row with its meta details and zone check-ins.
  @Override
  public Single<List<ZoneProfileData>> getZoneProfiles(final String zoneId) {
    final String _sql = "SELECT * FROM ZEZoneCheckInProfile WHERE zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public ZoneProfileData getZoneParticipantById(final String zoneId, final String profileId) {
    final String _sql = "SELECT * FROM ZEZoneCheckInProfile WHERE zoneId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
        final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
        final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
        final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
        final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionMetaDetailsMap.put(_tmpKey, null);
          if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
            _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
        __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
        final ZoneProfileData _result;
        if (_cursor.moveToFirst()) {
          final CheckInProfile _tmpRow;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpModule;
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final boolean _tmpIsAnnon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
          _tmpIsAnnon = _tmp != 0;
          final boolean _tmpHasImage;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
          _tmpHasImage = _tmp_1 != 0;
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpTelephone;
          if (_cursor.isNull(_cursorIndexOfTelephone)) {
            _tmpTelephone = null;
          } else {
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
          }
          final String _tmpZoneId;
          _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
          _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
          final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _result = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
        } else {
          _result = null;
        }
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

  // A profile's ticket id is in its meta details.
  @Override
  public ZoneProfileData getZoneParticipantBasedOnTicketId(final String zoneId, final String ticketId) {
    final String _sql = "SELECT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile INNER JOIN ZEZoneMetaDetailsMap ON ZEZoneMetaDetailsMap.checkInProfileId = ZEZoneCheckInProfile.id WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneMetaDetailsMap.ticketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, ticketId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
        final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
        final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
        final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
        final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionMetaDetailsMap.put(_tmpKey, null);
          if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
            _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
        __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
        final ZoneProfileData _result;
        if (_cursor.moveToFirst()) {
          final CheckInProfile _tmpRow;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpModule;
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final boolean _tmpIsAnnon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
          _tmpIsAnnon = _tmp != 0;
          final boolean _tmpHasImage;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
          _tmpHasImage = _tmp_1 != 0;
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpTelephone;
          if (_cursor.isNull(_cursorIndexOfTelephone)) {
            _tmpTelephone = null;
          } else {
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
          }
          final String _tmpZoneId;
          _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
          _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
          final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
          final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _result = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
        } else {
          _result = null;
        }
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

  // A profile's name is its first and last name.
  @Override
  public Single<List<ZoneProfileData>> getSearchZoneProfiles(final String zoneId, final String searchString) {
    final String _sql = "SELECT * FROM ZEZoneCheckInProfile WHERE zoneId = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public int getZoneProfilesCount(final String zoneId) {
    final String _sql = "SELECT COUNT(*) FROM ZEZoneCheckInProfile WHERE zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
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

  @Override
  public int getSearchZoneProfilesCount(final String zoneId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEZoneCheckInProfile WHERE zoneId = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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

  // Yet to check in: the profile has no check-in row in this zone.
  @Override
  public Single<List<ZoneProfileData>> getYetToCheckInZoneProfiles(final String zoneId) {
    final String _sql = "SELECT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile WHERE ZEZoneCheckInProfile.zoneId = ? AND NOT EXISTS (SELECT 1 FROM ZEZoneCheckIn WHERE ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<ZoneProfileData>> getSearchYetToCheckInZoneProfiles(final String zoneId, final String searchString) {
    final String _sql = "SELECT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile WHERE ZEZoneCheckInProfile.zoneId = ? AND NOT EXISTS (SELECT 1 FROM ZEZoneCheckIn WHERE ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId) AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public int getYetToCheckInZoneProfileCount(final String zoneId) {
    final String _sql = "SELECT COUNT(*) FROM ZEZoneCheckInProfile WHERE ZEZoneCheckInProfile.zoneId = ? AND NOT EXISTS (SELECT 1 FROM ZEZoneCheckIn WHERE ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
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

  @Override
  public int getSearchYetToCheckInZoneProfileCount(final String zoneId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEZoneCheckInProfile WHERE ZEZoneCheckInProfile.zoneId = ? AND NOT EXISTS (SELECT 1 FROM ZEZoneCheckIn WHERE ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId) AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public Single<List<ZoneProfileData>> getCheckedInZoneProfileData(final String zoneId, @Nullable final String date) {
    final String _sql = "SELECT DISTINCT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1 AND ZEZoneCheckIn.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<ZoneProfileData>> getSearchCheckedInProfilesData(final String zoneId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT DISTINCT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1 AND ZEZoneCheckIn.date = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public int getCheckedInZoneProfileCount(final String zoneId, @Nullable final String date) {
    final String _sql = "SELECT COUNT(DISTINCT ZEZoneCheckInProfile.id) FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1 AND ZEZoneCheckIn.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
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

  @Override
  public int getSearchCheckedInProfilesCount(final String zoneId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT COUNT(DISTINCT ZEZoneCheckInProfile.id) FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 1 AND ZEZoneCheckIn.date = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public Single<List<ZoneProfileData>> getCheckedOutZoneProfiles(final String zoneId, final String date) {
    final String _sql = "SELECT DISTINCT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 AND ZEZoneCheckIn.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<ZoneProfileData>> getSearchCheckedOutZoneProfiles(final String zoneId, final String searchString, final String date) {
    final String _sql = "SELECT DISTINCT ZEZoneCheckInProfile.* FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 AND ZEZoneCheckIn.date = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<ZoneProfileData>>() {
      @Override
      @Nullable
      public List<ZoneProfileData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfIsAnnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnon");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
            final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
            final ArrayMap<String, MetaDetailsMap> _collectionMetaDetailsMap = new ArrayMap<String, MetaDetailsMap>();
            final ArrayMap<String, ArrayList<ZoneCheckIn>> _collectionZoneCheckIns = new ArrayMap<String, ArrayList<ZoneCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionMetaDetailsMap.put(_tmpKey, null);
              if (!_collectionZoneCheckIns.containsKey(_tmpKey)) {
                _collectionZoneCheckIns.put(_tmpKey, new ArrayList<ZoneCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(_collectionMetaDetailsMap);
            __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(_collectionZoneCheckIns);
            final List<ZoneProfileData> _result = new ArrayList<ZoneProfileData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ZoneProfileData _item;
              final CheckInProfile _tmpRow;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpModule;
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsAnnon;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAnnon);
              _tmpIsAnnon = _tmp != 0;
              final boolean _tmpHasImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
              _tmpHasImage = _tmp_1 != 0;
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpTelephone;
              if (_cursor.isNull(_cursorIndexOfTelephone)) {
                _tmpTelephone = null;
              } else {
                _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
              }
              final String _tmpZoneId;
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              _tmpRow = new CheckInProfile(_tmpId,_tmpModule,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpIsAnnon,_tmpHasImage,_tmpAvatar,_tmpTelephone,_tmpZoneId);
              final MetaDetailsMap _tmpMetaDetailsMap = _collectionMetaDetailsMap.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ZoneCheckIn> _tmpZoneCheckIns = _collectionZoneCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new ZoneProfileData(_tmpRow,_tmpMetaDetailsMap,_tmpZoneCheckIns);
              _result.add(_item);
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

  @Override
  public int getCheckedOutZoneProfileCount(final String zoneId, final String date) {
    final String _sql = "SELECT COUNT(DISTINCT ZEZoneCheckInProfile.id) FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 AND ZEZoneCheckIn.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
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

  @Override
  public int getSearchCheckedOutZoneProfileCount(final String zoneId, final String searchString, final String date) {
    final String _sql = "SELECT COUNT(DISTINCT ZEZoneCheckInProfile.id) FROM ZEZoneCheckInProfile INNER JOIN ZEZoneCheckIn ON ZEZoneCheckIn.moduleId = ZEZoneCheckInProfile.id AND ZEZoneCheckIn.zone = ZEZoneCheckInProfile.zoneId WHERE ZEZoneCheckInProfile.zoneId = ? AND ZEZoneCheckIn.isCurrentlyCheckedIn = 0 AND ZEZoneCheckIn.date = ? AND ((ZEZoneCheckInProfile.firstName || ' ' || IFNULL(ZEZoneCheckInProfile.lastName, '')) LIKE '%' || ? || '%' OR ZEZoneCheckInProfile.email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zoneId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  // Attendee rows have no last-modified time; createdTime orders them and an undone check-in is a
  // deleted ZAttendeeCheckIn row.
  @Override
  public Single<List<AttendeeData>> getCheckedInAttendeesData(final String eventId, @Nullable final String date) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<AttendeeData>> getCheckedInAttendeesList(final String eventId, @Nullable final String date, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int getCheckedInAttendeesCount(final String eventId, final String date) {
    final String _sql = "SELECT count(DISTINCT ZEAttendee.name) FROM ZAttendeeCheckIn INNER JOIN ZEAttendee ON ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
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

  @Override
  public int getCheckedOutAttendeesCount(final String eventId, final String date) {
    final String _sql = "SELECT count(DISTINCT ZEAttendee.name) FROM ZAttendeeCheckIn INNER JOIN ZEAttendee ON ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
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

  @Override
  public Single<List<AttendeeData>> getCheckedOutAttendeesList(final String eventId, @Nullable final String date, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date != ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int getAttendedAttendeesCount(final String eventId, final String date) {
    final String _sql = "SELECT count(DISTINCT ZEAttendee.name) FROM ZAttendeeCheckIn INNER JOIN ZEAttendee ON ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? AND ZEAttendee.isAttended = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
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

  @Override
  public Single<List<AttendeeData>> getAttendedAttendeesList(final String eventId, final String date, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE isAttended = 1 AND ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<AttendeeData>> getSearchAttendedAttendeesDataBG(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<AttendeeData>> getSearchAttendedAttendeesDataBGWithoutDate(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE ZEAttendee.id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  // Attendee rows have no last-modified time; createdTime orders them and an undone check-in is a
  // deleted ZAttendeeCheckIn row.
  @Override
  public Single<List<AttendeeData>> getYetToCheckInAttendees(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND ZEAttendee.id NOT IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public Single<List<AttendeeData>> getSearchYetToCheckInAttendeesDataBG(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND ZEAttendee.id NOT IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? LIMIT 1) AND (ZEAttendee.name LIKE '%' || ? || '%' OR ZEAttendee.email LIKE '%' || ? || '%') ORDER BY ZEAttendee.createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int getSearchYetToCheckInAttendeesCount(final String eventId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND id NOT IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public int getSearchAttendedAttendeesCount(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public Single<List<AttendeeData>> getSearchCheckedInAttendeesDataBG(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%') ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int getSearchCheckedInAttendeesCount(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date = ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public Single<List<AttendeeData>> getSearchCheckedOutAttendeesDataBG(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date != ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%') ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int getSearchCheckedOutAttendeesCount(final String eventId, final String searchString, @Nullable final String date) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? AND ZAttendeeCheckIn.date != ? LIMIT 1) AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public List<AttendeeData> getSearchCancelledAttendeesData(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND status = 0 AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public int getSearchCancelledAttendeesCount(final String eventId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND status = 0 AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public Single<List<AttendeeData>> getSearchAttendeesDataBG(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
    return RxRoom.createSingle(new Callable<List<AttendeeData>>() {
      @Override
      @Nullable
      public List<AttendeeData> call() throws Exception {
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
            final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
            // First pass: collect the keys whose related rows are fetched before any row is built.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
                _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
            final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AttendeeData _item;
              final Attendee _tmpRow;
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
              _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
              final CustomFormJson _tmpCustomFormJson;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
              _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
              final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
              _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
              final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
              _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
              _result.add(_item);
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

  @Override
  public int searchAttendeesCount(final String eventId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public int searchAttendeesCountWithoutCancelled(final String eventId, final String searchString) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND status != 0 AND (name LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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

  @Override
  public List<AttendeeData> getCancelledAttendeesData(final String eventId) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public int getCancelledAttendeesCount(final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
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

  @Override
  public int getAttendeesCountWithoutCancelled(final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE event = ? AND status != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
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

  @Override
  public int getYetToCheckInAttendeesCount(final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM ZEAttendee WHERE ZEAttendee.id NOT IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = ? LIMIT 1) AND status != 0 AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, eventId);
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

  // Attendee rows have no last-modified time; createdTime orders them and an undone check-in is a
  // deleted ZAttendeeCheckIn row.
  @Override
  public Maybe<List<Attendee>> getAttendees(final String eventId) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE createdTime <> '' AND event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return Maybe.fromCallable(new Callable<List<Attendee>>() {
      @Override
      @Nullable
      public List<Attendee> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<Attendee> _result = new ArrayList<Attendee>(_cursor.getCount());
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
            _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
            final CustomFormJson _tmpCustomFormJson;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
            _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
            final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
            _result.add(_item);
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

  @Override
  public Flow<List<Attendee>> getAttendeesFlow(final String eventId) {
    final String _sql = "SELECT DISTINCT * FROM ZEAttendee WHERE event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEAttendee"}, new Callable<List<Attendee>>() {
      @Override
      @Nullable
      public List<Attendee> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<Attendee> _result = new ArrayList<Attendee>(_cursor.getCount());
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
            _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
            final CustomFormJson _tmpCustomFormJson;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
            _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
            final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
            _result.add(_item);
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

  @Override
  public Object updateAttendeeGistsLastSync(final String eventId, final String lastSync, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendeeGistsLastSync.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, lastSync);
        _argIndex = 2;
        _stmt.bindString(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAttendeeGistsLastSync.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGetCheckInDataLastSync(@Nullable final String eventId, @Nullable final String lastSync, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGetCheckInDataLastSync.acquire();
        int _argIndex = 1;
        if (lastSync == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastSync);
        }
        _argIndex = 2;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateGetCheckInDataLastSync.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllAttendees() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendees.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAttendees.release(_stmt);
    }
  }

  @Override
  public void insertKioskSettingsData(final KioskSettings kioskSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKioskSettings.insert(kioskSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KioskSettings getKioskSettingsData(final String eventId) {
    final String _sql = "SELECT * FROM ZKioskSettings WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfIsKioskEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKioskEnabled");
      final int _cursorIndexOfIsKioskLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "isKioskLaunched");
      final int _cursorIndexOfIsInitialPasscodeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isInitialPasscodeSet");
      final int _cursorIndexOfIsScanQREnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanQREnabled");
      final int _cursorIndexOfIsSearchUsingTicketEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchUsingTicketEnabled");
      final int _cursorIndexOfIsCheckInNewAttendeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckInNewAttendeeEnabled");
      final int _cursorIndexOfIsAutoSuggestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoSuggestEnabled");
      final int _cursorIndexOfIsAutoCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoCheckInEnabled");
      final int _cursorIndexOfIsPrintBadgeUpOnCheckInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrintBadgeUpOnCheckInEnabled");
      final int _cursorIndexOfIsSetupShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetupShown");
      final int _cursorIndexOfSelectedTicketClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTicketClassId");
      final KioskSettings _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final boolean _tmpIsKioskEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsKioskEnabled);
        _tmpIsKioskEnabled = _tmp != 0;
        final boolean _tmpIsKioskLaunched;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsKioskLaunched);
        _tmpIsKioskLaunched = _tmp_1 != 0;
        final boolean _tmpIsInitialPasscodeSet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInitialPasscodeSet);
        _tmpIsInitialPasscodeSet = _tmp_2 != 0;
        final boolean _tmpIsScanQREnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanQREnabled);
        _tmpIsScanQREnabled = _tmp_3 != 0;
        final boolean _tmpIsSearchUsingTicketEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSearchUsingTicketEnabled);
        _tmpIsSearchUsingTicketEnabled = _tmp_4 != 0;
        final boolean _tmpIsCheckInNewAttendeeEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheckInNewAttendeeEnabled);
        _tmpIsCheckInNewAttendeeEnabled = _tmp_5 != 0;
        final boolean _tmpIsAutoSuggestEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAutoSuggestEnabled);
        _tmpIsAutoSuggestEnabled = _tmp_6 != 0;
        final boolean _tmpIsAutoCheckInEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAutoCheckInEnabled);
        _tmpIsAutoCheckInEnabled = _tmp_7 != 0;
        final boolean _tmpIsPrintBadgeUpOnCheckInEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrintBadgeUpOnCheckInEnabled);
        _tmpIsPrintBadgeUpOnCheckInEnabled = _tmp_8 != 0;
        final boolean _tmpIsSetupShown;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSetupShown);
        _tmpIsSetupShown = _tmp_9 != 0;
        final List<String> _tmpSelectedTicketClassId;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfSelectedTicketClassId);
        _tmpSelectedTicketClassId = __dBConverters.fromString(_tmp_10);
        _result = new KioskSettings(_tmpEventId,_tmpIsKioskEnabled,_tmpIsKioskLaunched,_tmpIsInitialPasscodeSet,_tmpIsScanQREnabled,_tmpIsSearchUsingTicketEnabled,_tmpIsCheckInNewAttendeeEnabled,_tmpIsAutoSuggestEnabled,_tmpIsAutoCheckInEnabled,_tmpIsPrintBadgeUpOnCheckInEnabled,_tmpIsSetupShown,_tmpSelectedTicketClassId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getKioskPasscode(final String eventId) {
    final String _sql = "SELECT passcode FROM ZKioskEventPasscode WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<String> getKioskPasscodeFlow(final String eventId) {
    final String _sql = "SELECT passcode FROM ZKioskEventPasscode WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZKioskEventPasscode"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmpValue;
            if (_cursor.isNull(0)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(0);
            }
            _result = _tmpValue;
          } else {
            _result = null;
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

  @Override
  public void updateKioskPasscode(final KioskEventPasscode kioskEventPasscode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKioskEventPasscode.insert(kioskEventPasscode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The scanned text is an attendee id, or the mobile number (phoneNumber column) of an active
  // attendee.
  @Override
  public List<AttendeeData> getQRCodeSearchAttendeeData(final String eventId, final String searchString) {
    final String _sql = "SELECT * FROM ZEAttendee WHERE event = ? AND (id = ? OR (phoneNumber = ? AND status != 0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchString);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchString);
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
        final ArrayMap<String, ArrayList<AttendeeCheckIn>> _collectionAttendeeCheckIns = new ArrayMap<String, ArrayList<AttendeeCheckIn>>();
        // First pass: collect the keys whose related rows are fetched before any row is built.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionAttendeeCheckIns.containsKey(_tmpKey)) {
            _collectionAttendeeCheckIns.put(_tmpKey, new ArrayList<AttendeeCheckIn>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(_collectionAttendeeCheckIns);
        final List<AttendeeData> _result = new ArrayList<AttendeeData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeData _item;
          final Attendee _tmpRow;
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
          _tmpIsConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
          final CustomFormJson _tmpCustomFormJson;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomFormJson);
          _tmpCustomFormJson = __dBConverters.toCustomFormJson(_tmp_5);
          final List<CustomFormDataResource> _tmpCustomFormDataResourcesJson;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomFormDataResourcesJson);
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
          _tmpRow = new Attendee(_tmpId,_tmpStatus,_tmpEvent,_tmpCreatedTime,_tmpCustomFormData,_tmpUserProfileId,_tmpSource,_tmpAffiliateCode,_tmpPromoCode,_tmpOrderCustomFormData,_tmpTotalPrice,_tmpTicketId,_tmpOrderId,_tmpTicketClass,_tmpOrderTicket,_tmpIssueTicket,_tmpIsAnnon,_tmpPurchasedBy,_tmpPaymentStatus,_tmpPaymentDetails,_tmpAvatar,_tmpIsAttended,_tmpIsConfirmed,_tmpCustomFormJson,_tmpCustomFormDataResourcesJson,_tmpName,_tmpCompany,_tmpPhoneNumber,_tmpEmail,_tmpDesignation);
          final ArrayList<AttendeeCheckIn> _tmpAttendeeCheckIns = _collectionAttendeeCheckIns.get(_cursor.getString(_cursorIndexOfId));
          _item = new AttendeeData(_tmpRow,_tmpAttendeeCheckIns);
          _result.add(_item);
        }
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

  @Override
  public void insertPrinterSetup(final PrinterSetup printerSetup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrinterSetup.insert(printerSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The printer device id and the scanner type of an event are in its ZEventPreference row.
  @Override
  public String getPrinterDeviceId(final String eventId) {
    final String _sql = "SELECT printerDeviceId FROM ZEventPreference WHERE eventId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The printer device id and the scanner type of an event are in its ZEventPreference row.
  @Override
  public Integer getScannerType(final String eventId) {
    final String _sql = "SELECT defaultScannerType FROM ZEventPreference WHERE eventId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(0);
        }
        _result = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrinterSetup getPrinterSetup(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZEventPrinterSetup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAutoCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCheckIn");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printerId");
      final int _cursorIndexOfIsEditSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditSetup");
      final PrinterSetup _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final boolean _tmpAutoCheckIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoCheckIn);
        _tmpAutoCheckIn = _tmp != 0;
        final String _tmpPrinterId;
        if (_cursor.isNull(_cursorIndexOfPrinterId)) {
          _tmpPrinterId = null;
        } else {
          _tmpPrinterId = _cursor.getString(_cursorIndexOfPrinterId);
        }
        final boolean _tmpIsEditSetup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditSetup);
        _tmpIsEditSetup = _tmp_1 != 0;
        _result = new PrinterSetup();
        _result.setEventId(_tmpEventId);
        _result.setAutoCheckIn(_tmpAutoCheckIn);
        _result.setPrinterId(_tmpPrinterId);
        _result.setEditSetup(_tmpIsEditSetup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsPrinter(final String eventId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ZEventPrinterSetup WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final Boolean _tmpValue;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _tmpValue = _tmp == null ? null : _tmp != 0;
        _result = _tmpValue != null && _tmpValue;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePrinterSetup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrinterSetup.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePrinterSetup.release(_stmt);
    }
  }

  @Override
  public void insertUserAttendeeMode(final UserAttendeeMode userAttendeeMode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAttendeeMode.insert(userAttendeeMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserAttendeeMode getUserAttendeeMode(@Nullable final String eventId) {
    final String _sql = "SELECT * FROM ZEUserAttendeeMode WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final UserAttendeeMode _result;
      if (_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result = new UserAttendeeMode(_tmpEventId,_tmpMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The printer device id and the scanner type of an event are in its ZEventPreference row.
  @Override
  public Object updatePrinterDeviceId(final String eventId, @Nullable final String printerDeviceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrinterDeviceId.acquire();
        int _argIndex = 1;
        if (printerDeviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, printerDeviceId);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePrinterDeviceId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateScannerType(final String eventId, final int scannerType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScannerType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scannerType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateScannerType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void insertSessionTicketClassLookups(final SessionTicketClassLookup sessionTicketClassLookup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionTicketClassLookup.insert(sessionTicketClassLookup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTicketClassTranslation(final String ticketClassId, final TicketClassTranslation ticketClassTranslation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketClassTranslation.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __dBConverters.ticketClassTranslationToString(ticketClassTranslation);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, ticketClassId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTicketClassTranslation.release(_stmt);
    }
  }

  // Empty because DBConverters is created here directly and is not supplied by the database
  // builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map with the ZAttendeeCheckIn rows whose attendee column equals a key of the map.
  private void __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(@NonNull final ArrayMap<String, ArrayList<AttendeeCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZAttendeeCheckInAsComZohoBackstageOrganizerModelCheckInAttendeeCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`attendee`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`historyDetails`,`checkInCount`,`checkOutCount`,`event`,`date` FROM `ZAttendeeCheckIn` WHERE `attendee` IN (");
    final int _inputSize = __mapKeySet.size();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attendee");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        if (_tmpRelation != null) {
          final AttendeeCheckIn _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpAttendee;
          _tmpAttendee = _cursor.getString(_cursorIndexOfAttendee);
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
          _tmpIsCurrentlyCheckedIn = _tmp == null ? null : _tmp != 0;
          final History _tmpHistory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final HistoryDetails _tmpHistoryDetails;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHistoryDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHistoryDetails);
          }
          if (_tmp_2 == null) {
            _tmpHistoryDetails = null;
          } else {
            _tmpHistoryDetails = __dBConverters.stringToHistoryDetails(_tmp_2);
          }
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
          _item_1 = new AttendeeCheckIn(_tmpId,_tmpAttendee,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpHistoryDetails,_tmpCheckInCount,_tmpCheckOutCount,_tmpEvent,_tmpDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills the map with the ZEZoneCheckIn rows whose moduleId column equals a key of the map.
  private void __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(@NonNull final ArrayMap<String, ArrayList<ZoneCheckIn>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipZEZoneCheckInAsComZohoBackstageOrganizerModelZoneZoneCheckIn(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`module`,`moduleId`,`zone`,`firstCheckInTime`,`lastCheckInTime`,`lastCheckOutTime`,`isCurrentlyCheckedIn`,`history`,`checkInCount`,`checkOutCount`,`eventId`,`date` FROM `ZEZoneCheckIn` WHERE `moduleId` IN (");
    final int _inputSize = __mapKeySet.size();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "moduleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfModule = 1;
      final int _cursorIndexOfModuleId = 2;
      final int _cursorIndexOfZone = 3;
      final int _cursorIndexOfFirstCheckInTime = 4;
      final int _cursorIndexOfLastCheckInTime = 5;
      final int _cursorIndexOfLastCheckOutTime = 6;
      final int _cursorIndexOfIsCurrentlyCheckedIn = 7;
      final int _cursorIndexOfHistory = 8;
      final int _cursorIndexOfCheckInCount = 9;
      final int _cursorIndexOfCheckOutCount = 10;
      final int _cursorIndexOfEventId = 11;
      final int _cursorIndexOfDate = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ZoneCheckIn> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ZoneCheckIn _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpModule;
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
          final String _tmpModuleId;
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
          final String _tmpZone;
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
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
          _tmpIsCurrentlyCheckedIn = _tmp == null ? null : _tmp != 0;
          final History _tmpHistory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHistory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHistory);
          }
          if (_tmp_1 == null) {
            _tmpHistory = null;
          } else {
            _tmpHistory = __dBConverters.stringToHistory(_tmp_1);
          }
          final int _tmpCheckInCount;
          _tmpCheckInCount = _cursor.getInt(_cursorIndexOfCheckInCount);
          final int _tmpCheckOutCount;
          _tmpCheckOutCount = _cursor.getInt(_cursorIndexOfCheckOutCount);
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _item_1 = new ZoneCheckIn(_tmpId,_tmpModule,_tmpModuleId,_tmpZone,_tmpFirstCheckInTime,_tmpLastCheckInTime,_tmpLastCheckOutTime,_tmpIsCurrentlyCheckedIn,_tmpHistory,_tmpCheckInCount,_tmpCheckOutCount,_tmpEventId,_tmpDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills the map with the ZEZoneMetaDetailsMap rows whose checkInProfileId column equals a key of the map.
  private void __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(@NonNull final ArrayMap<String, MetaDetailsMap> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipZEZoneMetaDetailsMapAsComZohoBackstageOrganizerModelZoneMetaDetailsMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checkInProfileId`,`ticketId`,`orderId`,`ticketClassName`,`ticketClassId`,`role`,`boothCategoryName`,`company`,`designation`,`sponsorshipTypeName` FROM `ZEZoneMetaDetailsMap` WHERE `checkInProfileId` IN (");
    final int _inputSize = __mapKeySet.size();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checkInProfileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCheckInProfileId = 0;
      final int _cursorIndexOfTicketId = 1;
      final int _cursorIndexOfOrderId = 2;
      final int _cursorIndexOfTicketClassName = 3;
      final int _cursorIndexOfTicketClassId = 4;
      final int _cursorIndexOfRole = 5;
      final int _cursorIndexOfBoothCategoryName = 6;
      final int _cursorIndexOfCompany = 7;
      final int _cursorIndexOfDesignation = 8;
      final int _cursorIndexOfSponsorshipTypeName = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final MetaDetailsMap _item_1;
          final String _tmpCheckInProfileId;
          _tmpCheckInProfileId = _cursor.getString(_cursorIndexOfCheckInProfileId);
          final String _tmpTicketId;
          if (_cursor.isNull(_cursorIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final String _tmpTicketClassName;
          if (_cursor.isNull(_cursorIndexOfTicketClassName)) {
            _tmpTicketClassName = null;
          } else {
            _tmpTicketClassName = _cursor.getString(_cursorIndexOfTicketClassName);
          }
          final String _tmpTicketClassId;
          if (_cursor.isNull(_cursorIndexOfTicketClassId)) {
            _tmpTicketClassId = null;
          } else {
            _tmpTicketClassId = _cursor.getString(_cursorIndexOfTicketClassId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpBoothCategoryName;
          if (_cursor.isNull(_cursorIndexOfBoothCategoryName)) {
            _tmpBoothCategoryName = null;
          } else {
            _tmpBoothCategoryName = _cursor.getString(_cursorIndexOfBoothCategoryName);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpDesignation;
          if (_cursor.isNull(_cursorIndexOfDesignation)) {
            _tmpDesignation = null;
          } else {
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
          }
          final String _tmpSponsorshipTypeName;
          if (_cursor.isNull(_cursorIndexOfSponsorshipTypeName)) {
            _tmpSponsorshipTypeName = null;
          } else {
            _tmpSponsorshipTypeName = _cursor.getString(_cursorIndexOfSponsorshipTypeName);
          }
          _item_1 = new MetaDetailsMap(_tmpCheckInProfileId,_tmpTicketId,_tmpOrderId,_tmpTicketClassName,_tmpTicketClassId,_tmpRole,_tmpBoothCategoryName,_tmpCompany,_tmpDesignation,_tmpSponsorshipTypeName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
