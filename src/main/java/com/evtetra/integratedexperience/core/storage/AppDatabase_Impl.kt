/*
 * Defines the concrete Room database for the app's local cache of posts, products, comments,
 * users, live streams, tags and related lookup rows, all held in SQLite. The class hands Room an
 * open delegate that creates the thirteen tables on a fresh install, drops them on request, turns
 * on foreign keys at each open and checks the live schema against the expected one. It also
 * supplies the invalidation tracker over the same table names, the chain of seventeen automatic
 * migrations up to version 18, the converter requirements per DAO, and one lazily built DAO per
 * accessor that shares this database instance.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import com.evtetra.integratedexperience.core.storage.dao.CommentDao
import com.evtetra.integratedexperience.core.storage.dao.CommentDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.LiveStreamDao
import com.evtetra.integratedexperience.core.storage.dao.LiveStreamDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.MetadataDao
import com.evtetra.integratedexperience.core.storage.dao.MetadataDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.core.storage.dao.PostDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.ProductDao
import com.evtetra.integratedexperience.core.storage.dao.ProductDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.RecommendationOrderDao
import com.evtetra.integratedexperience.core.storage.dao.RecommendationOrderDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.RemoteKeyDao
import com.evtetra.integratedexperience.core.storage.dao.RemoteKeyDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.TagDao
import com.evtetra.integratedexperience.core.storage.dao.TagDao_Impl
import com.evtetra.integratedexperience.core.storage.dao.UserDao
import com.evtetra.integratedexperience.core.storage.dao.UserDao_Impl
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStreamDao
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStreamDao_Impl
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Implements the abstract AppDatabase accessors and Room's hooks. Room instantiates and opens it;
 * callers reach tables only through the DAO accessors at the bottom, and each DAO receives this
 * instance so its queries run on the same connections and invalidation tracker.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is wrapped in Kotlin's default lazy, which is synchronized, so the implementation is
   * built once on the first call to its accessor and every later call, from any thread, gets that
   * same object; nothing is built for DAOs that are never used.
   */
  private val _notifyScheduledLiveStreamDao: Lazy<NotifyScheduledLiveStreamDao> = lazy {
    NotifyScheduledLiveStreamDao_Impl(this)
  }

  private val _postDao: Lazy<PostDao> = lazy {
    PostDao_Impl(this)
  }

  private val _remoteKeyDao: Lazy<RemoteKeyDao> = lazy {
    RemoteKeyDao_Impl(this)
  }

  private val _metadataDao: Lazy<MetadataDao> = lazy {
    MetadataDao_Impl(this)
  }

  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _commentDao: Lazy<CommentDao> = lazy {
    CommentDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _liveStreamDao: Lazy<LiveStreamDao> = lazy {
    LiveStreamDao_Impl(this)
  }

  private val _tagDao: Lazy<TagDao> = lazy {
    TagDao_Impl(this)
  }

  /**
   * The last of ten lazy DAO holders; together they match the ten accessor overrides at the end of
   * the class and the ten entries in the type converter map, so adding a DAO means touching all
   * three places.
   */
  private val _recommendationOrderDao: Lazy<RecommendationOrderDao> = lazy {
    RecommendationOrderDao_Impl(this)
  }

  /**
   * Builds the delegate Room uses while opening the file: it decides between creating tables,
   * migrating, or validating, and it runs the open hooks defined below.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 18, which equals the target of the last automatic migration (17 to 18)
    // listed in createAutoMigrations; the first hash is the identity hash that createAllTables
    // also stores in room_master_table, so the two must always change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18,
        "2cb35e0159d06ce21d229ab7aefe81c7", "637f62a77eed0f42d5501d603288b28e") {
      // Runs only when the database file has no schema yet; every statement uses IF NOT EXISTS, so
      // a repeated run leaves existing tables and their rows untouched.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns with NOT NULL DEFAULT '' let inserts that omit presenter or playbackId still
        // succeed; onValidateSchema expects exactly these defaults, written as the SQL text "''".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotifyScheduledLiveStream` (`liveStreamId` TEXT NOT NULL, `title` TEXT NOT NULL, `scheduledDate` INTEGER NOT NULL, `presenter` TEXT NOT NULL DEFAULT '', `playbackId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`liveStreamId`))")
        // Several columns carry defaults ('[]', '', 0) so rows written without them remain valid;
        // the camelCase columns at the end are nullable, unlike the snake_case ones before them,
        // and validation must spell each name exactly as it appears here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post` (`post_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `published_at` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL, `comment_count` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `images` TEXT NOT NULL, `videos` TEXT NOT NULL, `viewer_liked` INTEGER NOT NULL, `rich_text` TEXT NOT NULL DEFAULT '[]', `video_references` TEXT NOT NULL DEFAULT '[]', `canonical_url` TEXT NOT NULL DEFAULT '', `pinned` INTEGER NOT NULL DEFAULT 0, `categoryId` TEXT, `name` TEXT, `title` TEXT, `description` TEXT, `linkId` TEXT, `url` TEXT, PRIMARY KEY(`post_id`))")
        // Only product_id and product_number are required and energy_labels defaults to '[]';
        // every price, rating and shipping column is nullable, so readers of this table must
        // handle null for each of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product` (`product_id` TEXT NOT NULL, `product_number` TEXT NOT NULL, `short_description` TEXT, `image_url` TEXT, `brand_name` TEXT, `long_description` TEXT, `energy_labels` TEXT NOT NULL DEFAULT '[]', `currencyCode` TEXT, `currentMinimumSellingPrice` REAL, `currentMaximumSellingPrice` REAL, `qvcMinimumPrice` REAL, `qvcMaximumPrice` REAL, `baseMinimumPrice` REAL, `baseMaximumPrice` REAL, `basePriceText` TEXT, `suppressQvcPrice` INTEGER, `specialPriceType` TEXT, `comparisonPrice` TEXT, `averageRating` REAL, `count` INTEGER, `shippingCosts` REAL, `twoManHandling` INTEGER, PRIMARY KEY(`product_id`))")
        // A non-unique ascending index on product_id; onValidateSchema expects it by this exact
        // name, so renaming it here without changing the check makes validation fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_product_id` ON `product` (`product_id`)")
        // One row per type string, keyed on type, with next_key nullable so a row can exist with
        // no further key stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_key` (`type` TEXT NOT NULL, `next_key` TEXT, PRIMARY KEY(`type`))")
        // Keyed on type like remote_key; last_updated is a required integer, so every row must
        // supply a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`type` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // Join table between posts and products with a composite key (post_id, product_id), so the
        // same pair can be stored only once; no foreign keys are declared, so deleting a post does
        // not remove its rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post_product` (`post_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, PRIMARY KEY(`post_id`, `product_id`))")
        // The composite key already orders rows by post_id first, so lookups by post_id can use
        // it; this index serves lookups that start from product_id.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_post_product_product_id` ON `post_product` (`product_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`comment_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `reply_to` TEXT, `content` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `viewer_liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `level` INTEGER NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profileImageURL` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `postCount` INTEGER, `externalAccountId` TEXT, PRIMARY KEY(`comment_id`), FOREIGN KEY(`post_id`) REFERENCES `post`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes post_id so the cascade from post deletions and queries for a post's comments do
        // not scan the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_post_id` ON `comment` (`post_id`)")
        // Indexes reply_to, which is nullable; top-level comments with a null reply_to are also
        // stored in this index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_reply_to` ON `comment` (`reply_to`)")
        // post_count defaults to 0 but remains nullable, current_user defaults to FALSE, and
        // external_account_id defaults to NULL; validation compares these defaults as the literal
        // SQL texts "0", "FALSE" and "NULL".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `profile_image_url` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `post_count` INTEGER DEFAULT 0, `current_user` INTEGER NOT NULL DEFAULT FALSE, `external_account_id` TEXT DEFAULT NULL, PRIMARY KEY(`user_id`))")
        // Every live stream column except categoryId and name is NOT NULL, and only rich_text has
        // a default, so inserts must supply all the other required values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `livestream` (`stream_id` TEXT NOT NULL, `title` TEXT NOT NULL, `playback_id` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `duration` INTEGER NOT NULL, `country` TEXT NOT NULL, `language_code` TEXT NOT NULL, `playback_url` TEXT NOT NULL, `scheduled_date` INTEGER NOT NULL, `thumbnail_url` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `rich_text` TEXT NOT NULL DEFAULT '[]', `categoryId` TEXT, `name` TEXT, PRIMARY KEY(`stream_id`))")
        // Same composite key pattern as post_product: each (stream_id, product_id) pair is stored
        // once, with no foreign keys to livestream or product.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stream_product` (`stream_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, PRIMARY KEY(`stream_id`, `product_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stream_product_product_id` ON `stream_product` (`product_id`)")
        // weight is a required REAL with default 0.0, so tags inserted without a weight still get
        // a numeric value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tag_id` TEXT NOT NULL, `name` TEXT NOT NULL, `weight` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`tag_id`))")
        // Join table between posts and tags; the composite key makes each (post_id, tag_id) pair
        // unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post_tag` (`post_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, PRIMARY KEY(`post_id`, `tag_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_post_tag_tag_id` ON `post_tag` (`tag_id`)")
        // Keyed on (reference_post_id, position), so each slot in a reference post's list holds
        // exactly one post; post_id references post with ON DELETE CASCADE, so deleting a
        // recommended post removes its slots, which can leave gaps in position numbers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_order` (`reference_post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `post_id` TEXT NOT NULL, PRIMARY KEY(`reference_post_id`, `position`), FOREIGN KEY(`post_id`) REFERENCES `post`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recommendation_order_post_id` ON `recommendation_order` (`post_id`)")
        // room_master_table is Room's own bookkeeping table and is not one of the entity tables
        // validated or cleared by this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at that fixed id even if this runs again; the
        // stored hash must equal the identity hash passed to RoomOpenDelegate above, or Room
        // treats the schema as changed.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cb35e0159d06ce21d229ab7aefe81c7')")
      }

      // Drops the thirteen entity tables created above, in the same order, using IF EXISTS so a
      // partially created schema does not cause an error; room_master_table is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `NotifyScheduledLiveStream`")
        connection.execSQL("DROP TABLE IF EXISTS `post`")
        connection.execSQL("DROP TABLE IF EXISTS `product`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_key`")
        connection.execSQL("DROP TABLE IF EXISTS `metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `post_product`")
        connection.execSQL("DROP TABLE IF EXISTS `comment`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `livestream`")
        connection.execSQL("DROP TABLE IF EXISTS `stream_product`")
        connection.execSQL("DROP TABLE IF EXISTS `tag`")
        connection.execSQL("DROP TABLE IF EXISTS `post_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `recommendation_order`")
      }

      // Empty because there is no extra setup after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration, so the settings below apply to each
      // connection before DAOs use it.
      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign key enforcement off by default for each connection; without this
        // line the ON DELETE CASCADE rules on comment and recommendation_order would be ignored.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracking that lets the invalidation tracker see writes on this connection,
        // so observers of the tables listed in createInvalidationTracker are notified.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration steps; with no FTS tables in this schema, the removal of FTS
      // sync triggers has nothing to do unless such triggers exist in the file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty because no work is needed after migrations finish; validation runs separately
      // through onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each of the thirteen tables, builds the expected TableInfo, reads the real one from
      // the connection and compares them; it returns at the first mismatch, so later tables are
      // not checked, and it returns a success result only if all tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsNotifyScheduledLiveStream: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type affinity, notNull, primary key position and default SQL
        // text; position 1 marks liveStreamId as the only key column, and 0 marks a column outside
        // the key.
        _columnsNotifyScheduledLiveStream.put("liveStreamId", Column("liveStreamId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyScheduledLiveStream.put("title", Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyScheduledLiveStream.put("scheduledDate", Column("scheduledDate", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyScheduledLiveStream.put("presenter", Column("presenter", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyScheduledLiveStream.put("playbackId", Column("playbackId", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        // This table declares no foreign keys or indices, so the expected sets stay empty; any
        // index or foreign key found on the live table would cause a mismatch.
        val _foreignKeysNotifyScheduledLiveStream: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesNotifyScheduledLiveStream: MutableSet<Index> = mutableSetOf()
        val _infoNotifyScheduledLiveStream: TableInfo = TableInfo("NotifyScheduledLiveStream",
            _columnsNotifyScheduledLiveStream, _foreignKeysNotifyScheduledLiveStream,
            _indicesNotifyScheduledLiveStream)
        // read() inspects the live table on this connection (columns, foreign keys and indices) so
        // it can be compared with the expected description.
        val _existingNotifyScheduledLiveStream: TableInfo =
            read(connection, "NotifyScheduledLiveStream")
        // Example: if an older file lacked playbackId, the column map read from the file would
        // have one entry fewer, equals would be false, and opening would stop here with the
        // message below.
        if (!_infoNotifyScheduledLiveStream.equals(_existingNotifyScheduledLiveStream)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines; trimMargin removes the leading "|" markers and
          // indentation from each literal.
          return ValidationResult(false,
              """
              |NotifyScheduledLiveStream(com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream).
              | Expected:
              |""".trimMargin() + _infoNotifyScheduledLiveStream + """

              | Found:
              |""".trimMargin() + _existingNotifyScheduledLiveStream)
        }
        // Expected layout for post; it must mirror the CREATE statement column for column,
        // including nullability and default text.
        val _columnsPost: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPost.put("post_id", Column("post_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("user_id", Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("created_at", Column("created_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default "0" here matches DEFAULT 0 in the CREATE statement; the default is held as
        // SQL text, so it is a string, not a number.
        _columnsPost.put("published_at", Column("published_at", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("content", Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("comment_count", Column("comment_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("like_count", Column("like_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("images", Column("images", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("videos", Column("videos", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("viewer_liked", Column("viewer_liked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Defaults are compared as SQL source text, so the quotes belong to the value: "'[]'"
        // corresponds to DEFAULT '[]'.
        _columnsPost.put("rich_text", Column("rich_text", "TEXT", true, 0, "'[]'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("video_references", Column("video_references", "TEXT", true, 0, "'[]'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("canonical_url", Column("canonical_url", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("pinned", Column("pinned", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // From here on, post columns have notNull false and no default, matching the nullable
        // camelCase columns at the end of the CREATE statement.
        _columnsPost.put("categoryId", Column("categoryId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("name", Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("title", Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("description", Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("linkId", Column("linkId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPost.put("url", Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPost: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPost: MutableSet<Index> = mutableSetOf()
        val _infoPost: TableInfo = TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost)
        val _existingPost: TableInfo = read(connection, "post")
        if (!_infoPost.equals(_existingPost)) {
          return ValidationResult(false,
              """
              |post(com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO).
              | Expected:
              |""".trimMargin() + _infoPost + """

              | Found:
              |""".trimMargin() + _existingPost)
        }
        // Expected layout for product: two required text columns, energy_labels with the '[]'
        // default, and all remaining columns nullable.
        val _columnsProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProduct.put("product_id", Column("product_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("product_number", Column("product_number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("short_description", Column("short_description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("image_url", Column("image_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("brand_name", Column("brand_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("long_description", Column("long_description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // energy_labels is the only product column besides the two identifiers that is NOT NULL,
        // and it is the only one with a default.
        _columnsProduct.put("energy_labels", Column("energy_labels", "TEXT", true, 0, "'[]'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("currencyCode", Column("currencyCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("currentMinimumSellingPrice", Column("currentMinimumSellingPrice",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("currentMaximumSellingPrice", Column("currentMaximumSellingPrice",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("qvcMinimumPrice", Column("qvcMinimumPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("qvcMaximumPrice", Column("qvcMaximumPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("baseMinimumPrice", Column("baseMinimumPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("baseMaximumPrice", Column("baseMaximumPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("basePriceText", Column("basePriceText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("suppressQvcPrice", Column("suppressQvcPrice", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("specialPriceType", Column("specialPriceType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("comparisonPrice", Column("comparisonPrice", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("averageRating", Column("averageRating", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("count", Column("count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("shippingCosts", Column("shippingCosts", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("twoManHandling", Column("twoManHandling", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProduct: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesProduct: MutableSet<Index> = mutableSetOf()
        // Index arguments are name, unique flag, column list and sort orders; this entry must
        // match index_product_product_id from createAllTables in all four.
        _indicesProduct.add(Index("index_product_product_id", false, listOf("product_id"),
            listOf("ASC")))
        val _infoProduct: TableInfo = TableInfo("product", _columnsProduct, _foreignKeysProduct,
            _indicesProduct)
        val _existingProduct: TableInfo = read(connection, "product")
        if (!_infoProduct.equals(_existingProduct)) {
          return ValidationResult(false,
              """
              |product(com.evtetra.integratedexperience.core.storage.dto.ProductDTO).
              | Expected:
              |""".trimMargin() + _infoProduct + """

              | Found:
              |""".trimMargin() + _existingProduct)
        }
        // remote_key has one key column (type, position 1) and a nullable next_key, with no
        // indices or foreign keys expected.
        val _columnsRemoteKey: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteKey.put("type", Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKey.put("next_key", Column("next_key", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemoteKey: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesRemoteKey: MutableSet<Index> = mutableSetOf()
        val _infoRemoteKey: TableInfo = TableInfo("remote_key", _columnsRemoteKey,
            _foreignKeysRemoteKey, _indicesRemoteKey)
        val _existingRemoteKey: TableInfo = read(connection, "remote_key")
        if (!_infoRemoteKey.equals(_existingRemoteKey)) {
          return ValidationResult(false,
              """
              |remote_key(com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO).
              | Expected:
              |""".trimMargin() + _infoRemoteKey + """

              | Found:
              |""".trimMargin() + _existingRemoteKey)
        }
        // metadata mirrors remote_key's shape but its second column, last_updated, is a required
        // INTEGER.
        val _columnsMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMetadata.put("type", Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("last_updated", Column("last_updated", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetadata: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMetadata: MutableSet<Index> = mutableSetOf()
        val _infoMetadata: TableInfo = TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata,
            _indicesMetadata)
        val _existingMetadata: TableInfo = read(connection, "metadata")
        if (!_infoMetadata.equals(_existingMetadata)) {
          return ValidationResult(false,
              """
              |metadata(com.evtetra.integratedexperience.core.storage.dto.UpdateDto).
              | Expected:
              |""".trimMargin() + _infoMetadata + """

              | Found:
              |""".trimMargin() + _existingMetadata)
        }
        // Expected layout for the post/product join table.
        val _columnsPostProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPostProduct.put("post_id", Column("post_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes product_id the second key column, so the expected key is (post_id,
        // product_id) in that order, matching PRIMARY KEY(`post_id`, `product_id`).
        _columnsPostProduct.put("product_id", Column("product_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPostProduct: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPostProduct: MutableSet<Index> = mutableSetOf()
        // Only the product_id index is expected; lookups by post_id rely on the composite key's
        // leading column.
        _indicesPostProduct.add(Index("index_post_product_product_id", false,
            listOf("product_id"), listOf("ASC")))
        val _infoPostProduct: TableInfo = TableInfo("post_product", _columnsPostProduct,
            _foreignKeysPostProduct, _indicesPostProduct)
        val _existingPostProduct: TableInfo = read(connection, "post_product")
        if (!_infoPostProduct.equals(_existingPostProduct)) {
          return ValidationResult(false,
              """
              |post_product(com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef).
              | Expected:
              |""".trimMargin() + _infoPostProduct + """

              | Found:
              |""".trimMargin() + _existingPostProduct)
        }
        // Expected layout for comment, the first table whose check includes a foreign key.
        val _columnsComment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsComment.put("comment_id", Column("comment_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("post_id", Column("post_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("reply_to", Column("reply_to", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("content", Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("created_at", Column("created_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("viewer_liked", Column("viewer_liked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("like_count", Column("like_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("level", Column("level", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("userId", Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("displayName", Column("displayName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("profileImageURL", Column("profileImageURL", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("bio", Column("bio", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("roles", Column("roles", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("country", Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("postCount", Column("postCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("externalAccountId", Column("externalAccountId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComment: MutableSet<ForeignKey> = mutableSetOf()
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns; "CASCADE", "NO ACTION" corresponds to ON DELETE CASCADE
        // and ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysComment.add(ForeignKey("post", "CASCADE", "NO ACTION", listOf("post_id"),
            listOf("post_id")))
        val _indicesComment: MutableSet<Index> = mutableSetOf()
        // Both comment indices must be present with these names; an index missing from the file or
        // an additional one makes the sets differ and validation fail.
        _indicesComment.add(Index("index_comment_post_id", false, listOf("post_id"), listOf("ASC")))
        _indicesComment.add(Index("index_comment_reply_to", false, listOf("reply_to"),
            listOf("ASC")))
        val _infoComment: TableInfo = TableInfo("comment", _columnsComment, _foreignKeysComment,
            _indicesComment)
        val _existingComment: TableInfo = read(connection, "comment")
        if (!_infoComment.equals(_existingComment)) {
          return ValidationResult(false,
              """
              |comment(com.evtetra.integratedexperience.core.storage.dto.CommentDTO).
              | Expected:
              |""".trimMargin() + _infoComment + """

              | Found:
              |""".trimMargin() + _existingComment)
        }
        // Expected layout for user, whose defaults are the most varied of any table here.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("user_id", Column("user_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("display_name", Column("display_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("profile_image_url", Column("profile_image_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("bio", Column("bio", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("roles", Column("roles", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("country", Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // post_count is nullable yet defaults to "0": an insert that omits it stores 0, while an
        // explicit null is still allowed.
        _columnsUser.put("post_count", Column("post_count", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // The default is the literal text "FALSE", the same token used in the CREATE statement,
        // not "0".
        _columnsUser.put("current_user", Column("current_user", "INTEGER", true, 0, "FALSE",
            TableInfo.CREATED_FROM_ENTITY))
        // For this column the default is the text "NULL" instead of a null value, because the
        // CREATE statement spells out DEFAULT NULL.
        _columnsUser.put("external_account_id", Column("external_account_id", "TEXT", false, 0,
            "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
          return ValidationResult(false,
              """
              |user(com.evtetra.integratedexperience.core.storage.dto.UserDTO).
              | Expected:
              |""".trimMargin() + _infoUser + """

              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Expected layout for livestream: fourteen required columns, rich_text with the '[]'
        // default, and two nullable trailing columns.
        val _columnsLivestream: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLivestream.put("stream_id", Column("stream_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("title", Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("playback_id", Column("playback_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("description", Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("status", Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("duration", Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("country", Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("language_code", Column("language_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("playback_url", Column("playback_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("scheduled_date", Column("scheduled_date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("thumbnail_url", Column("thumbnail_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("user_id", Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("type", Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("rich_text", Column("rich_text", "TEXT", true, 0, "'[]'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("categoryId", Column("categoryId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLivestream.put("name", Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLivestream: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesLivestream: MutableSet<Index> = mutableSetOf()
        val _infoLivestream: TableInfo = TableInfo("livestream", _columnsLivestream,
            _foreignKeysLivestream, _indicesLivestream)
        val _existingLivestream: TableInfo = read(connection, "livestream")
        if (!_infoLivestream.equals(_existingLivestream)) {
          return ValidationResult(false,
              """
              |livestream(com.evtetra.integratedexperience.core.storage.dto.LiveStreamDetailsDTO).
              | Expected:
              |""".trimMargin() + _infoLivestream + """

              | Found:
              |""".trimMargin() + _existingLivestream)
        }
        // Expected layout for the stream/product join table, with the same key and index pattern
        // as post_product.
        val _columnsStreamProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStreamProduct.put("stream_id", Column("stream_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStreamProduct.put("product_id", Column("product_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStreamProduct: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesStreamProduct: MutableSet<Index> = mutableSetOf()
        _indicesStreamProduct.add(Index("index_stream_product_product_id", false,
            listOf("product_id"), listOf("ASC")))
        val _infoStreamProduct: TableInfo = TableInfo("stream_product", _columnsStreamProduct,
            _foreignKeysStreamProduct, _indicesStreamProduct)
        val _existingStreamProduct: TableInfo = read(connection, "stream_product")
        if (!_infoStreamProduct.equals(_existingStreamProduct)) {
          return ValidationResult(false,
              """
              |stream_product(com.evtetra.integratedexperience.core.storage.dto.LiveStreamProductCrossRef).
              | Expected:
              |""".trimMargin() + _infoStreamProduct + """

              | Found:
              |""".trimMargin() + _existingStreamProduct)
        }
        // Expected layout for tag; weight is the only column with a default.
        val _columnsTag: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTag.put("tag_id", Column("tag_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("name", Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // "0.0" must match DEFAULT 0.0 as text.
        _columnsTag.put("weight", Column("weight", "REAL", true, 0, "0.0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTag: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesTag: MutableSet<Index> = mutableSetOf()
        val _infoTag: TableInfo = TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag)
        val _existingTag: TableInfo = read(connection, "tag")
        if (!_infoTag.equals(_existingTag)) {
          return ValidationResult(false,
              """
              |tag(com.evtetra.integratedexperience.core.storage.dto.TagDTO).
              | Expected:
              |""".trimMargin() + _infoTag + """

              | Found:
              |""".trimMargin() + _existingTag)
        }
        // Expected layout for the post/tag join table; the index on tag_id serves lookups that
        // start from a tag.
        val _columnsPostTag: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPostTag.put("post_id", Column("post_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPostTag.put("tag_id", Column("tag_id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPostTag: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPostTag: MutableSet<Index> = mutableSetOf()
        _indicesPostTag.add(Index("index_post_tag_tag_id", false, listOf("tag_id"),
            listOf("ASC")))
        val _infoPostTag: TableInfo = TableInfo("post_tag", _columnsPostTag,
            _foreignKeysPostTag, _indicesPostTag)
        val _existingPostTag: TableInfo = read(connection, "post_tag")
        if (!_infoPostTag.equals(_existingPostTag)) {
          return ValidationResult(false,
              """
              |post_tag(com.evtetra.integratedexperience.core.storage.dto.PostTagCrossRef).
              | Expected:
              |""".trimMargin() + _infoPostTag + """

              | Found:
              |""".trimMargin() + _existingPostTag)
        }
        // Expected layout for recommendation_order, whose key is not the post_id column.
        val _columnsRecommendationOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecommendationOrder.put("reference_post_id", Column("reference_post_id", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // position is key column 2 after reference_post_id; post_id is left at 0 because it is
        // only a foreign key, not part of the key.
        _columnsRecommendationOrder.put("position", Column("position", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecommendationOrder.put("post_id", Column("post_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecommendationOrder: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysRecommendationOrder.add(ForeignKey("post", "CASCADE", "NO ACTION",
            listOf("post_id"), listOf("post_id")))
        val _indicesRecommendationOrder: MutableSet<Index> = mutableSetOf()
        _indicesRecommendationOrder.add(Index("index_recommendation_order_post_id", false,
            listOf("post_id"), listOf("ASC")))
        val _infoRecommendationOrder: TableInfo = TableInfo("recommendation_order",
            _columnsRecommendationOrder, _foreignKeysRecommendationOrder,
            _indicesRecommendationOrder)
        // Last table checked; reaching this line means the twelve tables before it all matched.
        val _existingRecommendationOrder: TableInfo = read(connection, "recommendation_order")
        if (!_infoRecommendationOrder.equals(_existingRecommendationOrder)) {
          return ValidationResult(false,
              """
              |recommendation_order(com.evtetra.integratedexperience.core.storage.dto.RecommendationOrderDTO).
              | Expected:
              |""".trimMargin() + _infoRecommendationOrder + """

              | Found:
              |""".trimMargin() + _existingRecommendationOrder)
        }
        // A success result with no message, which lets Room finish opening the database.
        return ValidationResult(true, null)
      }
    }
    // The delegate object above is created fresh each time this method runs and has no fields of
    // its own.
    return _openDelegate
  }

  /**
   * Tells Room which tables to watch so observable queries rerun after writes; the shadow table
   * and view maps are empty because the schema has no FTS tables or views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "NotifyScheduledLiveStream", "post", "product", "remote_key", "metadata", "post_product",
        "comment", "user", "livestream", "stream_product", "tag", "post_tag",
        "recommendation_order")
  }

  /**
   * Deletes all rows from the thirteen tables while keeping the schema; true is passed because
   * comment and recommendation_order declare foreign keys to post, so the clear has to take those
   * constraints into account.
   */
  public override fun clearAllTables() {
    super.performClear(true, "NotifyScheduledLiveStream", "post", "product", "remote_key",
        "metadata", "post_product", "comment", "user", "livestream", "stream_product", "tag",
        "post_tag", "recommendation_order")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room uses this
   * map to check that every required converter is available when a DAO is built.
   */
  protected override
      fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(NotifyScheduledLiveStreamDao::class,
        NotifyScheduledLiveStreamDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PostDao::class, PostDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RemoteKeyDao::class, RemoteKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MetadataDao::class, MetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDao::class, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommentDao::class, CommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LiveStreamDao::class, LiveStreamDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TagDao::class, TagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecommendationOrderDao::class,
        RecommendationOrderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no automatic migration here takes a spec, which matches
   * createAutoMigrations ignoring its autoMigrationSpecs argument.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns one step per version pair from 1 to 2 up to 17 to 18, and Room chains the steps to
   * bridge a gap; a file at version 5 runs the thirteen steps 5 to 6 through 17 to 18 in order.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The chain must be continuous: removing any step leaves no upgrade path for files below that
    // step's target version.
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    // The last step ends at 18, the version passed to RoomOpenDelegate; raising the schema version
    // requires a step that ends at the new number.
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazy holder's value, so the first call builds the DAO and later
   * calls return the same instance.
   */
  public override fun notifyScheduledLiveStreamsDao(): NotifyScheduledLiveStreamDao =
      _notifyScheduledLiveStreamDao.value

  public override fun postDao(): PostDao = _postDao.value

  public override fun remoteKeyDao(): RemoteKeyDao = _remoteKeyDao.value

  public override fun metadataDao(): MetadataDao = _metadataDao.value

  public override fun productDao(): ProductDao = _productDao.value

  public override fun commentDao(): CommentDao = _commentDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun liveStreamDao(): LiveStreamDao = _liveStreamDao.value

  public override fun tagDao(): TagDao = _tagDao.value

  /**
   * Same lazy pattern as the other accessors; the DAO is built on first use and reused after that.
   */
  public override fun recommendationOrderDao(): RecommendationOrderDao = _recommendationOrderDao.value
}
