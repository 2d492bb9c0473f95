/*
 * Implements the live stream DAO over a RoomDatabase: writes go through adapters built once in
 * init, and reads wrap a query in a Flow. Each write blocks inside a write transaction, so a list
 * upsert commits as one unit. Each read block prepares its statement, finds column indices by
 * name, steps through rows building NotifyScheduledLiveStream values, and closes the statement in
 * finally. The Flows watch the notifyScheduledLiveStream table, so a delete or upsert here makes
 * active readers re-run their query and emit fresh results.
 */
package com.evtetra.integratedexperience.core.storage.notify

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class NotifyScheduledLiveStreamDao_Impl(
  __db: RoomDatabase,
) : NotifyScheduledLiveStreamDao {
  /**
   * The database is shared by every method; writes get a connection through it and reads register
   * the watched table with it.
   */
  private val __db: RoomDatabase

  /**
   * Removes a row by its primary key only; other fields of the passed object are ignored.
   */
  private val __deleteAdapterOfNotifyScheduledLiveStream: EntityDeleteOrUpdateAdapter<NotifyScheduledLiveStream>

  /**
   * Tries an insert first and, when the primary key already exists, falls back to the update
   * statement.
   */
  private val __upsertAdapterOfNotifyScheduledLiveStream: EntityUpsertAdapter<NotifyScheduledLiveStream>
  init {
    this.__db = __db
    this.__deleteAdapterOfNotifyScheduledLiveStream = object : EntityDeleteOrUpdateAdapter<NotifyScheduledLiveStream>() {
      override fun createQuery(): String = "DELETE FROM `NotifyScheduledLiveStream` WHERE `liveStreamId` = ?"

      override fun bind(statement: SQLiteStatement, entity: NotifyScheduledLiveStream) {
        // Binds the key to the single ? in the WHERE clause; a key with no row deletes nothing.
        statement.bindText(1, entity.liveStreamId)
      }
    }
    this.__upsertAdapterOfNotifyScheduledLiveStream = EntityUpsertAdapter<NotifyScheduledLiveStream>(object : EntityInsertAdapter<NotifyScheduledLiveStream>() {
      // Placeholders 1 to 5 follow the column order here, so the binds below must keep that order.
      override fun createQuery(): String = "INSERT INTO `NotifyScheduledLiveStream` (`liveStreamId`,`title`,`scheduledDate`,`presenter`,`playbackId`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: NotifyScheduledLiveStream) {
        statement.bindText(1, entity.liveStreamId)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.scheduledDate)
        statement.bindText(4, entity.presenter)
        statement.bindText(5, entity.playbackId)
      }
    }, object : EntityDeleteOrUpdateAdapter<NotifyScheduledLiveStream>() {
      override fun createQuery(): String = "UPDATE `NotifyScheduledLiveStream` SET `liveStreamId` = ?,`title` = ?,`scheduledDate` = ?,`presenter` = ?,`playbackId` = ? WHERE `liveStreamId` = ?"

      override fun bind(statement: SQLiteStatement, entity: NotifyScheduledLiveStream) {
        statement.bindText(1, entity.liveStreamId)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.scheduledDate)
        statement.bindText(4, entity.presenter)
        statement.bindText(5, entity.playbackId)
        // The key is bound twice, e.g. id "a" gives SET liveStreamId = 'a' ... WHERE liveStreamId
        // = 'a', so the primary key stays the same on update.
        statement.bindText(6, entity.liveStreamId)
      }
    })
  }

  public override fun delete(notifyScheduledLiveStream: NotifyScheduledLiveStream) {
    // The arguments mean not read-only and inside a transaction; the call blocks the calling
    // thread until the delete finishes.
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfNotifyScheduledLiveStream.handle(_connection, notifyScheduledLiveStream)
    }
  }

  public override fun upsert(notifyScheduledLiveStream: NotifyScheduledLiveStream) {
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfNotifyScheduledLiveStream.upsert(_connection, notifyScheduledLiveStream)
    }
  }

  public override fun upsert(notifyScheduledLiveStream: List<NotifyScheduledLiveStream>) {
    // The whole list goes through one transaction, so either every row is written or, on failure,
    // none are.
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfNotifyScheduledLiveStream.upsert(_connection, notifyScheduledLiveStream)
    }
  }

  public override fun getAll(): Flow<List<NotifyScheduledLiveStream>> {
    val _sql: String = "SELECT * FROM notifyScheduledLiveStream"
    // createFlow runs this block now and again each time a write invalidates the named table,
    // emitting the new list.
    return createFlow(__db, false, arrayOf("notifyScheduledLiveStream")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by column name and throw if a column is absent, so a schema
        // mismatch fails here rather than while reading values.
        val _columnIndexOfLiveStreamId: Int = getColumnIndexOrThrow(_stmt, "liveStreamId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduledDate")
        val _columnIndexOfPresenter: Int = getColumnIndexOrThrow(_stmt, "presenter")
        val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playbackId")
        val _result: MutableList<NotifyScheduledLiveStream> = mutableListOf()
        // step() advances one row and returns false after the last, so an empty table yields an
        // empty list rather than null.
        while (_stmt.step()) {
          val _item: NotifyScheduledLiveStream
          val _tmpLiveStreamId: String
          _tmpLiveStreamId = _stmt.getText(_columnIndexOfLiveStreamId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpScheduledDate: Long
          _tmpScheduledDate = _stmt.getLong(_columnIndexOfScheduledDate)
          val _tmpPresenter: String
          _tmpPresenter = _stmt.getText(_columnIndexOfPresenter)
          val _tmpPlaybackId: String
          _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
          _item = NotifyScheduledLiveStream(_tmpLiveStreamId,_tmpTitle,_tmpScheduledDate,_tmpPresenter,_tmpPlaybackId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override fun loadAllByIds(vararg liveStreamIds: String): Flow<List<NotifyScheduledLiveStream>> {
    // The SQL is assembled once per call, outside the Flow, and reused on each re-run.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM notifyScheduledLiveStream WHERE liveStreamId IN (")
    val _inputSize: Int = liveStreamIds.size
    // Adds one ? per id, separated by commas, e.g. three ids give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("notifyScheduledLiveStream")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices start at 1, so the i-th id fills the i-th placeholder.
        var _argIndex: Int = 1
        for (_item: String in liveStreamIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfLiveStreamId: Int = getColumnIndexOrThrow(_stmt, "liveStreamId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduledDate")
        val _columnIndexOfPresenter: Int = getColumnIndexOrThrow(_stmt, "presenter")
        val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playbackId")
        val _result: MutableList<NotifyScheduledLiveStream> = mutableListOf()
        // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item_1: NotifyScheduledLiveStream
          val _tmpLiveStreamId: String
          _tmpLiveStreamId = _stmt.getText(_columnIndexOfLiveStreamId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpScheduledDate: Long
          _tmpScheduledDate = _stmt.getLong(_columnIndexOfScheduledDate)
          val _tmpPresenter: String
          _tmpPresenter = _stmt.getText(_columnIndexOfPresenter)
          val _tmpPlaybackId: String
          _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
          _item_1 = NotifyScheduledLiveStream(_tmpLiveStreamId,_tmpTitle,_tmpScheduledDate,_tmpPresenter,_tmpPlaybackId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findById(liveStreamId: String): Flow<NotifyScheduledLiveStream?> {
    val _sql: String = "SELECT * FROM notifyScheduledLiveStream WHERE liveStreamId = ?"
    return createFlow(__db, false, arrayOf("notifyScheduledLiveStream")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder; since it is the primary key, at most one row matches.
        _stmt.bindText(_argIndex, liveStreamId)
        val _columnIndexOfLiveStreamId: Int = getColumnIndexOrThrow(_stmt, "liveStreamId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduledDate")
        val _columnIndexOfPresenter: Int = getColumnIndexOrThrow(_stmt, "presenter")
        val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playbackId")
        val _result: NotifyScheduledLiveStream?
        if (_stmt.step()) {
          val _tmpLiveStreamId: String
          _tmpLiveStreamId = _stmt.getText(_columnIndexOfLiveStreamId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpScheduledDate: Long
          _tmpScheduledDate = _stmt.getLong(_columnIndexOfScheduledDate)
          val _tmpPresenter: String
          _tmpPresenter = _stmt.getText(_columnIndexOfPresenter)
          val _tmpPlaybackId: String
          _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
          _result = NotifyScheduledLiveStream(_tmpLiveStreamId,_tmpTitle,_tmpScheduledDate,_tmpPresenter,_tmpPlaybackId)
        } else {
          // With no match, the Flow emits null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps straight to a String or Long, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
