/*
 * Stores and reads comments in the `comment` table of a RoomDatabase, with each comment's author
 * flattened into user columns on the same row. All inserts and updates go through one upsert
 * adapter built in init, which pairs an INSERT with an UPDATE keyed on comment_id. The read paths
 * map each row back into a CommentDTO holding a nested User, and they share one Converters
 * instance with the write path for the timestamp and role list. pagingSource feeds that mapping
 * into a LimitOffsetPagingSource over a query that places replies next to the comment they answer.
 * likeComment and clearAll edit rows in place, and loadComments is the one read that blocks its
 * caller.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.UserRole
import com.evtetra.integratedexperience.core.storage.converters.Converters
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class CommentDao_Impl(
  __db: RoomDatabase,
) : CommentDao {
  /**
   * Set once in init and passed to every perform* call and to the paging source, so every method
   * in this class works against the same database.
   */
  private val __db: RoomDatabase

  /**
   * Shared by the bind and read paths, so created_at (OffsetDateTime to Long) and roles
   * (List<UserRole> to String) are written and read with the same conversions and round-trip.
   */
  private val __converters: Converters = Converters()

  /**
   * Room's upsert adapter first runs the insert, and if that fails on a unique or primary-key
   * constraint, runs the update for the same entity. Inserting or replacing therefore needs only
   * one call.
   */
  private val __upsertAdapterOfCommentDTO: EntityUpsertAdapter<CommentDTO>

  init {
    this.__db = __db
    this.__upsertAdapterOfCommentDTO = EntityUpsertAdapter<CommentDTO>(object :
        EntityInsertAdapter<CommentDTO>() {
      // The column order here fixes placeholders 1 to 16 that bind fills. Adding or moving a
      // column means changing this list, the VALUES count and the bind indexes together.
      protected override fun createQuery(): String =
          "INSERT INTO `comment` (`comment_id`,`post_id`,`reply_to`,`content`,`created_at`,`viewer_liked`,`like_count`,`level`,`userId`,`displayName`,`profileImageURL`,`bio`,`roles`,`country`,`postCount`,`externalAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 8 come from the comment and 9 to 16 from its author. Each nullable field
      // is bound with bindNull rather than bindText, so SQL NULL is stored and read back as null.
      protected override fun bind(statement: SQLiteStatement, entity: CommentDTO) {
        statement.bindText(1, entity.commentId)
        statement.bindText(2, entity.postId)
        val _tmpReplyTo: String? = entity.replyTo
        if (_tmpReplyTo == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpReplyTo)
        }
        statement.bindText(4, entity.content)
        val _tmp: Long = __converters.offsetDateTimeToLong(entity.createdAt)
        statement.bindLong(5, _tmp)
        // Booleans are stored as 1 or 0. Both read paths treat any nonzero value as true.
        val _tmp_1: Int = if (entity.viewerLiked) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindLong(7, entity.likeCount.toLong())
        statement.bindLong(8, entity.level.toLong())
        val _tmpAuthor: User = entity.author
        statement.bindText(9, _tmpAuthor.userId)
        statement.bindText(10, _tmpAuthor.displayName)
        val _tmpProfileImageURL: String? = _tmpAuthor.profileImageURL
        if (_tmpProfileImageURL == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpProfileImageURL)
        }
        val _tmpBio: String? = _tmpAuthor.bio
        if (_tmpBio == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBio)
        }
        // The role list is stored as a single text value. stringToRoleList on the read side must
        // parse exactly the format that roleListToString produces.
        statement.bindText(13, __converters.roleListToString(_tmpAuthor.roles))
        statement.bindText(14, _tmpAuthor.country)
        val _tmpPostCount: Int? = _tmpAuthor.postCount
        if (_tmpPostCount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpPostCount.toLong())
        }
        val _tmpExternalAccountId: String? = _tmpAuthor.externalAccountId
        if (_tmpExternalAccountId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpExternalAccountId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CommentDTO>() {
      // The update sets every column, including comment_id itself, and the 17th placeholder is the
      // WHERE key. Because the same id is bound at 1 and 17, the key does not change.
      protected override fun createQuery(): String =
          "UPDATE `comment` SET `comment_id` = ?,`post_id` = ?,`reply_to` = ?,`content` = ?,`created_at` = ?,`viewer_liked` = ?,`like_count` = ?,`level` = ?,`userId` = ?,`displayName` = ?,`profileImageURL` = ?,`bio` = ?,`roles` = ?,`country` = ?,`postCount` = ?,`externalAccountId` = ? WHERE `comment_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CommentDTO) {
        statement.bindText(1, entity.commentId)
        statement.bindText(2, entity.postId)
        val _tmpReplyTo: String? = entity.replyTo
        if (_tmpReplyTo == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpReplyTo)
        }
        statement.bindText(4, entity.content)
        val _tmp: Long = __converters.offsetDateTimeToLong(entity.createdAt)
        statement.bindLong(5, _tmp)
        val _tmp_1: Int = if (entity.viewerLiked) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindLong(7, entity.likeCount.toLong())
        statement.bindLong(8, entity.level.toLong())
        val _tmpAuthor: User = entity.author
        statement.bindText(9, _tmpAuthor.userId)
        statement.bindText(10, _tmpAuthor.displayName)
        val _tmpProfileImageURL: String? = _tmpAuthor.profileImageURL
        if (_tmpProfileImageURL == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpProfileImageURL)
        }
        val _tmpBio: String? = _tmpAuthor.bio
        if (_tmpBio == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBio)
        }
        statement.bindText(13, __converters.roleListToString(_tmpAuthor.roles))
        statement.bindText(14, _tmpAuthor.country)
        val _tmpPostCount: Int? = _tmpAuthor.postCount
        if (_tmpPostCount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpPostCount.toLong())
        }
        val _tmpExternalAccountId: String? = _tmpAuthor.externalAccountId
        if (_tmpExternalAccountId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpExternalAccountId)
        }
        // This binds the WHERE key to the same commentId as placeholder 1. The update therefore
        // rewrites the row whose comment_id matches the entity that failed to insert.
        statement.bindText(17, entity.commentId)
      }
    })
  }

  /**
   * The flags mark this as a write (not read-only) that runs inside a transaction.
   */
  public override suspend fun upsertComment(comment: CommentDTO): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentDTO.upsert(_connection, comment)
  }

  /**
   * The whole list is upserted in one transaction, item by item in list order. If two entries
   * share a commentId, the later one hits the conflict path, so its values are the ones kept.
   */
  public override suspend fun upsertComments(comments: List<CommentDTO>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCommentDTO.upsert(_connection, comments)
  }

  /**
   * Reads every stored comment on the calling thread, as a read-only transaction. An empty table
   * yields an empty list, and the SQL sets no row order.
   */
  public override fun loadComments(): List<CommentDTO> {
    val _sql: String = "SELECT * FROM comment"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // fails at once if the table lacks one of these columns.
        val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "comment_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfReplyTo: Int = getColumnIndexOrThrow(_stmt, "reply_to")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfViewerLiked: Int = getColumnIndexOrThrow(_stmt, "viewer_liked")
        val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "like_count")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfProfileImageURL: Int = getColumnIndexOrThrow(_stmt, "profileImageURL")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostCount: Int = getColumnIndexOrThrow(_stmt, "postCount")
        val _columnIndexOfExternalAccountId: Int = getColumnIndexOrThrow(_stmt, "externalAccountId")
        val _result: MutableList<CommentDTO> = mutableListOf<CommentDTO>()
        // Each successful step is one row. When step returns false, the rows are exhausted and the
        // loop ends.
        while (_stmt.step()) {
          val _item: CommentDTO
          val _tmpCommentId: String
          _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
          val _tmpPostId: String
          _tmpPostId = _stmt.getText(_columnIndexOfPostId)
          val _tmpReplyTo: String?
          if (_stmt.isNull(_columnIndexOfReplyTo)) {
            _tmpReplyTo = null
          } else {
            _tmpReplyTo = _stmt.getText(_columnIndexOfReplyTo)
          }
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          // The stored Long is turned back into an OffsetDateTime by the converter, so the offset
          // of the result is whatever Converters produces.
          _tmpCreatedAt = __converters.longToOffsetDateTime(_tmp)
          val _tmpViewerLiked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
          _tmpViewerLiked = _tmp_1 != 0
          val _tmpLikeCount: Int
          // The Long is truncated to Int. Values written from Int fields fit without loss.
          _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpAuthor: User
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpProfileImageURL: String?
          if (_stmt.isNull(_columnIndexOfProfileImageURL)) {
            _tmpProfileImageURL = null
          } else {
            _tmpProfileImageURL = _stmt.getText(_columnIndexOfProfileImageURL)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpRoles: List<UserRole>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRoles)
          _tmpRoles = __converters.stringToRoleList(_tmp_2)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpPostCount: Int?
          if (_stmt.isNull(_columnIndexOfPostCount)) {
            _tmpPostCount = null
          } else {
            _tmpPostCount = _stmt.getLong(_columnIndexOfPostCount).toInt()
          }
          val _tmpExternalAccountId: String?
          if (_stmt.isNull(_columnIndexOfExternalAccountId)) {
            _tmpExternalAccountId = null
          } else {
            _tmpExternalAccountId = _stmt.getText(_columnIndexOfExternalAccountId)
          }
          // The User and CommentDTO constructors are called positionally, so the argument order
          // must match their parameter order.
          _tmpAuthor = User(_tmpUserId,_tmpDisplayName,_tmpProfileImageURL,_tmpBio,_tmpRoles,_tmpCountry,_tmpPostCount,_tmpExternalAccountId)
          _item = CommentDTO(_tmpCommentId,_tmpPostId,_tmpReplyTo,_tmpContent,_tmpAuthor,_tmpCreatedAt,_tmpViewerLiked,_tmpLikeCount,_tmpLevel)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when a column lookup or mapping step throws.
        _stmt.close()
      }
    }
  }

  /**
   * The inner query self-joins each comment (c1) to its parent (c2) through reply_to. sort_date is
   * the parent's created_at when the parent is stored, and the comment's own created_at otherwise.
   * For example, take top-level A (level 0, t=10), top-level B (level 0, t=20) and R replying to A
   * (level 1, t=30). A and R both get sort_date 10, and level breaks the tie, so the order is A,
   * R, B. Only the direct parent is looked up, so a reply to a reply sorts under its parent's
   * time, not the root's.
   */
  public override fun pagingSource(): PagingSource<Int, CommentDTO> {
    val _statement: RoomRawQuery = RoomRawQuery("SELECT `comment_id`, `post_id`, `reply_to`, `content`, `created_at`, `viewer_liked`, `like_count`, `level`, `userId`, `displayName`, `profileImageURL`, `bio`, `roles`, `country`, `postCount`, `externalAccountId` FROM (SELECT * FROM (SELECT c1.*, COALESCE(c2.created_at, c1.created_at) AS sort_date FROM comment c1 LEFT JOIN comment c2 ON c1.reply_to = c2.comment_id) AS c ORDER BY c.sort_date, c.level, c.created_at)")
    // Passing "comment" as the observed table makes the source invalidate whenever that table
    // changes. Upserts, likes and clearAll therefore all trigger a reload of the pages.
    return object : LimitOffsetPagingSource<CommentDTO>(_statement, __db, "comment") {
      // The query given here carries this page's bounds. Its binding function must be applied to
      // the statement before stepping.
      protected override suspend fun convertRows(query: RoomRawQuery, itemCount: Int): List<CommentDTO> {
        // Runs as a read-only access outside a transaction, unlike the write methods.
        return performSuspending(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(query.sql)
          query.getBindingFunction().invoke(_stmt)
          try {
            val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "comment_id")
            val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
            val _columnIndexOfReplyTo: Int = getColumnIndexOrThrow(_stmt, "reply_to")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfViewerLiked: Int = getColumnIndexOrThrow(_stmt, "viewer_liked")
            val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "like_count")
            val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfProfileImageURL: Int = getColumnIndexOrThrow(_stmt, "profileImageURL")
            val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
            val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
            val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
            val _columnIndexOfPostCount: Int = getColumnIndexOrThrow(_stmt, "postCount")
            val _columnIndexOfExternalAccountId: Int = getColumnIndexOrThrow(_stmt, "externalAccountId")
            val _result: MutableList<CommentDTO> = mutableListOf<CommentDTO>()
            while (_stmt.step()) {
              val _item: CommentDTO
              val _tmpCommentId: String
              _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
              val _tmpPostId: String
              _tmpPostId = _stmt.getText(_columnIndexOfPostId)
              val _tmpReplyTo: String?
              if (_stmt.isNull(_columnIndexOfReplyTo)) {
                _tmpReplyTo = null
              } else {
                _tmpReplyTo = _stmt.getText(_columnIndexOfReplyTo)
              }
              val _tmpContent: String
              _tmpContent = _stmt.getText(_columnIndexOfContent)
              val _tmpCreatedAt: OffsetDateTime
              val _tmp: Long
              _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
              _tmpCreatedAt = __converters.longToOffsetDateTime(_tmp)
              val _tmpViewerLiked: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
              _tmpViewerLiked = _tmp_1 != 0
              val _tmpLikeCount: Int
              _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount).toInt()
              val _tmpLevel: Int
              _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
              val _tmpAuthor: User
              val _tmpUserId: String
              _tmpUserId = _stmt.getText(_columnIndexOfUserId)
              val _tmpDisplayName: String
              _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
              val _tmpProfileImageURL: String?
              if (_stmt.isNull(_columnIndexOfProfileImageURL)) {
                _tmpProfileImageURL = null
              } else {
                _tmpProfileImageURL = _stmt.getText(_columnIndexOfProfileImageURL)
              }
              val _tmpBio: String?
              if (_stmt.isNull(_columnIndexOfBio)) {
                _tmpBio = null
              } else {
                _tmpBio = _stmt.getText(_columnIndexOfBio)
              }
              val _tmpRoles: List<UserRole>
              val _tmp_2: String
              _tmp_2 = _stmt.getText(_columnIndexOfRoles)
              _tmpRoles = __converters.stringToRoleList(_tmp_2)
              val _tmpCountry: String
              _tmpCountry = _stmt.getText(_columnIndexOfCountry)
              val _tmpPostCount: Int?
              if (_stmt.isNull(_columnIndexOfPostCount)) {
                _tmpPostCount = null
              } else {
                _tmpPostCount = _stmt.getLong(_columnIndexOfPostCount).toInt()
              }
              val _tmpExternalAccountId: String?
              if (_stmt.isNull(_columnIndexOfExternalAccountId)) {
                _tmpExternalAccountId = null
              } else {
                _tmpExternalAccountId = _stmt.getText(_columnIndexOfExternalAccountId)
              }
              _tmpAuthor = User(_tmpUserId,_tmpDisplayName,_tmpProfileImageURL,_tmpBio,_tmpRoles,_tmpCountry,_tmpPostCount,_tmpExternalAccountId)
              _item = CommentDTO(_tmpCommentId,_tmpPostId,_tmpReplyTo,_tmpContent,_tmpAuthor,_tmpCreatedAt,_tmpViewerLiked,_tmpLikeCount,_tmpLevel)
              _result.add(_item)
            }
            // This labelled return exits the performSuspending lambda with the page's rows; it
            // does not return from convertRows directly.
            return@performSuspending _result
          } finally {
            _stmt.close()
          }
        }
      }
    }
  }

  public override suspend fun likeComment(
    commentId: String,
    viewerLiked: Boolean,
    likeCountChange: Int,
  ) {
    // viewer_liked is set outright, while like_count is changed by a delta inside SQL. For
    // example, like_count 5 with likeCountChange -1 becomes 4. If no row has that comment_id,
    // nothing changes and no error is raised.
    val _sql: String = "UPDATE comment SET viewer_liked = ?, like_count = like_count + ? WHERE comment_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean is bound as 1 or 0 to match how the bind and read paths store viewer_liked.
        val _tmp: Int = if (viewerLiked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, likeCountChange.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, commentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every comment row in one write transaction. Any paging source over `comment` is
   * invalidated as a result.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM comment"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports no converters that must be supplied from outside, because __converters is
     * constructed directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
