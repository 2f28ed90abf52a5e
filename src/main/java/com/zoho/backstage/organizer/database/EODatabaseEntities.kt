/*
 * Gives the Room entity classes and the converter class of EODatabase a second set of names, one
 * typealias per table entity plus three names for the converters. A Kotlin typealias makes no new
 * type, so each name on the left is the class on its right. It can be swapped for that class in
 * any signature without a cast, so a DAO written against ZEAttendeeDbModel reads and writes
 * Attendee objects directly. Changing the class on the right of an alias changes every declaration
 * that uses the alias, the entity list included, so the table behind that name changes with it.
 */
package com.zoho.backstage.organizer.database

import com.zoho.backstage.organizer.announcement.data.model.EventPollResultEntity
import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.Agendas
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.Countries
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCapacitySettings
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.EventPreference
import com.zoho.backstage.organizer.model.EventSyncStatus
import com.zoho.backstage.organizer.model.EventTicketForm
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.SessionTicketClassLookup
import com.zoho.backstage.organizer.model.SessionTranslations
import com.zoho.backstage.organizer.model.SessionVenueTranslations
import com.zoho.backstage.organizer.model.SessionVenues
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TrackTranslations
import com.zoho.backstage.organizer.model.Tracks
import com.zoho.backstage.organizer.model.UserAttendeeMode
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap
import com.zoho.backstage.organizer.model.checkIn.ParticipantProfile
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.model.zone.CheckInProfile
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn
import com.zoho.backstage.organizer.printer.PendingPrintHistoryEntity

/*
 * The names that EODatabase's @Database(entities = ...) lists, each the entity class of its table
 * in the schema (EODatabase_Impl), and the names its @TypeConverters lists, each the converter
 * class that the DAO implementations use.
 */
typealias EventDbModel = Event                                        // ZEvent
typealias ZEAttendeeMetaDbModel = AttendeeMeta                        // ZEAttendeeMeta
typealias ZETicketClassDbModel = TicketClass                          // ZETicketClass
typealias ZEAttendeeDbModel = Attendee                                // ZEAttendee
typealias ZEUserAttendeeModeDbModel = UserAttendeeMode                // ZEUserAttendeeMode
typealias ZEventTicketForm = EventTicketForm                          // ZEventTicketForm
typealias ZEventPrinterSetupDbModel = PrinterSetup                    // ZEventPrinterSetup
typealias ZEventMemberDbModel = EventMembers                          // ZEventMember
/**
 * Aliases are resolved at compile time, so code written against ZSessionDbModel and code written
 * against Session see the same class, and a List<ZSessionDbModel> can be passed where a
 * List<Session> is expected.
 */
typealias ZSessionDbModel = Session                                   // ZSession
typealias ZAgendaDbModel = Agendas                                    // ZAgenda
typealias ZSessionVenueDbModel = SessionVenues                        // ZSessionVenue
typealias ZSessionVenueTranslationDbModel = SessionVenueTranslations  // ZSessionVenueTranslation
typealias ZSessionTranslationDb = SessionTranslations                 // ZSessionTranslation
typealias ZSessionTicketClassLookupsDb = SessionTicketClassLookup     // ZSessionTicketClassLookups
typealias ZETrackDbModel = Tracks                                     // ZTrack
typealias ZETrackTranslationDbModel = TrackTranslations               // ZTrackTranslation
typealias ZECountryDbModel = Countries                                // ZCountry
/**
 * ZEZoneMetaDetailsMapDbModel and ZEParticipantMetaDetailsMapDb below name two different classes:
 * MetaDetailsMap from the zone package and MetaDetailMap from the checkIn package. The two similar
 * aliases are therefore not interchangeable.
 */
typealias ZEAttendeeCheckInDbModel = AttendeeCheckIn                  // ZAttendeeCheckIn
typealias ZEPaymentOptionDbModel = PaymentOption                      // ZEPaymentOption
typealias ZEZoneDbModel = Zone                                        // ZEZone
typealias ZEZoneCheckInProfileDbModel = CheckInProfile                // ZEZoneCheckInProfile
typealias ZEZoneCheckInDbModel = ZoneCheckIn                          // ZEZoneCheckIn
typealias ZEZoneMetaDetailsMapDbModel = MetaDetailsMap                // ZEZoneMetaDetailsMap
typealias ZEEventSyncStatusModelDb = EventSyncStatus                  // ZEventSyncStatus
typealias ZECheckInSettingModel = EventCheckInSetting                 // ZEventCheckInSetting
/**
 * Each of the four printer names maps to a separate class in the printer package, so each stands
 * for its own entity rather than another name for one printer table.
 */
typealias ZESelectedPrinter = SelectedPrinterEntity                   // ZESelectedPrinter
typealias ZEPrinterPreference = PrinterPreference                     // ZEPrinterPreference
typealias ZENetworkPrinter = NetworkPrinterEntity                     // ZENetworkPrinter
typealias ZEPrintingSetting = PrinterSetting                          // ZEPrintingSetting
typealias ZKioskEventPasscode = KioskEventPasscode                    // ZKioskEventPasscode
typealias ZKioskSetting = KioskSettings                               // ZKioskSettings
typealias ZEventPreference = EventPreference                          // ZEventPreference
typealias ZEventCapacitySettings = EventCapacitySettings              // ZEventCapacitySettings
typealias ZPendingPrintHistory = PendingPrintHistoryEntity            // ZPendingPrintHistory
/**
 * These aliases point at classes from two announcement packages, model and data.model, so moving
 * one of these classes means updating its import above as well as the alias.
 */
typealias ZAnnouncement = AnnouncementEntity                          // ZAnnouncement
typealias ZComment = CommentEntity                                    // ZComment
typealias ZEventPoll = EventPollEntity                                // ZEventPoll
typealias ZEventPollFeed = EventPollFeedEntity                        // ZEventPollFeed
typealias ZEventPollResultModel = EventPollResultEntity               // ZEventPollResult
/**
 * ParticipantCheckIn comes from the nested participant package under checkIn, while the other two
 * participant classes sit in checkIn itself.
 */
typealias ZEParticipantProfile = ParticipantProfile                   // ZEParticipantProfile
typealias ZEParticipantCheckInDb = ParticipantCheckIn                 // ZEParticipantCheckIn
typealias ZEParticipantMetaDetailsMapDb = MetaDetailMap               // ZEParticipantMetaDetailsMap

/**
 * All three converter names resolve to the single DBConverters class, so they cannot diverge: a
 * method added to or removed from DBConverters is seen through every one of these names.
 */
typealias Converters = DBConverters
typealias RoomTypeConvertors = DBConverters
typealias FavouriteConverters = DBConverters
