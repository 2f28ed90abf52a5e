/*
 * Stores and reads announcements, comments, event polls, poll feed entries and poll results
 * through Room. It offers suspend writers, suspend and blocking single-row readers, and Flow
 * readers. Each suspend write runs its statements in its own transaction on Room's coroutine
 * executor, so a failing list write leaves none of its rows behind. The constructor builds
 * insert-or-update adapters and reusable DELETE statements once, and every later call on the same
 * instance shares them. Readers map cursor columns by name into entity constructors and turn
 * stored 0/1 integers back into booleans.
 */
package com.zoho.backstage.organizer.announcement.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.backstage.organizer.announcement.data.model.EventPollResultEntity;
import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity;
import com.zoho.backstage.organizer.announcement.model.CommentEntity;
import com.zoho.backstage.organizer.announcement.model.EventPollEntity;
import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity;
import com.zoho.backstage.organizer.database.DBConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO implementation for the announcement tables ZAnnouncement, ZComment, ZEventPoll,
 * ZEventPollFeed and ZEventPollResult. Upserts insert a row, or update the stored row with the same
 * primary key (event and feedEntity, event and id, or event and eventPollRun). Flow results re-run
 * whenever a table they read changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  // Every statement, transaction and Flow in this class runs against this database. The adapters
  // and shared DELETE statements are compiled on it, so an instance serves only this one database.
  private final RoomDatabase __db;

  // One converter instance serves every adapter and reader of this DAO.
  private final DBConverters __dBConverters = new DBConverters();

  // Used by both upsertAnnouncement and upsertAnnouncementList. It is built once in the
  // constructor and reused for every call.
  private final EntityUpsertionAdapter<AnnouncementEntity> __upsertionAdapterOfAnnouncementEntity;

  // Used by upsertEventPoll and upsertEventPollList. The key pair is event and id, not feedEntity
  // as for announcements.
  private final EntityUpsertionAdapter<EventPollEntity> __upsertionAdapterOfEventPollEntity;

  // Used by upsertEventPollFeed and upsertEventPollFeedList. It writes ZEventPollFeed rows keyed
  // by event and feedEntity.
  private final EntityUpsertionAdapter<EventPollFeedEntity> __upsertionAdapterOfEventPollFeedEntity;

  // Used by upsertEventPollFeedResult and upsertEventPollFeedResultList. The result map goes
  // through the shared converter on both its insert and update paths.
  private final EntityUpsertionAdapter<EventPollResultEntity> __upsertionAdapterOfEventPollResultEntity;

  // Compiled DELETE shared by every deleteEventPoll call. acquire hands out the cached statement
  // and release returns it, so the next call can rebind it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventPoll;

  // DELETE for one announcement, matched on event and feedEntity; used only by deleteAnnouncement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnnouncement;

  // DELETE for one poll feed row, matched on event and feedEntity; used only by
  // deleteEventPollFeed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventPollFeed;

  // DELETE for one poll result row, matched on event and eventPollRun; used only by
  // deleteEventPollFeedResult.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventPollFeedResult;

  // Used by upsertComment and upsertCommentList. Its update half matches on event and feedEntity
  // only.
  private final EntityUpsertionAdapter<CommentEntity> __upsertionAdapterOfCommentEntity;

  // DELETE for one comment, requiring event, parentFeedEntity and feedEntity all to match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  // DELETE for every comment under one parentFeedEntity of one event.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComment;

  // DELETE for every ZEventPollFeed row of one event.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventPollFeed;

  // DELETE for every ZEventPollResult row of one event.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventPollFeedResult;

  // DELETE for every ZEventPoll row of one event.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventPoll;

  // DELETE for every ZAnnouncement row of one event.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnnouncement;

  public AnnouncementDao_Impl(@NonNull final RoomDatabase __db) {
    // Assigned first, because every adapter and statement built below takes this database as its
    // argument.
    this.__db = __db;
    // The plain INSERT fails on a row whose key is stored, and the UPDATE keyed on event and feedEntity then
    // changes that row in place.
    this.__upsertionAdapterOfAnnouncementEntity = new EntityUpsertionAdapter<AnnouncementEntity>(new EntityInsertionAdapter<AnnouncementEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the indices used in bind below: index 1 is allowComments and
        // index 19 is title. A new column must go in at the same position in both, or values shift
        // into the wrong columns.
        return "INSERT INTO `ZAnnouncement` (`allowComments`,`announcementType`,`commentsCount`,`createdBy`,`createdTime`,`day`,`event`,`eventFeed`,`feedEntity`,`id`,`isEnabled`,`isSchedule`,`lastModifiedBy`,`lastModifiedTime`,`message`,`remindForGroup`,`status`,`scheduledTime`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AnnouncementEntity entity) {
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        final int _tmp = entity.getAllowComments() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getAnnouncementType());
        statement.bindLong(3, entity.getCommentsCount());
        // Non-nullable strings go straight to bindString. Only scheduledTime, at index 18, may be
        // null and gets an explicit bindNull.
        statement.bindString(4, entity.getCreatedBy());
        statement.bindString(5, entity.getCreatedTime());
        statement.bindLong(6, entity.getDay());
        statement.bindString(7, entity.getEvent());
        statement.bindString(8, entity.getEventFeed());
        statement.bindString(9, entity.getFeedEntity());
        statement.bindString(10, entity.getId());
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isSchedule() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindString(13, entity.getLastModifiedBy());
        statement.bindString(14, entity.getLastModifiedTime());
        statement.bindString(15, entity.getMessage());
        statement.bindLong(16, entity.getRemindForGroup());
        statement.bindLong(17, entity.getStatus());
        // A missing scheduledTime is stored as SQL NULL. The announcement readers check isNull on
        // this column, so the null comes back as null.
        if (entity.getScheduledTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getScheduledTime());
        }
        statement.bindString(19, entity.getTitle());
      }
    }, new EntityDeletionOrUpdateAdapter<AnnouncementEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET part rewrites every column, including the key columns event and feedEntity, with
        // the entity's own values. The WHERE part uses those same two values, so this statement
        // never moves a row to another key.
        return "UPDATE `ZAnnouncement` SET `allowComments` = ?,`announcementType` = ?,`commentsCount` = ?,`createdBy` = ?,`createdTime` = ?,`day` = ?,`event` = ?,`eventFeed` = ?,`feedEntity` = ?,`id` = ?,`isEnabled` = ?,`isSchedule` = ?,`lastModifiedBy` = ?,`lastModifiedTime` = ?,`message` = ?,`remindForGroup` = ?,`status` = ?,`scheduledTime` = ?,`title` = ? WHERE `event` = ? AND `feedEntity` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AnnouncementEntity entity) {
        final int _tmp = entity.getAllowComments() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getAnnouncementType());
        statement.bindLong(3, entity.getCommentsCount());
        statement.bindString(4, entity.getCreatedBy());
        statement.bindString(5, entity.getCreatedTime());
        statement.bindLong(6, entity.getDay());
        statement.bindString(7, entity.getEvent());
        statement.bindString(8, entity.getEventFeed());
        statement.bindString(9, entity.getFeedEntity());
        statement.bindString(10, entity.getId());
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isSchedule() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindString(13, entity.getLastModifiedBy());
        statement.bindString(14, entity.getLastModifiedTime());
        statement.bindString(15, entity.getMessage());
        statement.bindLong(16, entity.getRemindForGroup());
        statement.bindLong(17, entity.getStatus());
        if (entity.getScheduledTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getScheduledTime());
        }
        statement.bindString(19, entity.getTitle());
        // Indices 20 and 21 fill the WHERE clause. For an entity with event "e1" and feedEntity
        // "f1", only the row keyed e1/f1 changes; other announcements of event e1 stay as they
        // are.
        statement.bindString(20, entity.getEvent());
        statement.bindString(21, entity.getFeedEntity());
      }
    });
    // The plain INSERT fails on a row whose key is stored, and the UPDATE keyed on event and id then
    // changes that row in place.
    this.__upsertionAdapterOfEventPollEntity = new EntityUpsertionAdapter<EventPollEntity>(new EntityInsertionAdapter<EventPollEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven columns, bound at indices 1 to 7 in this order. formBytesString is stored as a
        // plain string without any conversion here.
        return "INSERT INTO `ZEventPoll` (`createdBy`,`createdTime`,`event`,`formBytesString`,`id`,`lastModifiedTime`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindString(3, entity.getEvent());
        statement.bindString(4, entity.getFormBytesString());
        statement.bindString(5, entity.getId());
        statement.bindString(6, entity.getLastModifiedTime());
        // state is bound as a long, and getEventPoll and getEventPollList read it back with
        // getLong.
        statement.bindLong(7, entity.getState());
      }
    }, new EntityDeletionOrUpdateAdapter<EventPollEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Polls are keyed by event and id, while announcements, poll feed rows and comments use
        // event and feedEntity.
        return "UPDATE `ZEventPoll` SET `createdBy` = ?,`createdTime` = ?,`event` = ?,`formBytesString` = ?,`id` = ?,`lastModifiedTime` = ?,`state` = ? WHERE `event` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindString(3, entity.getEvent());
        statement.bindString(4, entity.getFormBytesString());
        statement.bindString(5, entity.getId());
        statement.bindString(6, entity.getLastModifiedTime());
        statement.bindLong(7, entity.getState());
        // Both WHERE values come from the entity itself, so the update matches the row whose event
        // and id equal the entity's.
        statement.bindString(8, entity.getEvent());
        statement.bindString(9, entity.getId());
      }
    });
    // The plain INSERT fails on a row whose key is stored, and the UPDATE keyed on event and feedEntity then
    // changes that row in place.
    this.__upsertionAdapterOfEventPollFeedEntity = new EntityUpsertionAdapter<EventPollFeedEntity>(new EntityInsertionAdapter<EventPollFeedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Nineteen columns. scheduledTime at 16 and startedTime at 17 are the only ones that may
        // be bound as NULL.
        return "INSERT INTO `ZEventPollFeed` (`createdBy`,`createdTime`,`day`,`event`,`eventFeed`,`eventPollRun`,`feedEntity`,`formBytesString`,`id`,`isEnabled`,`isSchedule`,`lastModifiedBy`,`lastModifiedTime`,`poll`,`remindForGroup`,`scheduledTime`,`startedTime`,`state`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollFeedEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindLong(3, entity.getDay());
        statement.bindString(4, entity.getEvent());
        statement.bindString(5, entity.getEventFeed());
        statement.bindString(6, entity.getEventPollRun());
        statement.bindString(7, entity.getFeedEntity());
        statement.bindString(8, entity.getFormBytesString());
        statement.bindString(9, entity.getId());
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isSchedule() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindString(12, entity.getLastModifiedBy());
        statement.bindString(13, entity.getLastModifiedTime());
        statement.bindString(14, entity.getPoll());
        statement.bindLong(15, entity.getRemindForGroup());
        // Both optional times are written as SQL NULL when absent. The feed readers check isNull
        // on each, so they come back as null.
        if (entity.getScheduledTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getScheduledTime());
        }
        if (entity.getStartedTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStartedTime());
        }
        // state and status are both stored as integers. The feed readers read state with getInt
        // and status with getLong.
        statement.bindLong(18, entity.getState());
        statement.bindLong(19, entity.getStatus());
      }
    }, new EntityDeletionOrUpdateAdapter<EventPollFeedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This uses the same event and feedEntity key as announcements but on its own table, so an
        // announcement and a poll feed row with equal keys never overwrite each other.
        return "UPDATE `ZEventPollFeed` SET `createdBy` = ?,`createdTime` = ?,`day` = ?,`event` = ?,`eventFeed` = ?,`eventPollRun` = ?,`feedEntity` = ?,`formBytesString` = ?,`id` = ?,`isEnabled` = ?,`isSchedule` = ?,`lastModifiedBy` = ?,`lastModifiedTime` = ?,`poll` = ?,`remindForGroup` = ?,`scheduledTime` = ?,`startedTime` = ?,`state` = ?,`status` = ? WHERE `event` = ? AND `feedEntity` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollFeedEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindLong(3, entity.getDay());
        statement.bindString(4, entity.getEvent());
        statement.bindString(5, entity.getEventFeed());
        statement.bindString(6, entity.getEventPollRun());
        statement.bindString(7, entity.getFeedEntity());
        statement.bindString(8, entity.getFormBytesString());
        statement.bindString(9, entity.getId());
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isSchedule() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindString(12, entity.getLastModifiedBy());
        statement.bindString(13, entity.getLastModifiedTime());
        statement.bindString(14, entity.getPoll());
        statement.bindLong(15, entity.getRemindForGroup());
        if (entity.getScheduledTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getScheduledTime());
        }
        if (entity.getStartedTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStartedTime());
        }
        statement.bindLong(18, entity.getState());
        statement.bindLong(19, entity.getStatus());
        // The WHERE values at 20 and 21 repeat the entity's event and feedEntity, so the matched
        // row keeps its key.
        statement.bindString(20, entity.getEvent());
        statement.bindString(21, entity.getFeedEntity());
      }
    });
    // The plain INSERT fails on a row whose key is stored, and the UPDATE keyed on event and eventPollRun then
    // changes that row in place.
    this.__upsertionAdapterOfEventPollResultEntity = new EntityUpsertionAdapter<EventPollResultEntity>(new EntityInsertionAdapter<EventPollResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The result map is stored as one string column. isMultiOption, voterCount and
        // averageRating sit alongside it, keyed by event and eventPollRun.
        return "INSERT INTO `ZEventPollResult` (`eventPollRun`,`event`,`result`,`isMultiOption`,`voterCount`,`averageRating`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollResultEntity entity) {
        statement.bindString(1, entity.getEventPollRun());
        statement.bindString(2, entity.getEvent());
        final String _tmp;
        // The shared converter turns the map into a string. When the converter gives null, the
        // column is stored as NULL.
        _tmp = __dBConverters.fromResultMap(entity.getResult());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Stored as 1 or 0, like the other flags in this class.
        final int _tmp_1 = entity.isMultiOption() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getVoterCount());
        // averageRating is optional. Null is stored as NULL, and a present rating as a
        // floating-point value bound with bindDouble.
        if (entity.getAverageRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAverageRating());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<EventPollResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Overwrites the whole result row keyed by event and eventPollRun, including the converted
        // map and the voter count.
        return "UPDATE `ZEventPollResult` SET `eventPollRun` = ?,`event` = ?,`result` = ?,`isMultiOption` = ?,`voterCount` = ?,`averageRating` = ? WHERE `event` = ? AND `eventPollRun` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventPollResultEntity entity) {
        statement.bindString(1, entity.getEventPollRun());
        statement.bindString(2, entity.getEvent());
        final String _tmp;
        _tmp = __dBConverters.fromResultMap(entity.getResult());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = entity.isMultiOption() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getVoterCount());
        if (entity.getAverageRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAverageRating());
        }
        // The key values for the WHERE clause come from the same entity as the SET values.
        statement.bindString(7, entity.getEvent());
        statement.bindString(8, entity.getEventPollRun());
      }
    });
    // Each DELETE below is compiled once per instance. Its delete method acquires it, binds the
    // arguments, executes it and releases it.
    this.__preparedStmtOfDeleteEventPoll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key pair matches the poll upsert's WHERE clause, so the row this removes is the one
        // upsertEventPoll would update.
        final String _query = "DELETE FROM ZEventPoll WHERE event = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the announcement key, event plus feedEntity, so at most the one row the upsert
        // would update is removed.
        final String _query = "DELETE FROM ZAnnouncement WHERE event = ? AND feedEntity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventPollFeed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the poll feed key; ZEventPollResult rows are left in place.
        final String _query = "DELETE FROM ZEventPollFeed WHERE event = ? AND feedEntity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventPollFeedResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the result key, event plus eventPollRun, used by the result upsert.
        final String _query = "DELETE FROM ZEventPollResult WHERE event = ? AND eventPollRun = ?";
        return _query;
      }
    };
    // The plain INSERT fails on a row whose key is stored, and the UPDATE keyed on event and feedEntity then
    // changes that row in place.
    this.__upsertionAdapterOfCommentEntity = new EntityUpsertionAdapter<CommentEntity>(new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Comments also carry parentFeedEntity. The list reader and both comment deletes filter on
        // it, while the upsert key ignores it.
        return "INSERT INTO `ZComment` (`createdBy`,`createdTime`,`event`,`eventFeed`,`feedEntity`,`id`,`isCurrentUserLiked`,`lastModifiedBy`,`lastModifiedTime`,`likesCount`,`message`,`parentFeedEntity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CommentEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindString(3, entity.getEvent());
        statement.bindString(4, entity.getEventFeed());
        statement.bindString(5, entity.getFeedEntity());
        statement.bindString(6, entity.getId());
        // The liked flag is stored as 1 or 0 and read back as nonzero-is-true.
        final int _tmp = entity.isCurrentUserLiked() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getLastModifiedBy());
        statement.bindString(9, entity.getLastModifiedTime());
        statement.bindLong(10, entity.getLikesCount());
        statement.bindString(11, entity.getMessage());
        statement.bindString(12, entity.getParentFeedEntity());
      }
    }, new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update matches on event and feedEntity only, not parentFeedEntity. A stored comment
        // with the same feedEntity is therefore overwritten even if it sits under another parent,
        // and SET rewrites its parentFeedEntity to the entity's value.
        return "UPDATE `ZComment` SET `createdBy` = ?,`createdTime` = ?,`event` = ?,`eventFeed` = ?,`feedEntity` = ?,`id` = ?,`isCurrentUserLiked` = ?,`lastModifiedBy` = ?,`lastModifiedTime` = ?,`likesCount` = ?,`message` = ?,`parentFeedEntity` = ? WHERE `event` = ? AND `feedEntity` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CommentEntity entity) {
        statement.bindString(1, entity.getCreatedBy());
        statement.bindString(2, entity.getCreatedTime());
        statement.bindString(3, entity.getEvent());
        statement.bindString(4, entity.getEventFeed());
        statement.bindString(5, entity.getFeedEntity());
        statement.bindString(6, entity.getId());
        final int _tmp = entity.isCurrentUserLiked() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getLastModifiedBy());
        statement.bindString(9, entity.getLastModifiedTime());
        statement.bindLong(10, entity.getLikesCount());
        statement.bindString(11, entity.getMessage());
        statement.bindString(12, entity.getParentFeedEntity());
        // Indices 13 and 14 carry the WHERE key from the entity, after the twelve SET values.
        statement.bindString(13, entity.getEvent());
        statement.bindString(14, entity.getFeedEntity());
      }
    });
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three values must match, so this removes one comment within one parent.
        final String _query = "DELETE FROM ZComment WHERE event = ? AND parentFeedEntity = ? AND feedEntity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every comment under one parent of an event, whatever each comment's own
        // feedEntity is.
        final String _query = "DELETE FROM ZComment WHERE event = ? AND parentFeedEntity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventPollFeed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every poll feed row of the event, whatever its feedEntity.
        final String _query = "DELETE FROM ZEventPollFeed WHERE event = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventPollFeedResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every result row of the event, whatever its eventPollRun.
        final String _query = "DELETE FROM ZEventPollResult WHERE event = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventPoll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every poll of the event, whatever its id.
        final String _query = "DELETE FROM ZEventPoll WHERE event = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every announcement of the event. Comments and poll rows are untouched.
        final String _query = "DELETE FROM ZAnnouncement WHERE event = ?";
        return _query;
      }
    };
  }

  // With true, CoroutinesRoom.execute runs the callable on Room's transaction executor. If the
  // caller is already inside a Room transaction, as under updateFeedList, it runs the callable
  // right there.
  @Override
  public Object upsertAnnouncement(final AnnouncementEntity announcement, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A failing upsert is rolled back: setTransactionSuccessful is skipped when upsert throws,
        // and endTransaction in finally then undoes any partial write.
        __db.beginTransaction();
        try {
          // A failure other than the key conflict that the upsert turns into an update propagates
          // out of call to the awaiting coroutine.
          __upsertionAdapterOfAnnouncementEntity.upsert(announcement);
          __db.setTransactionSuccessful();
          // Unit is returned because the Kotlin suspend signature has no result value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Takes the whole list in one transaction instead of one transaction per item.
  @Override
  public Object upsertAnnouncementList(final List<AnnouncementEntity> announcements, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is upserted in turn within the one transaction. If the third of three
          // elements fails, the first two are rolled back as well. An empty list writes nothing
          // and commits an empty transaction.
          __upsertionAdapterOfAnnouncementEntity.upsert(announcements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same steps as upsertAnnouncement, on ZEventPoll, keyed by event and id.
  @Override
  public Object upsertEventPoll(final EventPollEntity poll, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A poll whose event and id are already stored has all of its columns replaced,
          // createdBy and createdTime included.
          __upsertionAdapterOfEventPollEntity.upsert(poll);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All polls in the list succeed or fail together, because they share one transaction.
  @Override
  public Object upsertEventPollList(final List<EventPollEntity> polls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Duplicates within the list are allowed: a second element with the same event and id
          // updates the row the first one inserted, so the last element wins.
          __upsertionAdapterOfEventPollEntity.upsert(polls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single poll feed row, written the same way as the single announcement.
  @Override
  public Object upsertEventPollFeed(final EventPollFeedEntity poll, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Keyed by event and feedEntity. A stored row with that pair has every column replaced,
          // including the nullable times.
          __upsertionAdapterOfEventPollFeedEntity.upsert(poll);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one poll result. The result map is converted to its string form inside the adapter.
  @Override
  public Object upsertEventPollFeedResult(final EventPollResultEntity poll, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A result with the same event and eventPollRun replaces the stored counts and map.
          __upsertionAdapterOfEventPollResultEntity.upsert(poll);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Poll feed list, written in one transaction like the other list upserts.
  @Override
  public Object upsertEventPollFeedList(final List<EventPollFeedEntity> polls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through insert-then-update in list order. A failing element rolls
          // back every earlier one in this call.
          __upsertionAdapterOfEventPollFeedEntity.upsert(polls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Result list, written in one transaction like the other list upserts.
  @Override
  public Object upsertEventPollFeedResultList(final List<EventPollResultEntity> polls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The converter runs once per element during binding, so a converter failure on any
          // element rolls back the whole list.
          __upsertionAdapterOfEventPollResultEntity.upsert(polls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again on every change to ZEventPollFeed.
  // A null event binds NULL, and event = NULL is never true in SQL, so such a Flow emits only
  // empty lists.
  @Override
  public Flow<List<EventPollFeedEntity>> getEventPollFeedList(@Nullable final String event) {
    // createdTime is stored as text, so ORDER BY compares it character by character and "10" sorts
    // before "9". The list follows time order only if the stored strings sort that way.
    final String _sql = "SELECT * FROM ZEventPollFeed WHERE event = ? ORDER BY createdTime";
    // The query is acquired once and reused for every re-run of the Flow, so it is released in
    // finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    // false means the query does not run in a transaction. The table array decides which writes
    // trigger a re-query, so a query that read another table would have to list it here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEventPollFeed"}, new Callable<List<EventPollFeedEntity>>() {
      @Override
      @Nullable
      public List<EventPollFeedEntity> call() throws Exception {
        // With false for the copy flag, the cursor is read directly and closed in finally after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever the table's column order. A
          // missing column throws before any row is read.
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfEventPollRun = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPollRun");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfFormBytesString = CursorUtil.getColumnIndexOrThrow(_cursor, "formBytesString");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedule");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "poll");
          final int _cursorIndexOfRemindForGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "remindForGroup");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
          final int _cursorIndexOfStartedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the row count so the list never grows while filling. No rows give an empty
          // list, never null.
          final List<EventPollFeedEntity> _result = new ArrayList<EventPollFeedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventPollFeedEntity _item;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpEventPollRun;
            _tmpEventPollRun = _cursor.getString(_cursorIndexOfEventPollRun);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpFormBytesString;
            _tmpFormBytesString = _cursor.getString(_cursorIndexOfFormBytesString);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true: 2 maps to true and 0 to false.
            _tmpIsEnabled = _tmp != 0;
            final boolean _tmpIsSchedule;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSchedule);
            _tmpIsSchedule = _tmp_1 != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final String _tmpPoll;
            _tmpPoll = _cursor.getString(_cursorIndexOfPoll);
            final long _tmpRemindForGroup;
            _tmpRemindForGroup = _cursor.getLong(_cursorIndexOfRemindForGroup);
            final String _tmpScheduledTime;
            // isNull is checked before reading, so an absent time is returned as null rather than
            // taken from getString on a NULL column.
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduledTime = null;
            } else {
              _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            final String _tmpStartedTime;
            if (_cursor.isNull(_cursorIndexOfStartedTime)) {
              _tmpStartedTime = null;
            } else {
              _tmpStartedTime = _cursor.getString(_cursorIndexOfStartedTime);
            }
            final int _tmpState;
            // For poll feed rows, state is read as an int, while polls read their state as a long.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            // The arguments follow the entity constructor's order, which matches the INSERT column
            // list. A change to that constructor's parameter order must be mirrored here.
            _item = new EventPollFeedEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpDay,_tmpEvent,_tmpEventFeed,_tmpEventPollRun,_tmpFeedEntity,_tmpFormBytesString,_tmpId,_tmpIsEnabled,_tmpIsSchedule,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpPoll,_tmpRemindForGroup,_tmpScheduledTime,_tmpStartedTime,_tmpState,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Flow's callable is garbage-collected, since the
      // Flow may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same shape as the poll feed list, on ZEventPoll. A null event again gives only empty lists.
  @Override
  public Flow<List<EventPollEntity>> getEventPollList(@Nullable final String event) {
    // ASC is written out but changes nothing: like the poll feed list, the rows are in ascending
    // text order of createdTime.
    final String _sql = "SELECT * FROM ZEventPoll WHERE event = ? ORDER BY createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    // Re-queries only on ZEventPoll changes. Writes to ZEventPollFeed do not refresh this list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEventPoll"}, new Callable<List<EventPollEntity>>() {
      @Override
      @Nullable
      public List<EventPollEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfFormBytesString = CursorUtil.getColumnIndexOrThrow(_cursor, "formBytesString");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<EventPollEntity> _result = new ArrayList<EventPollEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventPollEntity _item;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpFormBytesString;
            _tmpFormBytesString = _cursor.getString(_cursorIndexOfFormBytesString);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final long _tmpState;
            _tmpState = _cursor.getLong(_cursorIndexOfState);
            // Seven arguments, in the same order as the ZEventPoll INSERT columns.
            _item = new EventPollEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpEvent,_tmpFormBytesString,_tmpId,_tmpLastModifiedTime,_tmpState);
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

  // Blocking, not suspend, so it runs on the caller's thread and throws on the main thread unless
  // the database allows main-thread queries. Returns null when no row matches, including whenever
  // id is null.
  @Override
  public EventPollEntity getEventPoll(final String event, @Nullable final String id) {
    final String _sql = "SELECT * FROM ZEventPoll WHERE event = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if the calling context belongs to a suspending Room transaction running on another
    // thread, instead of blocking on the database from inside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFormBytesString = CursorUtil.getColumnIndexOrThrow(_cursor, "formBytesString");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final EventPollEntity _result;
      // moveToFirst returning false means no matching row. Because event and id form the key, at
      // most one row can match.
      if (_cursor.moveToFirst()) {
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final String _tmpFormBytesString;
        _tmpFormBytesString = _cursor.getString(_cursorIndexOfFormBytesString);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        final long _tmpState;
        _tmpState = _cursor.getLong(_cursorIndexOfState);
        _result = new EventPollEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpEvent,_tmpFormBytesString,_tmpId,_tmpLastModifiedTime,_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here because this read runs exactly
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  // A null id binds NULL, which equals nothing, so the call removes no row. The count of deleted
  // rows is dropped, and deleting a row that does not exist is not an error.
  @Override
  public Object deleteEventPoll(final String event, @Nullable final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if another call holds it.
        // Binding overwrites any values left from earlier use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventPoll.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The outer finally releases the statement even if the transaction throws, so the shared
        // statement is never left held.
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
          __preparedStmtOfDeleteEventPoll.release(_stmt);
        }
      }
    }, $completion);
  }

  // A suspend single-row read. Returns null when no announcement has this event and feedEntity,
  // including when feedEntity is null.
  @Override
  public Object getAnnouncement(final String event, @Nullable final String feedEntity, final Continuation<? super AnnouncementEntity> $completion) {
    final String _sql = "SELECT * FROM ZAnnouncement WHERE event = ? AND feedEntity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    if (feedEntity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedEntity);
    }
    // The signal lets cancelling the awaiting coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the callable on the query executor, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnnouncementEntity>() {
      @Override
      @Nullable
      public AnnouncementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
          final int _cursorIndexOfAnnouncementType = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementType");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedule");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRemindForGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "remindForGroup");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final AnnouncementEntity _result;
          // Only the first row is read. The event and feedEntity pair is the key, so there is at
          // most one.
          if (_cursor.moveToFirst()) {
            final boolean _tmpAllowComments;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowComments);
            _tmpAllowComments = _tmp != 0;
            final long _tmpAnnouncementType;
            _tmpAnnouncementType = _cursor.getLong(_cursorIndexOfAnnouncementType);
            final long _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getLong(_cursorIndexOfCommentsCount);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final boolean _tmpIsSchedule;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSchedule);
            _tmpIsSchedule = _tmp_2 != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpRemindForGroup;
            _tmpRemindForGroup = _cursor.getLong(_cursorIndexOfRemindForGroup);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            final String _tmpScheduledTime;
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduledTime = null;
            } else {
              _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // allowComments comes first and title last, in the same order as the ZAnnouncement
            // INSERT columns.
            _result = new AnnouncementEntity(_tmpAllowComments,_tmpAnnouncementType,_tmpCommentsCount,_tmpCreatedBy,_tmpCreatedTime,_tmpDay,_tmpEvent,_tmpEventFeed,_tmpFeedEntity,_tmpId,_tmpIsEnabled,_tmpIsSchedule,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpMessage,_tmpRemindForGroup,_tmpStatus,_tmpScheduledTime,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this one-shot read never runs the query again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes only the ZAnnouncement row. ZComment rows are untouched by this statement, and a null
  // feedEntity removes nothing.
  @Override
  public Object deleteAnnouncement(final String event, @Nullable final String feedEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnnouncement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (feedEntity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, feedEntity);
        }
        try {
          __db.beginTransaction();
          try {
            // Runs inside its own transaction, or inside the caller's if one is already open, as
            // under updateFeedList.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAnnouncement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits announcements of one event in descending text order of createdTime, and re-emits on any
  // ZAnnouncement change, including changes to other events' rows.
  @Override
  public Flow<List<AnnouncementEntity>> getAnnouncementList(@Nullable final String event) {
    // DESC reverses the text order: "9" comes before "10".
    final String _sql = "SELECT * FROM ZAnnouncement WHERE event = ? ORDER BY createdTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    // Only ZAnnouncement is watched. Comment or poll writes do not refresh this list, even though
    // commentsCount lives here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZAnnouncement"}, new Callable<List<AnnouncementEntity>>() {
      @Override
      @Nullable
      public List<AnnouncementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
          final int _cursorIndexOfAnnouncementType = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementType");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedule");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRemindForGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "remindForGroup");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // An empty result gives an empty list, so the collector never receives null from this
          // Flow.
          final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnnouncementEntity _item;
            final boolean _tmpAllowComments;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowComments);
            _tmpAllowComments = _tmp != 0;
            final long _tmpAnnouncementType;
            _tmpAnnouncementType = _cursor.getLong(_cursorIndexOfAnnouncementType);
            final long _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getLong(_cursorIndexOfCommentsCount);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final boolean _tmpIsSchedule;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSchedule);
            _tmpIsSchedule = _tmp_2 != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpRemindForGroup;
            _tmpRemindForGroup = _cursor.getLong(_cursorIndexOfRemindForGroup);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            final String _tmpScheduledTime;
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduledTime = null;
            } else {
              _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // Nineteen arguments in the table's column order; scheduledTime is the only one that
            // may be null.
            _item = new AnnouncementEntity(_tmpAllowComments,_tmpAnnouncementType,_tmpCommentsCount,_tmpCreatedBy,_tmpCreatedTime,_tmpDay,_tmpEvent,_tmpEventFeed,_tmpFeedEntity,_tmpId,_tmpIsEnabled,_tmpIsSchedule,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpMessage,_tmpRemindForGroup,_tmpStatus,_tmpScheduledTime,_tmpTitle);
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

  // The event's feed is named by the eventFeed and feedEntity columns of its announcement and poll
  // feed rows.
  @Override
  public String getFeedEntity(final String event) {
    // UNION ALL joins announcement rows and poll feed rows into one list, and LIMIT 1 takes the
    // first row the query yields. Without ORDER BY, SQLite does not promise which row that is.
    // Returns null when the event has neither kind of row.
    final String _sql = "SELECT feedEntity FROM (SELECT feedEntity FROM ZAnnouncement WHERE event = ? UNION ALL SELECT feedEntity FROM ZEventPollFeed WHERE event = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // event fills both placeholders, one for each SELECT. It is bound with bindString, so it must
    // not be null here.
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    _statement.bindString(_argIndex, event);
    // A blocking read with the same thread guard as getEventPoll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        // Column 0 is the only selected column. A NULL value and an empty result both give null.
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

  // The event's feed is named by the eventFeed and feedEntity columns of its announcement and poll
  // feed rows.
  @Override
  public String getEventFeed(@Nullable final String event) {
    // Same union as getFeedEntity but selects eventFeed. Here event is nullable: null binds NULL
    // in both places, makes both WHERE clauses false and yields null.
    final String _sql = "SELECT eventFeed FROM (SELECT eventFeed FROM ZAnnouncement WHERE event = ? UNION ALL SELECT eventFeed FROM ZEventPollFeed WHERE event = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    _argIndex = 2;
    // The second placeholder is bound the same way as the first, so both SELECTs filter on the
    // same event.
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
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

  // A suspend single-row read of one poll feed row by its key. Returns null when nothing matches
  // or feedEntity is null.
  @Override
  public Object getEventPollFeed(final String event, @Nullable final String feedEntity, final Continuation<? super EventPollFeedEntity> $completion) {
    final String _sql = "SELECT * FROM ZEventPollFeed WHERE event = ? AND feedEntity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    if (feedEntity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedEntity);
    }
    // Cancelling the awaiting coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventPollFeedEntity>() {
      @Override
      @Nullable
      public EventPollFeedEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfEventPollRun = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPollRun");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfFormBytesString = CursorUtil.getColumnIndexOrThrow(_cursor, "formBytesString");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedule");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "poll");
          final int _cursorIndexOfRemindForGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "remindForGroup");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
          final int _cursorIndexOfStartedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final EventPollFeedEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpEventPollRun;
            _tmpEventPollRun = _cursor.getString(_cursorIndexOfEventPollRun);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpFormBytesString;
            _tmpFormBytesString = _cursor.getString(_cursorIndexOfFormBytesString);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            final boolean _tmpIsSchedule;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSchedule);
            _tmpIsSchedule = _tmp_1 != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final String _tmpPoll;
            _tmpPoll = _cursor.getString(_cursorIndexOfPoll);
            final long _tmpRemindForGroup;
            _tmpRemindForGroup = _cursor.getLong(_cursorIndexOfRemindForGroup);
            final String _tmpScheduledTime;
            if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
              _tmpScheduledTime = null;
            } else {
              _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
            }
            final String _tmpStartedTime;
            if (_cursor.isNull(_cursorIndexOfStartedTime)) {
              _tmpStartedTime = null;
            } else {
              _tmpStartedTime = _cursor.getString(_cursorIndexOfStartedTime);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            // Nineteen arguments in ZEventPollFeed column order; only the two times may be null.
            _result = new EventPollFeedEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpDay,_tmpEvent,_tmpEventFeed,_tmpEventPollRun,_tmpFeedEntity,_tmpFormBytesString,_tmpId,_tmpIsEnabled,_tmpIsSchedule,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpPoll,_tmpRemindForGroup,_tmpScheduledTime,_tmpStartedTime,_tmpState,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are both released, since this read runs once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // A Flow of one row: it emits null whenever no result exists for the pair, and re-emits on any
  // ZEventPollResult change, even one for a different poll run. A null eventPollRun gives a Flow
  // of nulls.
  @Override
  public Flow<EventPollResultEntity> getEventPollFeedResult(final String event, @Nullable final String eventPollRun) {
    final String _sql = "SELECT * FROM ZEventPollResult WHERE event = ? AND eventPollRun = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    if (eventPollRun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventPollRun);
    }
    // Only ZEventPollResult is watched; poll feed writes do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZEventPollResult"}, new Callable<EventPollResultEntity>() {
      @Override
      @Nullable
      public EventPollResultEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventPollRun = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPollRun");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfIsMultiOption = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiOption");
          final int _cursorIndexOfVoterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "voterCount");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final EventPollResultEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEventPollRun;
            _tmpEventPollRun = _cursor.getString(_cursorIndexOfEventPollRun);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final Map<String, Long> _tmpResult;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfResult);
            // The stored string is turned back into a map by the same converter instance that
            // wrote it.
            _tmpResult = __dBConverters.toResultMap(_tmp);
            final boolean _tmpIsMultiOption;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiOption);
            _tmpIsMultiOption = _tmp_1 != 0;
            final int _tmpVoterCount;
            // voterCount is read as an int, though it was written with bindLong.
            _tmpVoterCount = _cursor.getInt(_cursorIndexOfVoterCount);
            final Float _tmpAverageRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAverageRating = null;
            } else {
              // Read as a Float, so a rating written from a double keeps only float precision.
              // NULL stays null.
              _tmpAverageRating = _cursor.getFloat(_cursorIndexOfAverageRating);
            }
            _result = new EventPollResultEntity(_tmpEventPollRun,_tmpEvent,_tmpResult,_tmpIsMultiOption,_tmpVoterCount,_tmpAverageRating);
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

  // Removes only the feed row. Any ZEventPollResult row for its eventPollRun needs
  // deleteEventPollFeedResult.
  @Override
  public Object deleteEventPollFeed(final String event, @Nullable final String feedEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventPollFeed.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (feedEntity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, feedEntity);
        }
        try {
          __db.beginTransaction();
          try {
            // The delete count is ignored, so a missing row and a removed row look the same to the
            // caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEventPollFeed.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one result by event and eventPollRun. A null eventPollRun removes nothing.
  @Override
  public Object deleteEventPollFeedResult(final String event, @Nullable final String eventPollRun, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventPollFeedResult.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (eventPollRun == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventPollRun);
        }
        try {
          __db.beginTransaction();
          try {
            // Runs in its own transaction unless the caller already holds one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEventPollFeedResult.release(_stmt);
        }
      }
    }, $completion);
  }

  // withTransaction opens one suspending transaction and runs the interface's own default body
  // inside it. The suspend DAO calls in that body join this transaction, so they all commit
  // together or none do.
  @Override
  public Object updateFeedList(final String eventId, final List<AnnouncementEntity> announcementList, final List<EventPollFeedEntity> eventPollFeedList, final Continuation<? super Unit> $completion) {
    // The body receives this instance, so the calls it makes go through the same adapters and
    // shared statements.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AnnouncementDao.DefaultImpls.updateFeedList(AnnouncementDao_Impl.this, eventId, announcementList, eventPollFeedList, __cont), $completion);
  }

  // A single comment, written in its own transaction like the other single upserts.
  @Override
  public Object upsertComment(final CommentEntity comment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An existing comment with the same event and feedEntity is overwritten, its
          // parentFeedEntity included.
          __upsertionAdapterOfCommentEntity.upsert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All comments in the list are written in one transaction, in list order.
  @Override
  public Object upsertCommentList(final List<CommentEntity> comments, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One failing comment rolls back every comment written earlier in this call.
          __upsertionAdapterOfCommentEntity.upsert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Both arguments may be null, and either null makes the WHERE false, so the Flow emits empty
  // lists. The query re-runs on any ZComment change, including comments under other parents.
  @Override
  public Flow<List<CommentEntity>> getCommentList(@Nullable final String event, @Nullable final String parentFeedEntity) {
    // Ascending text order of createdTime, as in the poll lists.
    final String _sql = "SELECT * FROM ZComment WHERE event = ? AND parentFeedEntity = ? ORDER BY createdTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    _argIndex = 2;
    if (parentFeedEntity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentFeedEntity);
    }
    // Only ZComment is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ZComment"}, new Callable<List<CommentEntity>>() {
      @Override
      @Nullable
      public List<CommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentUserLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUserLiked");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfParentFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFeedEntity");
          // No rows give an empty list rather than null.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsCurrentUserLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUserLiked);
            _tmpIsCurrentUserLiked = _tmp != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final int _tmpLikesCount;
            // likesCount is read as an int, although it was written with bindLong.
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpParentFeedEntity;
            _tmpParentFeedEntity = _cursor.getString(_cursorIndexOfParentFeedEntity);
            // Twelve arguments, in the same order as the ZComment INSERT columns.
            _item = new CommentEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpEvent,_tmpEventFeed,_tmpFeedEntity,_tmpId,_tmpIsCurrentUserLiked,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpLikesCount,_tmpMessage,_tmpParentFeedEntity);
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

  // A suspend read of one comment that must match all three values. Returns null if any of them
  // differs, or if either nullable one is null.
  @Override
  public Object getComment(final String event, @Nullable final String parentFeedEntity, @Nullable final String feedEntity, final Continuation<? super CommentEntity> $completion) {
    final String _sql = "SELECT * FROM ZComment WHERE event = ? AND parentFeedEntity = ? AND feedEntity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, event);
    _argIndex = 2;
    if (parentFeedEntity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentFeedEntity);
    }
    _argIndex = 3;
    if (feedEntity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedEntity);
    }
    // Cancelling the awaiting coroutine aborts the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentEntity>() {
      @Override
      @Nullable
      public CommentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFeed");
          final int _cursorIndexOfFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feedEntity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrentUserLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUserLiked");
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfParentFeedEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFeedEntity");
          final CommentEntity _result;
          // Only the first row is read. Several rows could share the three values only if they
          // differed in event, which they cannot here, so this is the single match.
          if (_cursor.moveToFirst()) {
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final String _tmpEventFeed;
            _tmpEventFeed = _cursor.getString(_cursorIndexOfEventFeed);
            final String _tmpFeedEntity;
            _tmpFeedEntity = _cursor.getString(_cursorIndexOfFeedEntity);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsCurrentUserLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUserLiked);
            _tmpIsCurrentUserLiked = _tmp != 0;
            final String _tmpLastModifiedBy;
            _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpParentFeedEntity;
            _tmpParentFeedEntity = _cursor.getString(_cursorIndexOfParentFeedEntity);
            _result = new CommentEntity(_tmpCreatedBy,_tmpCreatedTime,_tmpEvent,_tmpEventFeed,_tmpFeedEntity,_tmpId,_tmpIsCurrentUserLiked,_tmpLastModifiedBy,_tmpLastModifiedTime,_tmpLikesCount,_tmpMessage,_tmpParentFeedEntity);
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

  // Removes one comment only when event, parentFeedEntity and feedEntity all match. A null in
  // either nullable argument removes nothing.
  @Override
  public Object deleteComment(final String event, @Nullable final String parentFeedEntity, @Nullable final String feedEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired, and the three values are bound in the order of the
        // DELETE's placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (parentFeedEntity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentFeedEntity);
        }
        _argIndex = 3;
        if (feedEntity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, feedEntity);
        }
        try {
          __db.beginTransaction();
          try {
            // A delete that matches nothing still commits and returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteComment.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every comment under one parent of the event. A null parentFeedEntity removes nothing.
  @Override
  public Object deleteAllComment(final String event, @Nullable final String parentFeedEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComment.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        _argIndex = 2;
        if (parentFeedEntity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentFeedEntity);
        }
        try {
          __db.beginTransaction();
          try {
            // Runs in its own transaction, or in the caller's if one is open.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllComment.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every poll feed row of one event. event must be non-null, since it goes through
  // bindString.
  @Override
  public Object deleteAllEventPollFeed(final String event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventPollFeed.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        try {
          __db.beginTransaction();
          try {
            // Result rows in ZEventPollResult are not touched; deleteAllEventPollFeedResult clears
            // those.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEventPollFeed.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every poll result row of one event.
  @Override
  public Object deleteAllEventPollFeedResult(final String event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventPollFeedResult.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        try {
          __db.beginTransaction();
          try {
            // Each of these bulk deletes is a single statement, so it removes all matching rows or
            // none.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEventPollFeedResult.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every poll of one event.
  @Override
  public Object deleteAllEventPoll(final String event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventPoll.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        try {
          __db.beginTransaction();
          try {
            // Re-runs any collected getEventPollList Flow for this table, because ZEventPoll
            // changed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEventPoll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every announcement of one event. Comments are not part of this statement.
  @Override
  public Object deleteAllAnnouncement(final String event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnnouncement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, event);
        try {
          __db.beginTransaction();
          try {
            // Collectors of getAnnouncementList for any event re-query after this commits, because
            // the whole table is marked changed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAnnouncement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because DBConverters is created here directly and is not supplied by the database
  // builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
