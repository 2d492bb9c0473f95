/*
 * Implements UserDao on a RoomDatabase: it reads and writes rows of the user table, and it pages
 * one user's posts together with their products, author and tags. Each method gets a connection
 * from performSuspending, performBlocking or createFlow, prepares a SQLite statement, binds
 * arguments by 1-based index, steps it and closes it in a finally block. Users are written through
 * one upsert adapter built in init. Reads map columns back into UserDTO by hand, and Converters
 * turns stored text into role lists, media lists and price types. Paged posts are read in two
 * passes over the same statement, and relation queries run between the passes to fill maps keyed
 * by post id or user id.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.post.RichText
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.core.models.products.ProductComparisonPrice
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.core.models.products.ProductShipping
import com.evtetra.integratedexperience.core.models.products.ProductSpecialPriceType
import com.evtetra.integratedexperience.core.models.user.UserRole
import com.evtetra.integratedexperience.core.storage.converters.Converters
import com.evtetra.integratedexperience.core.storage.dto.BaseUserDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import com.evtetra.integratedexperience.core.storage.dto.UserDTO

import java.time.OffsetDateTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the database passed to the constructor for every query. The converters and the upsert
 * adapter are built once per instance, so every method uses the same objects.
 */
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * This one Converters instance handles every conversion between stored text or numbers and model
   * types. It turns roles into text when the upsert binds them, and it turns roles, dates, media
   * and prices back into models on every read.
   */
  private val __converters: Converters = Converters()

  private val __db: RoomDatabase

  /**
   * Insert-then-update adapter for the user table. It first runs the INSERT below, and if that
   * hits a unique-key conflict it runs the UPDATE keyed on user_id instead. Both upsertUser and
   * upsertUsers go through it.
   */
  private val __upsertAdapterOfBaseUserDTOAsUserDTO: EntityUpsertAdapter<BaseUserDTO>

  init {
    this.__db = __db
    // Neither statement names post_count or current_user. A fresh insert therefore leaves those
    // columns at their table defaults, and an update keeps their stored values, so upserting
    // profile data never resets the current-user flag or the post count.
    this.__upsertAdapterOfBaseUserDTOAsUserDTO = EntityUpsertAdapter<BaseUserDTO>(object : EntityInsertAdapter<BaseUserDTO>() {
      protected override fun createQuery(): String =
          "INSERT INTO `user` (`user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`external_account_id`) VALUES (?,?,?,?,?,?,?)"

      // The bind order must match the column list in the INSERT, from 1 for user_id to 7 for
      // external_account_id. Nullable fields are bound with bindNull when absent, because bindText
      // takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: BaseUserDTO) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.displayName)
        val _tmpProfileImageURL: String? = entity.profileImageURL
        if (_tmpProfileImageURL == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpProfileImageURL)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBio)
        }
        // Roles are stored in one text column. roleListToString flattens the list here, and
        // stringToRoleList rebuilds it when a user is read.
        val _tmp: String = __converters.roleListToString(entity.roles)
        statement.bindText(5, _tmp)
        statement.bindText(6, entity.country)
        val _tmpExternalAccountId: String? = entity.externalAccountId
        if (_tmpExternalAccountId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExternalAccountId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BaseUserDTO>() {
      protected override fun createQuery(): String =
          "UPDATE `user` SET `user_id` = ?,`display_name` = ?,`profile_image_url` = ?,`bio` = ?,`roles` = ?,`country` = ?,`external_account_id` = ? WHERE `user_id` = ?"

      // Binds the same seven values as the insert, then binds the user id again as parameter 8 for
      // the WHERE clause. For an entity with id "u1", parameters 1 and 8 are both "u1", so the row
      // is found by its key and the key is rewritten to itself.
      protected override fun bind(statement: SQLiteStatement, entity: BaseUserDTO) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.displayName)
        val _tmpProfileImageURL: String? = entity.profileImageURL
        if (_tmpProfileImageURL == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpProfileImageURL)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBio)
        }
        val _tmp: String = __converters.roleListToString(entity.roles)
        statement.bindText(5, _tmp)
        statement.bindText(6, entity.country)
        val _tmpExternalAccountId: String? = entity.externalAccountId
        if (_tmpExternalAccountId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExternalAccountId)
        }
        statement.bindText(8, entity.userId)
      }
    })
  }

  /**
   * Deletes every user row except the ones whose current_user is 1. It runs as a write inside a
   * transaction (read-only false, in-transaction true). A row whose current_user is NULL is also
   * kept, because NULL != 1 is not true in SQL.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM user WHERE current_user != 1 "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE yields no rows, so one step runs the whole statement, and its result is not
      // checked.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears the flag on every flagged row. setIsCurrentUser sets the flag without touching other
   * rows, so calling this first is what leaves only the new user flagged.
   */
  public override suspend fun clearCurrentUser(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user SET current_user = 0 WHERE current_user = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking read that is read-only and outside a transaction; it holds the calling thread until
   * the query ends. The single argument is bound twice, so a caller may pass either a user id or
   * an external account id: loadUser("abc") returns the row whose user_id or external_account_id
   * is "abc". There is no ORDER BY, so the query does not fix which row LIMIT 1 keeps when the two
   * columns match different rows.
   */
  public override fun loadUser(userId: String): UserDTO? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM user WHERE external_account_id = ? OR user_id = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
      // column missing from the result throws here instead of reading the wrong slot.
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "display_name")
      val _columnIndexOfProfileImageURL: Int = getColumnIndexOrThrow(_stmt, "profile_image_url")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfPostCount: Int = getColumnIndexOrThrow(_stmt, "post_count")
      val _columnIndexOfCurrentUser: Int = getColumnIndexOrThrow(_stmt, "current_user")
      val _columnIndexOfExternalAccountId: Int = getColumnIndexOrThrow(_stmt, "external_account_id")
      val _result: UserDTO?
      if (_stmt.step()) {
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
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfRoles)
        _tmpRoles = __converters.stringToRoleList(_tmp)
        val _tmpCountry: String
        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        val _tmpPostCount: Int?
        if (_stmt.isNull(_columnIndexOfPostCount)) {
          _tmpPostCount = null
        } else {
          // post_count is nullable. NULL becomes a null Int, and any stored value is read as a
          // Long and narrowed to Int.
          _tmpPostCount = _stmt.getLong(_columnIndexOfPostCount).toInt()
        }
        val _tmpCurrentUser: Boolean
        val _tmp_1: Int
        // current_user is stored as an integer. Any non-zero value reads as true, so both 1 and 2
        // mean current.
        _tmp_1 = _stmt.getLong(_columnIndexOfCurrentUser).toInt()
        _tmpCurrentUser = _tmp_1 != 0
        val _tmpExternalAccountId: String?
        if (_stmt.isNull(_columnIndexOfExternalAccountId)) {
          _tmpExternalAccountId = null
        } else {
          _tmpExternalAccountId = _stmt.getText(_columnIndexOfExternalAccountId)
        }
        // Arguments are passed by position, so they must follow the order of UserDTO's constructor
        // parameters.
        _result =
            UserDTO(_tmpUserId,_tmpDisplayName,_tmpProfileImageURL,_tmpBio,_tmpRoles,_tmpCountry,_tmpPostCount,_tmpCurrentUser,_tmpExternalAccountId)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns a Flow that runs this query again whenever the user table is invalidated, so every
   * write made through this DAO re-emits the user. Unlike loadUser, it matches user_id only, and
   * it emits null while no row has that id.
   */
  public override fun loadUserAsFlow(userId: String): Flow<UserDTO?> {
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    // The false argument keeps the query out of a transaction. The array names the tables whose
    // changes trigger a new emission.
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "display_name")
        val _columnIndexOfProfileImageURL: Int = getColumnIndexOrThrow(_stmt, "profile_image_url")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostCount: Int = getColumnIndexOrThrow(_stmt, "post_count")
        val _columnIndexOfCurrentUser: Int = getColumnIndexOrThrow(_stmt, "current_user")
        val _columnIndexOfExternalAccountId: Int = getColumnIndexOrThrow(_stmt, "external_account_id")
        val _result: UserDTO?
        if (_stmt.step()) {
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
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRoles)
          _tmpRoles = __converters.stringToRoleList(_tmp)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpPostCount: Int?
          if (_stmt.isNull(_columnIndexOfPostCount)) {
            _tmpPostCount = null
          } else {
            _tmpPostCount = _stmt.getLong(_columnIndexOfPostCount).toInt()
          }
          val _tmpCurrentUser: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCurrentUser).toInt()
          _tmpCurrentUser = _tmp_1 != 0
          val _tmpExternalAccountId: String?
          if (_stmt.isNull(_columnIndexOfExternalAccountId)) {
            _tmpExternalAccountId = null
          } else {
            _tmpExternalAccountId = _stmt.getText(_columnIndexOfExternalAccountId)
          }
          _result =
              UserDTO(_tmpUserId,_tmpDisplayName,_tmpProfileImageURL,_tmpBio,_tmpRoles,_tmpCountry,_tmpPostCount,_tmpCurrentUser,_tmpExternalAccountId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a paging source over one user's posts, newest created_at first. LimitOffsetPagingSource
   * adds LIMIT and OFFSET to this query for each page. It invalidates the source when any listed
   * table changes; the list covers post and every table read by the relation fetches below.
   */
  public override fun postPagingSource(userId: String): PagingSource<Int, PostDTO> {
    // The binding lambda sets the user id as parameter 1. It is replayed onto each page's
    // statement through getBindingFunction.
    val _rawStmt: RoomRawQuery = RoomRawQuery("SELECT * FROM post WHERE user_id = ? ORDER BY created_at DESC") {
        _stmt ->
      _stmt.bindText(1, userId)
    }
    return object : LimitOffsetPagingSource<PostDTO>(_rawStmt, __db, "post_product", "product", "user", "post_tag", "tag",
        "post") {
      /**
       * Maps one page in three steps on a single read-only connection. A first pass collects the
       * keys, the three relation queries fill those maps, and a second pass over the same rows
       * builds each PostDTO.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, false) {
          _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The binding function must be applied before any step, so that the page query filters by
        // the user id given to postPagingSource.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
          val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "published_at")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
          val _columnIndexOfCommentCount: Int = getColumnIndexOrThrow(_stmt, "comment_count")
          val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "like_count")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfVideos: Int = getColumnIndexOrThrow(_stmt, "videos")
          val _columnIndexOfViewerLiked: Int = getColumnIndexOrThrow(_stmt, "viewer_liked")
          val _columnIndexOfRichText: Int = getColumnIndexOrThrow(_stmt, "rich_text")
          val _columnIndexOfVideoReferences: Int = getColumnIndexOrThrow(_stmt, "video_references")
          val _columnIndexOfCanonicalUrl: Int = getColumnIndexOrThrow(_stmt, "canonical_url")
          val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
          // categoryId and name, and title, description, linkId and url, are embedded columns of
          // the post row. They are mapped to Category and Link in the second pass.
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          // Relation maps keyed by post_id (products and tags) or by user_id (author). The first
          // pass fills them with placeholders, and the fetch helpers complete them.
          val _collectionproducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String,
              MutableList<ProductDTO>>()
          val _collectionauthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectiontags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String,
              MutableList<TagDTO>>()
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfPostId)
            // Each post gets an empty list up front, so a post with no linked products ends with
            // an empty list rather than a missing key.
            var _tmpRelation_2: MutableList<ProductDTO>? = _collectionproducts[_tmpKey]
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = mutableListOf<ProductDTO>()
              _collectionproducts[_tmpKey] = _tmpRelation_2
            }
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
            // The author slot starts as null and is replaced once the user fetch finds a matching
            // row. Posts on one page share a user_id, so one key covers them all and the user is
            // fetched once.
            _collectionauthor[_tmpKey_1] = null
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_columnIndexOfPostId)
            var _tmpRelation_1: MutableList<TagDTO>? = _collectiontags[_tmpKey_2]
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = mutableListOf<TagDTO>()
              _collectiontags[_tmpKey_2] = _tmpRelation_1
            }
          }
          // Rewinds the statement so that the second loop starts again from the first row of the
          // page.
          _stmt.reset()
          // The relation queries run on the same connection while the page statement is open. They
          // must finish before the second pass reads from the maps.
          __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection,
              _collectionproducts)
          __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection,
              _collectionauthor)
          __fetchRelationshiptagAscomQvcIntegratedexperienceCoreStorageDtoTagDTO(_connection,
              _collectiontags)
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          while (_stmt.step()) {
            val _item: PostDTO
            val _tmpDetails: PostDetailsDTO
            val _tmpPostId: String
            _tmpPostId = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId_1: String
            _tmpUserId_1 = _stmt.getText(_columnIndexOfUserId)
            val _tmpCreatedAt: OffsetDateTime
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
            // Both timestamps are stored as Long and turned into OffsetDateTime by Converters.
            // Both are mapped to non-null types.
            _tmpCreatedAt = __converters.longToOffsetDateTime(_tmp)
            val _tmpPublishedAt: OffsetDateTime
            val _tmp_1: Long
            _tmp_1 = _stmt.getLong(_columnIndexOfPublishedAt)
            _tmpPublishedAt = __converters.longToOffsetDateTime(_tmp_1)
            val _tmpContent: String
            _tmpContent = _stmt.getText(_columnIndexOfContent)
            val _tmpCommentCount: Int
            // Comment and like counts are read as Long and narrowed to Int.
            _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int
            _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            val _tmpImages: List<Image>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfImages)
            // Images, videos, rich text and video references each live in one text column, and
            // Converters decodes each into a list.
            _tmpImages = __converters.stringToImageList(_tmp_2)
            val _tmpVideos: List<Video>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfVideos)
            _tmpVideos = __converters.stringToVideoList(_tmp_3)
            val _tmpViewerLiked: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
            _tmpViewerLiked = _tmp_4 != 0
            val _tmpRichText: List<RichText>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfRichText)
            _tmpRichText = __converters.stringToRichTextList(_tmp_5)
            val _tmpVideoReferences: List<VideoReference>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfVideoReferences)
            _tmpVideoReferences = __converters.stringToVideoReferenceList(_tmp_6)
            val _tmpCanonicalUrl: String
            _tmpCanonicalUrl = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfPinned).toInt()
            _tmpPinned = _tmp_7 != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              val _tmpCategoryId: String
              _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              _tmpCategory = Category(_tmpCategoryId,_tmpName)
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) &&
                _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpDescription: String
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
              val _tmpLinkId: String
              _tmpLinkId = _stmt.getText(_columnIndexOfLinkId)
              val _tmpUrl: String
              _tmpUrl = _stmt.getText(_columnIndexOfUrl)
              _tmpLink = Link(_tmpTitle,_tmpDescription,_tmpLinkId,_tmpUrl)
            }
            _tmpDetails =
                PostDetailsDTO(_tmpPostId,_tmpUserId_1,_tmpCreatedAt,_tmpPublishedAt,_tmpContent,_tmpCommentCount,_tmpLikeCount,_tmpCategory,_tmpImages,_tmpVideos,_tmpLink,_tmpViewerLiked,_tmpRichText,_tmpVideoReferences,_tmpCanonicalUrl,_tmpPinned)
            val _tmpProductsRelation: MutableList<ProductDTO>
            val _tmpKey_3: String
            _tmpKey_3 = _stmt.getText(_columnIndexOfPostId)
            // getValue cannot miss here, because the first pass put a list under every post_id on
            // this page.
            _tmpProductsRelation = _collectionproducts.getValue(_tmpKey_3)
            val _tmpAuthorRelation: UserDTO?
            val _tmpKey_4: String
            _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
            val _tmp_8: UserDTO? = _collectionauthor[_tmpKey_4]
            if (_tmp_8 == null) {
              // A post whose user_id has no matching user row makes the page load fail with
              // IllegalStateException, rather than yield a post without an author.
              error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            } else {
              _tmpAuthorRelation = _tmp_8
            }
            val _tmpTagsRelation: MutableList<TagDTO>
            val _tmpKey_5: String
            _tmpKey_5 = _stmt.getText(_columnIndexOfPostId)
            // This key is always present, because the first pass stored a tag list under every
            // post_id.
            _tmpTagsRelation = _collectiontags.getValue(_tmpKey_5)
            _item =
                PostDTO(_tmpDetails,_tmpProductsRelation,_tmpAuthorRelation,_tmpTagsRelation)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Fills each post's product list through the post_product junction table. It runs one IN query
   * over all post ids in the map and appends each row to the list stored under the junction's
   * post_id. An empty map returns at once.
   */
  private fun __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductDTO>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets to stay under SQLite's bound-parameter limit
    if (_map.size > 999) {
      // The true flag is passed for list-valued maps like this one, while the single-valued author
      // map passes false. Each smaller map comes back through this same method.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `product`.`product_id` AS `product_id`,`product`.`product_number` AS `product_number`,`product`.`short_description` AS `short_description`,`product`.`image_url` AS `image_url`,`product`.`brand_name` AS `brand_name`,`product`.`long_description` AS `long_description`,`product`.`energy_labels` AS `energy_labels`,`product`.`currencyCode` AS `currencyCode`,`product`.`currentMinimumSellingPrice` AS `currentMinimumSellingPrice`,`product`.`currentMaximumSellingPrice` AS `currentMaximumSellingPrice`,`product`.`qvcMinimumPrice` AS `qvcMinimumPrice`,`product`.`qvcMaximumPrice` AS `qvcMaximumPrice`,`product`.`baseMinimumPrice` AS `baseMinimumPrice`,`product`.`baseMaximumPrice` AS `baseMaximumPrice`,`product`.`basePriceText` AS `basePriceText`,`product`.`suppressQvcPrice` AS `suppressQvcPrice`,`product`.`specialPriceType` AS `specialPriceType`,`product`.`comparisonPrice` AS `comparisonPrice`,`product`.`averageRating` AS `averageRating`,`product`.`count` AS `count`,`product`.`shippingCosts` AS `shippingCosts`,`product`.`twoManHandling` AS `twoManHandling`,_junction.`post_id` FROM `post_product` AS _junction INNER JOIN `product` ON (_junction.`product_id` = `product`.`product_id`) WHERE _junction.`post_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // appendPlaceholders writes one ? per key, separated by commas. For 3 post ids the query ends
    // in IN (?,?,?), and the loop below binds keys 1 to 3 in key-set order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Index 22 is the junction's post_id, the 23rd and last selected column. Indexes 0 to 21
      // follow the product columns in SELECT order, so a column added to the SELECT shifts every
      // one of these positions.
      val _resultKeyIndex: Int = 22
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_resultKeyIndex)
        val _tmpRelation: MutableList<ProductDTO>? = _map[_tmpKey]
        // Rows whose post_id is not a key of the map are skipped.
        if (_tmpRelation != null) {
          val _item_1: ProductDTO
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(0)
          val _tmpProductNumber: String
          _tmpProductNumber = _stmt.getText(1)
          val _tmpShortDescription: String?
          if (_stmt.isNull(2)) {
            _tmpShortDescription = null
          } else {
            _tmpShortDescription = _stmt.getText(2)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(3)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(3)
          }
          val _tmpBrandName: String?
          if (_stmt.isNull(4)) {
            _tmpBrandName = null
          } else {
            _tmpBrandName = _stmt.getText(4)
          }
          val _tmpLongDescription: String?
          if (_stmt.isNull(5)) {
            _tmpLongDescription = null
          } else {
            _tmpLongDescription = _stmt.getText(5)
          }
          val _tmpEnergyLabels: List<ProductEnergyLabel>
          val _tmp: String
          _tmp = _stmt.getText(6)
          _tmpEnergyLabels = __converters.stringToEnergyLabelsList(_tmp)
          // ProductPricing is null only when all eleven pricing columns, indexes 7 to 17, are
          // NULL. If even one of them holds a value, a pricing object is built and the other
          // fields stay null.
          val _tmpPricing: ProductPricing?
          if (_stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) &&
              _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) &&
              _stmt.isNull(15) && _stmt.isNull(16) && _stmt.isNull(17)) {
            _tmpPricing = null
          } else {
            val _tmpCurrencyCode: String?
            if (_stmt.isNull(7)) {
              _tmpCurrencyCode = null
            } else {
              _tmpCurrencyCode = _stmt.getText(7)
            }
            val _tmpCurrentMinimumSellingPrice: Double?
            if (_stmt.isNull(8)) {
              _tmpCurrentMinimumSellingPrice = null
            } else {
              _tmpCurrentMinimumSellingPrice = _stmt.getDouble(8)
            }
            val _tmpCurrentMaximumSellingPrice: Double?
            if (_stmt.isNull(9)) {
              _tmpCurrentMaximumSellingPrice = null
            } else {
              _tmpCurrentMaximumSellingPrice = _stmt.getDouble(9)
            }
            val _tmpQvcMinimumPrice: Double?
            if (_stmt.isNull(10)) {
              _tmpQvcMinimumPrice = null
            } else {
              _tmpQvcMinimumPrice = _stmt.getDouble(10)
            }
            val _tmpQvcMaximumPrice: Double?
            if (_stmt.isNull(11)) {
              _tmpQvcMaximumPrice = null
            } else {
              _tmpQvcMaximumPrice = _stmt.getDouble(11)
            }
            val _tmpBaseMinimumPrice: Double?
            if (_stmt.isNull(12)) {
              _tmpBaseMinimumPrice = null
            } else {
              _tmpBaseMinimumPrice = _stmt.getDouble(12)
            }
            val _tmpBaseMaximumPrice: Double?
            if (_stmt.isNull(13)) {
              _tmpBaseMaximumPrice = null
            } else {
              _tmpBaseMaximumPrice = _stmt.getDouble(13)
            }
            val _tmpBasePriceText: String?
            if (_stmt.isNull(14)) {
              _tmpBasePriceText = null
            } else {
              _tmpBasePriceText = _stmt.getText(14)
            }
            // Column 15 is the only pricing field mapped to a non-null type. Any non-zero value
            // reads as true.
            val _tmpSuppressQvcPrice: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(15).toInt()
            _tmpSuppressQvcPrice = _tmp_1 != 0
            val _tmpSpecialPriceType: ProductSpecialPriceType?
            val _tmp_2: String?
            if (_stmt.isNull(16)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(16)
            }
            // The special price type and the comparison price are decoded by Converters only when
            // present. NULL stays null, and the converter is not called.
            _tmpSpecialPriceType = _tmp_2?.let{ __converters.stringToProductSpecialPriceType(it) }
                    ?: null
            val _tmpComparisonPrice: ProductComparisonPrice?
            val _tmp_3: String?
            if (_stmt.isNull(17)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(17)
            }
            _tmpComparisonPrice = _tmp_3?.let{ __converters.stringToProductComparisonPrice(it) }
                    ?: null
            _tmpPricing =
                ProductPricing(_tmpCurrencyCode,_tmpCurrentMinimumSellingPrice,_tmpCurrentMaximumSellingPrice,_tmpQvcMinimumPrice,_tmpQvcMaximumPrice,_tmpBaseMinimumPrice,_tmpBaseMaximumPrice,_tmpBasePriceText,_tmpSuppressQvcPrice,_tmpSpecialPriceType,_tmpComparisonPrice)
          }
          val _tmpReviews: ProductReviews?
          if (_stmt.isNull(18) && _stmt.isNull(19)) {
            _tmpReviews = null
          } else {
            val _tmpAverageRating: Double?
            if (_stmt.isNull(18)) {
              _tmpAverageRating = null
            } else {
              _tmpAverageRating = _stmt.getDouble(18)
            }
            val _tmpCount: Int?
            if (_stmt.isNull(19)) {
              _tmpCount = null
            } else {
              _tmpCount = _stmt.getLong(19).toInt()
            }
            _tmpReviews = ProductReviews(_tmpAverageRating,_tmpCount)
          }
          val _tmpShipping: ProductShipping?
          if (_stmt.isNull(20) && _stmt.isNull(21)) {
            _tmpShipping = null
          } else {
            val _tmpShippingCosts: Double?
            if (_stmt.isNull(20)) {
              _tmpShippingCosts = null
            } else {
              _tmpShippingCosts = _stmt.getDouble(20)
            }
            val _tmpTwoManHandling: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(21)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(21).toInt()
            }
            // twoManHandling stays a nullable Boolean. NULL maps to null, a non-zero value to true
            // and zero to false.
            _tmpTwoManHandling = _tmp_4?.let{ it != 0 }
            _tmpShipping = ProductShipping(_tmpShippingCosts,_tmpTwoManHandling)
          }
          _item_1 =
              ProductDTO(_tmpProductId,_tmpProductNumber,_tmpShortDescription,_tmpImageUrl,_tmpBrandName,_tmpPricing,_tmpReviews,_tmpLongDescription,_tmpShipping,_tmpEnergyLabels)
          // The product is added to the list object already held in the map, so convertRows sees
          // it without any copy back.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the null placeholders in the author map with users whose user_id matches a key. A key
   * with no matching row keeps its null, which convertRows then rejects.
   */
  private fun __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection: SQLiteConnection, _map: ArrayMap<String, UserDTO?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets to stay under SQLite's bound-parameter limit
    if (_map.size > 999) {
      // false marks this map as single-valued, with one user per key rather than a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user`,`external_account_id` FROM `user` WHERE `user_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no user_id column, the method returns early and every entry stays null.
      // Otherwise the fixed positions 0 to 8 below follow the SELECT list.
      val _columnIndexOfUserId: Int = getColumnIndex(_stmt, "user_id")
      if (_columnIndexOfUserId == -1) {
        return
      }
      val _columnIndexOfUserId_1: Int = 0
      val _columnIndexOfDisplayName: Int = 1
      val _columnIndexOfProfileImageUrl: Int = 2
      val _columnIndexOfBio: Int = 3
      val _columnIndexOfRoles: Int = 4
      val _columnIndexOfCountry: Int = 5
      val _columnIndexOfPostCount: Int = 6
      val _columnIndexOfCurrentUser: Int = 7
      val _columnIndexOfExternalAccountId: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfUserId)
        // Only keys already in the map are written, so this fetch replaces values and never adds
        // keys.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: UserDTO?
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId_1)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpProfileImageURL: String?
          if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
            _tmpProfileImageURL = null
          } else {
            _tmpProfileImageURL = _stmt.getText(_columnIndexOfProfileImageUrl)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpRoles: List<UserRole>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRoles)
          _tmpRoles = __converters.stringToRoleList(_tmp)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpPostCount: Int?
          if (_stmt.isNull(_columnIndexOfPostCount)) {
            _tmpPostCount = null
          } else {
            _tmpPostCount = _stmt.getLong(_columnIndexOfPostCount).toInt()
          }
          val _tmpCurrentUser: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCurrentUser).toInt()
          _tmpCurrentUser = _tmp_1 != 0
          val _tmpExternalAccountId: String?
          if (_stmt.isNull(_columnIndexOfExternalAccountId)) {
            _tmpExternalAccountId = null
          } else {
            _tmpExternalAccountId = _stmt.getText(_columnIndexOfExternalAccountId)
          }
          _item_1 =
              UserDTO(_tmpUserId,_tmpDisplayName,_tmpProfileImageURL,_tmpBio,_tmpRoles,_tmpCountry,_tmpPostCount,_tmpCurrentUser,_tmpExternalAccountId)
          // Overwrites the null placeholder for this user id with the mapped user.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each post's tag list through the post_tag junction, in the same way as the product
   * fetch. It runs one IN query over the post ids and appends each row under the junction's
   * post_id at index 3.
   */
  private fun __fetchRelationshiptagAscomQvcIntegratedexperienceCoreStorageDtoTagDTO(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TagDTO>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets to stay under SQLite's bound-parameter limit
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiptagAscomQvcIntegratedexperienceCoreStorageDtoTagDTO(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `tag`.`tag_id` AS `tag_id`,`tag`.`name` AS `name`,`tag`.`weight` AS `weight`,_junction.`post_id` FROM `post_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag_id` = `tag`.`tag_id`) WHERE _junction.`post_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _resultKeyIndex: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_resultKeyIndex)
        val _tmpRelation: MutableList<TagDTO>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: TagDTO
          val _tmpTagId: String
          _tmpTagId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpWeight: Float
          // weight is read as a Double and narrowed to Float, so digits beyond Float precision are
          // lost.
          _tmpWeight = _stmt.getDouble(2).toFloat()
          _item_1 = TagDTO(_tmpTagId,_tmpName,_tmpWeight)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the flag on the row with this id without clearing it on others, so two rows can end up
   * flagged unless clearCurrentUser ran first. An unknown id updates nothing and raises no error.
   */
  public override suspend fun setIsCurrentUser(userId: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user SET current_user = 1 WHERE user_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateUser(
    userId: String,
    displayName: String,
    bio: String?,
  ): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user SET display_name = ?, bio = ? WHERE user_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, displayName)
      _argIndex = 2
      if (bio == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, bio)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Overwrites post_count for one user. The Int is widened to Long for binding, and the load
   * methods narrow it back with toInt.
   */
  public override suspend fun updateUserPostCount(userId: String, postCount: Int): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user SET post_count = ? WHERE user_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, postCount.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one user through the insert-or-update adapter inside a write transaction.
   */
  public override suspend fun upsertUser(dto: BaseUserDTO): Unit = performSuspending(__db, false, true) {
      _connection ->
    __upsertAdapterOfBaseUserDTOAsUserDTO.upsert(_connection, dto)
  }

  /**
   * Writes the whole list inside one transaction, and each element goes through insert then update
   * on its own. If the list holds the same id twice, the later element's values are what remain.
   */
  public override suspend fun upsertUsers(list: List<BaseUserDTO>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __upsertAdapterOfBaseUserDTOAsUserDTO.upsert(_connection, list)
  }

  public companion object {
    /**
     * Returns an empty list because this class builds its own Converters in __converters rather
     * than taking one from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
