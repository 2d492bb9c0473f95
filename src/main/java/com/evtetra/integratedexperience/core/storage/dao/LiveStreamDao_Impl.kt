/*
 * Stores live streams and their product links in a Room database, and reads each stream back
 * together with its presenter user and its linked products. Writes are suspend calls that run in
 * write transactions. Reads come as a Flow, a blocking list or a PagingSource. Each read runs a
 * livestream query and steps through it twice. The first pass collects stream_id and user_id keys
 * into two ArrayMaps. The statement is then reset, batched IN queries fill those maps from
 * stream_product/product and user, and the second pass builds a LiveStreamDTO from each row plus
 * the filled maps. Enum columns hold constant names through private mappers, while dates, rich
 * text, labels, roles and price extras go through Converters.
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
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.liveStreams.StreamClassification
import com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus
import com.evtetra.integratedexperience.core.models.products.ProductComparisonPrice
import com.evtetra.integratedexperience.core.models.products.ProductEnergyLabel
import com.evtetra.integratedexperience.core.models.products.ProductPricing
import com.evtetra.integratedexperience.core.models.products.ProductReviews
import com.evtetra.integratedexperience.core.models.products.ProductShipping
import com.evtetra.integratedexperience.core.models.products.ProductSpecialPriceType
import com.evtetra.integratedexperience.core.models.user.UserRole
import com.evtetra.integratedexperience.core.storage.converters.Converters
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.UserDTO

import java.time.OffsetDateTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LiveStreamDao_Impl(
  __db: RoomDatabase,
) : LiveStreamDao {
  /**
   * Database that every query, transaction, Flow and paging source in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance serves every write bind and every read, so stored text and number
   * forms must round-trip through its paired methods (for example offsetDateTimeToLong and
   * longToOffsetDateTime).
   */
  private val __converters: Converters = Converters()

  /**
   * Writes stream_product link rows for insertStreamProducts.
   */
  private val __insertAdapterOfLiveStreamProductCrossRef: EntityInsertAdapter<LiveStreamProductCrossRef>

  /**
   * Holds a paired insert adapter and update adapter for livestream rows, used by upsertStreams
   * and upsertLiveStream.
   */
  private val __upsertAdapterOfLiveStreamDetailsDTO: EntityUpsertAdapter<LiveStreamDetailsDTO>
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a link that conflicts with an existing row on a uniqueness
    // constraint replaces that row instead of failing the batch.
    this.__insertAdapterOfLiveStreamProductCrossRef = object : EntityInsertAdapter<LiveStreamProductCrossRef>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stream_product` (`stream_id`,`product_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LiveStreamProductCrossRef) {
        // Placeholder 1 takes the stream key and placeholder 2 takes the product key; the product
        // relation query joins on these same two columns.
        statement.bindText(1, entity.streamId)
        statement.bindText(2, entity.productId)
      }
    }
    // The upsert adapter first tries this plain INSERT. If the insert hits a uniqueness conflict,
    // it runs the UPDATE adapter below for that entity instead, so an existing stream_id gets its
    // columns overwritten rather than causing an error.
    this.__upsertAdapterOfLiveStreamDetailsDTO = EntityUpsertAdapter<LiveStreamDetailsDTO>(object : EntityInsertAdapter<LiveStreamDetailsDTO>() {
      protected override fun createQuery(): String = "INSERT INTO `livestream` (`stream_id`,`title`,`playback_id`,`description`,`status`,`duration`,`country`,`language_code`,`playback_url`,`scheduled_date`,`thumbnail_url`,`user_id`,`type`,`rich_text`,`categoryId`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LiveStreamDetailsDTO) {
        statement.bindText(1, entity.streamId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.playbackId)
        statement.bindText(4, entity.description)
        // Status is stored as the constant's name, so Active becomes "Active". The readers map it
        // back with __StreamStatus_stringToEnum.
        statement.bindText(5, __StreamStatus_enumToString(entity.status))
        // Duration widens from Int to a stored integer, and readers narrow it back with toInt, so
        // 90 stays 90.
        statement.bindLong(6, entity.duration.toLong())
        statement.bindText(7, entity.country)
        statement.bindText(8, entity.languageCode)
        statement.bindText(9, entity.playbackURL)
        // The date is stored as the number that Converters produces. The list and paging queries
        // sort with ORDER BY on this stored number.
        statement.bindLong(10, __converters.offsetDateTimeToLong(entity.scheduledDate))
        statement.bindText(11, entity.thumbnailUrl)
        statement.bindText(12, entity.userId)
        statement.bindText(13, __StreamClassification_enumToString(entity.type))
        // The rich-text list is stored as one text value, which the readers pass back through
        // stringToLiveStreamRichTextList.
        statement.bindText(14, __converters.liveStreamRichTextListToString(entity.richText))
        // A null category writes NULL to both categoryId and name. The readers turn a row back
        // into a null category only when both of those columns are NULL.
        val _tmpCategory: Category? = entity.category
        if (_tmpCategory != null) {
          statement.bindText(15, _tmpCategory.categoryId)
          statement.bindText(16, _tmpCategory.name)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<LiveStreamDetailsDTO>() {
      // The fallback UPDATE rewrites all 16 columns of the row whose stream_id matches, including
      // setting stream_id to the same value.
      protected override fun createQuery(): String = "UPDATE `livestream` SET `stream_id` = ?,`title` = ?,`playback_id` = ?,`description` = ?,`status` = ?,`duration` = ?,`country` = ?,`language_code` = ?,`playback_url` = ?,`scheduled_date` = ?,`thumbnail_url` = ?,`user_id` = ?,`type` = ?,`rich_text` = ?,`categoryId` = ?,`name` = ? WHERE `stream_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LiveStreamDetailsDTO) {
        statement.bindText(1, entity.streamId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.playbackId)
        statement.bindText(4, entity.description)
        statement.bindText(5, __StreamStatus_enumToString(entity.status))
        statement.bindLong(6, entity.duration.toLong())
        statement.bindText(7, entity.country)
        statement.bindText(8, entity.languageCode)
        statement.bindText(9, entity.playbackURL)
        statement.bindLong(10, __converters.offsetDateTimeToLong(entity.scheduledDate))
        statement.bindText(11, entity.thumbnailUrl)
        statement.bindText(12, entity.userId)
        statement.bindText(13, __StreamClassification_enumToString(entity.type))
        statement.bindText(14, __converters.liveStreamRichTextListToString(entity.richText))
        val _tmpCategory: Category? = entity.category
        if (_tmpCategory != null) {
          statement.bindText(15, _tmpCategory.categoryId)
          statement.bindText(16, _tmpCategory.name)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // Placeholder 17 feeds the WHERE clause. It repeats streamId, so the update only touches
        // the row for that stream.
        statement.bindText(17, entity.streamId)
      }
    })
  }

  /**
   * Inserts every link in a single write transaction; if one insert throws, none of the batch
   * stays.
   */
  public override suspend fun insertStreamProducts(items: List<LiveStreamProductCrossRef>): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfLiveStreamProductCrossRef.insert(_connection, items)
  })

  /**
   * Upserts the whole list in one write transaction. Each item is inserted, or updated through the
   * fallback when its stream_id already exists.
   */
  public override suspend fun upsertStreams(items: List<LiveStreamDetailsDTO>): Unit = performSuspending(__db, false, true, { _connection ->
    __upsertAdapterOfLiveStreamDetailsDTO.upsert(_connection, items)
  })

  /**
   * Single-item form of upsertStreams, using the same adapter and the same insert-then-update
   * rule.
   */
  public override suspend fun upsertLiveStream(item: LiveStreamDetailsDTO): Unit = performSuspending(__db, false, true, { _connection ->
    __upsertAdapterOfLiveStreamDetailsDTO.upsert(_connection, item)
  })

  /**
   * Changes only the status column. When no row has this streamId, the UPDATE matches nothing and
   * returns without error.
   */
  public override suspend fun updateLiveStreamStatus(streamId: String, status: StreamStatus): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE livestream SET status = ? WHERE stream_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __StreamStatus_enumToString(status))
      _argIndex = 2
      _stmt.bindText(_argIndex, streamId)
      _stmt.step()
    }
  })

  /**
   * Removes every stream_product link. Rows in livestream and product are not touched by this
   * statement.
   */
  public override suspend fun clearAllProducts(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM stream_product"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  })

  /**
   * Removes every livestream row. This statement leaves stream_product alone; clearAllProducts
   * removes the links.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM livestream"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  })

  /**
   * Emits whether livestream holds at least one row, and emits again after writes to that table.
   */
  public override fun streamsHaveBeenLoaded(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT stream_id FROM livestream)"
    // The query runs inside a read transaction, and the Flow re-runs it when the livestream table
    // is invalidated.
    return createFlow(__db, true, arrayOf(
        "livestream"), { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        // EXISTS yields a single row of 0 or 1. For example, an empty table gives 0, which becomes
        // false; any stored stream gives 1, which becomes true.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      }
    })
  }

  /**
   * Emits the stream with this id together with its products and presenter, or null when no row
   * matches. It re-emits after changes to any of the four watched tables.
   */
  public override fun loadStreamWithUserProducts(streamId: String): Flow<LiveStreamDTO?> {
    val _sql: String = "SELECT * FROM livestream WHERE stream_id = ?"
    // All four tables the result is assembled from are watched, so a new product link or an edited
    // user also refreshes the emitted value.
    return createFlow(__db, true, arrayOf(
        "stream_product",
        "product",
        "user",
        "livestream"), { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, streamId)
        // Column positions are looked up by name from SELECT *. A column missing from livestream
        // makes this throw before any row is read.
        val _columnIndexOfStreamId: Int = getColumnIndexOrThrow(_stmt, "stream_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playback_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "language_code")
        val _columnIndexOfPlaybackURL: Int = getColumnIndexOrThrow(_stmt, "playback_url")
        val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduled_date")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRichText: Int = getColumnIndexOrThrow(_stmt, "rich_text")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        // Maps each stream_id to the list its products are added to. Every key starts with an
        // empty list, so a stream with no links ends with an empty list, never a missing entry.
        val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
        // Maps each user_id to its presenter. It starts as null and stays null unless the user
        // query finds that id.
        val _collectionPresenter: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
        // First pass: collect only the relation keys. Repeated ids collapse, so two streams by
        // user "u1" produce one presenter key and one user lookup.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfStreamId)
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfUserId)
          _collectionPresenter.put(_tmpKey_1, null)
        }
        // Rewinds the statement so the second pass starts again at the first row. The streamId
        // binding set above is kept for the re-run.
        _stmt.reset()
        // Products are loaded before users. Both loaders fill the shared maps in place, and the
        // second pass reads from those maps.
        __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection, _collectionProducts)
        __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection, _collectionPresenter)
        val _result: LiveStreamDTO?
        if (_stmt.step()) {
          val _tmpDetails: LiveStreamDetailsDTO
          val _tmpStreamId: String
          _tmpStreamId = _stmt.getText(_columnIndexOfStreamId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlaybackId: String
          _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpStatus: StreamStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          // Any stored status text outside the six known names throws IllegalArgumentException
          // here, which fails the whole emission.
          _tmpStatus = __StreamStatus_stringToEnum(_tmp)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpPlaybackURL: String
          _tmpPlaybackURL = _stmt.getText(_columnIndexOfPlaybackURL)
          val _tmpScheduledDate: OffsetDateTime
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfScheduledDate)
          // Rebuilds the scheduled date from the stored number written by offsetDateTimeToLong.
          _tmpScheduledDate = __converters.longToOffsetDateTime(_tmp_1)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpType: StreamClassification
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __StreamClassification_stringToEnum(_tmp_2)
          val _tmpRichText: List<LiveStreamRichText>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRichText)
          _tmpRichText = __converters.stringToLiveStreamRichTextList(_tmp_3)
          // Category is null only when both categoryId and name are NULL, matching how the insert
          // and update binders write a null category.
          val _tmpCategory: Category?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName)) {
            _tmpCategory = null
          } else {
            val _tmpCategoryId: String
            _tmpCategoryId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _tmpCategory = Category(
              categoryId = _tmpCategoryId,
              name = _tmpName,
            )
          }
          _tmpDetails = LiveStreamDetailsDTO(
            streamId = _tmpStreamId,
            title = _tmpTitle,
            playbackId = _tmpPlaybackId,
            description = _tmpDescription,
            status = _tmpStatus,
            duration = _tmpDuration,
            country = _tmpCountry,
            category = _tmpCategory,
            languageCode = _tmpLanguageCode,
            playbackURL = _tmpPlaybackURL,
            scheduledDate = _tmpScheduledDate,
            thumbnailUrl = _tmpThumbnailUrl,
            userId = _tmpUserId,
            type = _tmpType,
            richText = _tmpRichText,
          )
          val _tmpProductsCollection: MutableList<ProductDTO>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfStreamId)
          // getValue cannot miss here, because the first pass put every stream_id read from this
          // same statement into the map.
          _tmpProductsCollection = _collectionProducts.getValue(_tmpKey_2)
          val _tmpPresenterCollection: UserDTO?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
          // Yields null if the user loader found no user row for this user_id, or if the loader
          // returned early.
          _tmpPresenterCollection = _collectionPresenter.get(_tmpKey_3)
          // A stream whose user_id has no user row makes this throw IllegalStateException, so the
          // read fails instead of building a stream without a presenter.
          if (_tmpPresenterCollection == null) {
            error("Relationship item 'presenter' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
          }
          _result = LiveStreamDTO(
            details = _tmpDetails,
            products = _tmpProductsCollection,
            presenter = _tmpPresenterCollection,
          )
        } else {
          // No livestream row has this id.
          _result = null
        }
        _result
      }
    })
  }

  /**
   * Returns every stream ordered by scheduled_date, with products and presenter attached, and
   * blocks the calling thread until it is done.
   */
  public override fun loadStreamsWithUserAndProducts(): List<LiveStreamDTO> {
    val _sql: String = "SELECT * FROM livestream ORDER BY scheduled_date ASC"
    // The read-only transaction wraps the main query and both relation queries, so all three see
    // the same database state.
    return performBlocking(__db, true, true, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfStreamId: Int = getColumnIndexOrThrow(_stmt, "stream_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playback_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "language_code")
        val _columnIndexOfPlaybackURL: Int = getColumnIndexOrThrow(_stmt, "playback_url")
        val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduled_date")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRichText: Int = getColumnIndexOrThrow(_stmt, "rich_text")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
        val _collectionPresenter: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
        // Same key collection as the single-stream read, but across every stream, so the relation
        // queries cover all of them in one batch.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfStreamId)
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfUserId)
          _collectionPresenter.put(_tmpKey_1, null)
        }
        // Rewinds the statement for the second pass that builds the results.
        _stmt.reset()
        __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection, _collectionProducts)
        __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection, _collectionPresenter)
        val _result: MutableList<LiveStreamDTO> = mutableListOf()
        // Builds one LiveStreamDTO per row in ORDER BY order. An empty livestream table gives an
        // empty list.
        while (_stmt.step()) {
          val _item: LiveStreamDTO
          val _tmpDetails: LiveStreamDetailsDTO
          val _tmpStreamId: String
          _tmpStreamId = _stmt.getText(_columnIndexOfStreamId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPlaybackId: String
          _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpStatus: StreamStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __StreamStatus_stringToEnum(_tmp)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpLanguageCode: String
          _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
          val _tmpPlaybackURL: String
          _tmpPlaybackURL = _stmt.getText(_columnIndexOfPlaybackURL)
          val _tmpScheduledDate: OffsetDateTime
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfScheduledDate)
          _tmpScheduledDate = __converters.longToOffsetDateTime(_tmp_1)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpType: StreamClassification
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __StreamClassification_stringToEnum(_tmp_2)
          val _tmpRichText: List<LiveStreamRichText>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRichText)
          _tmpRichText = __converters.stringToLiveStreamRichTextList(_tmp_3)
          val _tmpCategory: Category?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName)) {
            _tmpCategory = null
          } else {
            val _tmpCategoryId: String
            _tmpCategoryId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _tmpCategory = Category(
              categoryId = _tmpCategoryId,
              name = _tmpName,
            )
          }
          _tmpDetails = LiveStreamDetailsDTO(
            streamId = _tmpStreamId,
            title = _tmpTitle,
            playbackId = _tmpPlaybackId,
            description = _tmpDescription,
            status = _tmpStatus,
            duration = _tmpDuration,
            country = _tmpCountry,
            category = _tmpCategory,
            languageCode = _tmpLanguageCode,
            playbackURL = _tmpPlaybackURL,
            scheduledDate = _tmpScheduledDate,
            thumbnailUrl = _tmpThumbnailUrl,
            userId = _tmpUserId,
            type = _tmpType,
            richText = _tmpRichText,
          )
          val _tmpProductsCollection: MutableList<ProductDTO>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfStreamId)
          // Every stream_id was seeded in the first pass, so a stream with no links gets an empty
          // list here.
          _tmpProductsCollection = _collectionProducts.getValue(_tmpKey_2)
          val _tmpPresenterCollection: UserDTO?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
          _tmpPresenterCollection = _collectionPresenter.get(_tmpKey_3)
          // A single stream whose presenter is missing makes the whole list read throw, not just
          // that one item.
          if (_tmpPresenterCollection == null) {
            error("Relationship item 'presenter' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
          }
          _item = LiveStreamDTO(
            details = _tmpDetails,
            products = _tmpProductsCollection,
            presenter = _tmpPresenterCollection,
          )
          _result.add(_item)
        }
        _result
      }
    })
  }

  /**
   * Pages through streams ordered by scheduled_date. Each page is loaded with its own products and
   * presenters.
   */
  public override fun pagingSource(): PagingSource<Int, LiveStreamDTO> {
    val _sql: String = "SELECT * FROM livestream ORDER BY scheduled_date ASC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // Any write to one of the four listed tables invalidates the paging source, so the pager
    // reloads its pages.
    return object : LimitOffsetPagingSource<LiveStreamDTO>(_rawQuery, __db, "stream_product", "product", "user", "livestream") {
      // sqLiteQuery carries the page's SQL plus a binding function, which is applied to the
      // statement before columns are read. The work runs read-only and without its own
      // transaction.
      protected override suspend fun convertRows(sqLiteQuery: RoomRawQuery, itemCount: Int): List<LiveStreamDTO> = performSuspending(__db, true, false, { _connection ->
        _connection.prepare(sqLiteQuery.sql).use { _stmt ->
          sqLiteQuery.getBindingFunction().invoke(_stmt)
          val _columnIndexOfStreamId: Int = getColumnIndexOrThrow(_stmt, "stream_id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfPlaybackId: Int = getColumnIndexOrThrow(_stmt, "playback_id")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
          val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "language_code")
          val _columnIndexOfPlaybackURL: Int = getColumnIndexOrThrow(_stmt, "playback_url")
          val _columnIndexOfScheduledDate: Int = getColumnIndexOrThrow(_stmt, "scheduled_date")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfRichText: Int = getColumnIndexOrThrow(_stmt, "rich_text")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionPresenter: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          // The first pass covers only the rows of this page, so the relation queries fetch just
          // this page's products and users.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfStreamId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfUserId)
            _collectionPresenter.put(_tmpKey_1, null)
          }
          // Rewinds to the first row of the page for the build pass.
          _stmt.reset()
          __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection, _collectionProducts)
          __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection, _collectionPresenter)
          val _result: MutableList<LiveStreamDTO> = mutableListOf()
          // Builds this page's items in query order.
          while (_stmt.step()) {
            val _item: LiveStreamDTO
            val _tmpDetails: LiveStreamDetailsDTO
            val _tmpStreamId: String
            _tmpStreamId = _stmt.getText(_columnIndexOfStreamId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpPlaybackId: String
            _tmpPlaybackId = _stmt.getText(_columnIndexOfPlaybackId)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmpStatus: StreamStatus
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = __StreamStatus_stringToEnum(_tmp)
            val _tmpDuration: Int
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpCountry: String
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
            val _tmpLanguageCode: String
            _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
            val _tmpPlaybackURL: String
            _tmpPlaybackURL = _stmt.getText(_columnIndexOfPlaybackURL)
            val _tmpScheduledDate: OffsetDateTime
            val _tmp_1: Long
            _tmp_1 = _stmt.getLong(_columnIndexOfScheduledDate)
            _tmpScheduledDate = __converters.longToOffsetDateTime(_tmp_1)
            val _tmpThumbnailUrl: String
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            val _tmpType: StreamClassification
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfType)
            _tmpType = __StreamClassification_stringToEnum(_tmp_2)
            val _tmpRichText: List<LiveStreamRichText>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfRichText)
            _tmpRichText = __converters.stringToLiveStreamRichTextList(_tmp_3)
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              val _tmpCategoryId: String
              _tmpCategoryId = _stmt.getText(_columnIndexOfId)
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              _tmpCategory = Category(
                categoryId = _tmpCategoryId,
                name = _tmpName,
              )
            }
            _tmpDetails = LiveStreamDetailsDTO(
              streamId = _tmpStreamId,
              title = _tmpTitle,
              playbackId = _tmpPlaybackId,
              description = _tmpDescription,
              status = _tmpStatus,
              duration = _tmpDuration,
              country = _tmpCountry,
              category = _tmpCategory,
              languageCode = _tmpLanguageCode,
              playbackURL = _tmpPlaybackURL,
              scheduledDate = _tmpScheduledDate,
              thumbnailUrl = _tmpThumbnailUrl,
              userId = _tmpUserId,
              type = _tmpType,
              richText = _tmpRichText,
            )
            val _tmpProductsCollection: MutableList<ProductDTO>
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_columnIndexOfStreamId)
            _tmpProductsCollection = _collectionProducts.getValue(_tmpKey_2)
            val _tmpPresenterCollection: UserDTO?
            val _tmpKey_3: String
            _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
            _tmpPresenterCollection = _collectionPresenter.get(_tmpKey_3)
            // A missing presenter throws while the page loads, so the whole page fails rather than
            // leaving out one item.
            if (_tmpPresenterCollection == null) {
              error("Relationship item 'presenter' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            }
            _item = LiveStreamDTO(
              details = _tmpDetails,
              products = _tmpProductsCollection,
              presenter = _tmpPresenterCollection,
            )
            _result.add(_item)
          }
          _result
        }
      })
    }
  }

  /**
   * The stored text equals the constant's name. Because the when must cover every constant, a new
   * StreamClassification constant will not compile until it is mapped here and in the reverse
   * mapper.
   */
  private fun __StreamClassification_enumToString(_value: StreamClassification): String = when (_value) {
    StreamClassification.Stream -> "Stream"
    StreamClassification.Unspecified -> "Unspecified"
  }

  /**
   * Stored text must match a name exactly, case included. For example, "stream" or "Live" throws
   * IllegalArgumentException.
   */
  private fun __StreamClassification_stringToEnum(_value: String): StreamClassification = when (_value) {
    "Stream" -> StreamClassification.Stream
    "Unspecified" -> StreamClassification.Unspecified
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Six constants map to their names. Adding a constant requires a matching branch here and in
   * __StreamStatus_stringToEnum.
   */
  private fun __StreamStatus_enumToString(_value: StreamStatus): String = when (_value) {
    StreamStatus.Unknown -> "Unknown"
    StreamStatus.Idle -> "Idle"
    StreamStatus.Active -> "Active"
    StreamStatus.Disabled -> "Disabled"
    StreamStatus.Deleted -> "Deleted"
    StreamStatus.Processed -> "Processed"
  }

  /**
   * The reverse of the status mapping. Unmatched text throws, which fails whichever read hit that
   * row.
   */
  private fun __StreamStatus_stringToEnum(_value: String): StreamStatus = when (_value) {
    "Unknown" -> StreamStatus.Unknown
    "Idle" -> StreamStatus.Idle
    "Active" -> StreamStatus.Active
    "Disabled" -> StreamStatus.Disabled
    "Deleted" -> StreamStatus.Deleted
    "Processed" -> StreamStatus.Processed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Adds products to each stream's list in _map by joining stream_product to product for the
   * stream_ids that are the map's keys. It returns nothing and mutates the lists already in _map.
   */
  private fun __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductDTO>>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    // With no streams there is nothing to look up, so no query runs.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are split by recursiveFetchArrayMap, and each smaller map is loaded by
    // calling this method again, so one IN list never exceeds 999 placeholders.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true, {
          _tmpMap ->
        __fetchRelationshipproductAscomQvcIntegratedexperienceCoreStorageDtoProductDTO(_connection, _tmpMap)
      })
      return
    }
    // The query selects 22 product columns in a fixed order, then the junction stream_id last. The
    // reads below depend on those positions.
    buildString {
      append("SELECT `product`.`product_id` AS `product_id`,`product`.`product_number` AS `product_number`,`product`.`short_description` AS `short_description`,`product`.`image_url` AS `image_url`,`product`.`brand_name` AS `brand_name`,`product`.`long_description` AS `long_description`,`product`.`energy_labels` AS `energy_labels`,`product`.`currencyCode` AS `currencyCode`,`product`.`currentMinimumSellingPrice` AS `currentMinimumSellingPrice`,`product`.`currentMaximumSellingPrice` AS `currentMaximumSellingPrice`,`product`.`qvcMinimumPrice` AS `qvcMinimumPrice`,`product`.`qvcMaximumPrice` AS `qvcMaximumPrice`,`product`.`baseMinimumPrice` AS `baseMinimumPrice`,`product`.`baseMaximumPrice` AS `baseMaximumPrice`,`product`.`basePriceText` AS `basePriceText`,`product`.`suppressQvcPrice` AS `suppressQvcPrice`,`product`.`specialPriceType` AS `specialPriceType`,`product`.`comparisonPrice` AS `comparisonPrice`,`product`.`averageRating` AS `averageRating`,`product`.`count` AS `count`,`product`.`shippingCosts` AS `shippingCosts`,`product`.`twoManHandling` AS `twoManHandling`,_junction.`stream_id` FROM `stream_product` AS _junction INNER JOIN `product` ON (_junction.`product_id` = `product`.`product_id`)")
      append(" WHERE")
      append(" _junction.`stream_id` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }.let { _sql ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Binds each key as a placeholder, in the order the key set is iterated.
      var _argIndex: Int = 1
      for (_item: String in _mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // The try/finally closes the statement even when a converter or step throws partway through.
      try {
        while (_stmt.step()) {
          // Position 22 is the junction stream_id. It picks which stream's list receives the
          // product built from this row.
          val _tmpKey: String = _stmt.getText(22)
          val _tmpRelation: MutableList<ProductDTO>? = _map.get(_tmpKey)
          // Rows whose stream_id is not a key in _map are skipped.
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
            val _tmp_6: String
            _tmp_6 = _stmt.getText(6)
            // Energy labels are always read as text and decoded by Converters.
            _tmpEnergyLabels = __converters.stringToEnergyLabelsList(_tmp_6)
            // Pricing is null only when all of columns 7 to 17 are NULL. If any one of them holds
            // a value, a ProductPricing is built, with null for each other nullable field.
            val _tmpPricing: ProductPricing?
            if (_stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) && _stmt.isNull(15) && _stmt.isNull(16) && _stmt.isNull(17)) {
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
              // Read as an integer that is non-zero for true. A NULL reads as 0 here, so it
              // becomes false rather than null.
              val _tmpSuppressQvcPrice: Boolean
              val _tmp_7: Int
              _tmp_7 = _stmt.getLong(15).toInt()
              _tmpSuppressQvcPrice = _tmp_7 != 0
              val _tmpSpecialPriceType: ProductSpecialPriceType?
              val _tmp_9: String?
              if (_stmt.isNull(16)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _stmt.getText(16)
              }
              // Special price type goes through the converter only when text is present; a NULL
              // column gives null.
              if (_tmp_9 != null) {
                _tmpSpecialPriceType = __converters.stringToProductSpecialPriceType(_tmp_9)
              } else {
                _tmpSpecialPriceType = null
              }
              val _tmpComparisonPrice: ProductComparisonPrice?
              val _tmp_10: String?
              if (_stmt.isNull(17)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _stmt.getText(17)
              }
              // Comparison price follows the same rule: it is decoded only when the column holds
              // text.
              if (_tmp_10 != null) {
                _tmpComparisonPrice = __converters.stringToProductComparisonPrice(_tmp_10)
              } else {
                _tmpComparisonPrice = null
              }
              _tmpPricing = ProductPricing(
                currencyCode = _tmpCurrencyCode,
                currentMinimumSellingPrice = _tmpCurrentMinimumSellingPrice,
                currentMaximumSellingPrice = _tmpCurrentMaximumSellingPrice,
                qvcMinimumPrice = _tmpQvcMinimumPrice,
                qvcMaximumPrice = _tmpQvcMaximumPrice,
                baseMinimumPrice = _tmpBaseMinimumPrice,
                baseMaximumPrice = _tmpBaseMaximumPrice,
                basePriceText = _tmpBasePriceText,
                suppressQvcPrice = _tmpSuppressQvcPrice,
                specialPriceType = _tmpSpecialPriceType,
                comparisonPrice = _tmpComparisonPrice,
              )
            }
            // Reviews are null only when both the rating and count columns are NULL; otherwise
            // each field keeps its own null.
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
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(19).toInt()
                _tmpCount = _tmp_11
              }
              _tmpReviews = ProductReviews(
                averageRating = _tmpAverageRating,
                count = _tmpCount,
              )
            }
            // Shipping is null only when both shipping columns are NULL.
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
              val _tmp_12: Int?
              if (_stmt.isNull(21)) {
                _tmp_12 = null
              } else {
                _tmp_12 = _stmt.getLong(21).toInt()
              }
              // Gives three states: NULL stays null, 0 becomes false, and any other number becomes
              // true.
              _tmpTwoManHandling = _tmp_12?.let { it != 0 }
              _tmpShipping = ProductShipping(
                shippingCosts = _tmpShippingCosts,
                twoManHandling = _tmpTwoManHandling,
              )
            }
            _item_1 = ProductDTO(
              productId = _tmpProductId,
              productNumber = _tmpProductNumber,
              shortDescription = _tmpShortDescription,
              baseImageURL = _tmpImageUrl,
              brandName = _tmpBrandName,
              pricing = _tmpPricing,
              reviews = _tmpReviews,
              longDescription = _tmpLongDescription,
              shipping = _tmpShipping,
              energyLabels = _tmpEnergyLabels,
            )
            // A product linked to two streams comes back in two join rows, so each stream's list
            // gets its own ProductDTO. The order within a list follows the join rows, which no
            // ORDER BY fixes.
            _tmpRelation.add(_item_1)
          }
        }
      } finally {
        // Releases the prepared statement on both normal and failing exits.
        _stmt.close()
      }
    }
  }

  /**
   * Replaces each null value in _map with the user whose user_id is that key. Keys with no user
   * row stay null, which the readers turn into an error.
   */
  private fun __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection: SQLiteConnection, _map: ArrayMap<String, UserDTO?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // More than 999 ids are split into smaller maps, and each is loaded through this same method.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false, {
          _tmpMap ->
        __fetchRelationshipuserAscomQvcIntegratedexperienceCoreStorageDtoUserDTO(_connection, _tmpMap)
      })
      return
    }
    buildString {
      // The column order here (user_id first, external_account_id last) fixes the positions 0 to 8
      // read below.
      append("SELECT `user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user`,`external_account_id` FROM `user` WHERE `user_id` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }.let { _sql ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      for (_item: String in _mapKeySet) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      try {
        // Finds the key column by name rather than assuming position 0.
        val _itemKeyIndex: Int = getColumnIndex(_stmt, "user_id")
        // If user_id is not among the result columns, the method returns with every presenter
        // still null. The finally block still closes the statement.
        if (_itemKeyIndex == -1) {
          return
        }
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_itemKeyIndex)
          // Only ids requested through _map are filled in; any other row is ignored.
          if (_map.containsKey(_tmpKey)) {
            val _item_1: UserDTO
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(0)
            val _tmpDisplayName: String
            _tmpDisplayName = _stmt.getText(1)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(2)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(2)
            }
            val _tmpBio: String?
            if (_stmt.isNull(3)) {
              _tmpBio = null
            } else {
              _tmpBio = _stmt.getText(3)
            }
            val _tmpRoles: List<UserRole>
            val _tmp: String
            _tmp = _stmt.getText(4)
            // Roles are stored as one text value and decoded into a list by Converters.
            _tmpRoles = __converters.stringToRoleList(_tmp)
            val _tmpCountry: String
            _tmpCountry = _stmt.getText(5)
            val _tmpPostCount: Int?
            if (_stmt.isNull(6)) {
              _tmpPostCount = null
            } else {
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(6).toInt()
              _tmpPostCount = _tmp_1
            }
            // The current_user column is read as non-zero for true; NULL reads as 0 and gives
            // false.
            val _tmpCurrentUser: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(7).toInt()
            _tmpCurrentUser = _tmp_2 != 0
            val _tmpExternalAccountId: String?
            if (_stmt.isNull(8)) {
              _tmpExternalAccountId = null
            } else {
              _tmpExternalAccountId = _stmt.getText(8)
            }
            _item_1 = UserDTO(
              userId = _tmpUserId,
              displayName = _tmpDisplayName,
              profileImageURL = _tmpProfileImageUrl,
              bio = _tmpBio,
              roles = _tmpRoles,
              country = _tmpCountry,
              postCount = _tmpPostCount,
              isCurrentUser = _tmpCurrentUser,
              externalAccountId = _tmpExternalAccountId,
            )
            // Overwrites the placeholder null for this key, so the second pass in the readers
            // finds a UserDTO.
            _map.put(_tmpKey, _item_1)
          }
        }
      } finally {
        // The statement is closed even after the early return above or an exception.
        _stmt.close()
      }
    }
  }

  /**
   * The companion has no state and only reports converter requirements.
   */
  public companion object {
    /**
     * Reports no converter classes; this class builds its own Converters instance at construction.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
