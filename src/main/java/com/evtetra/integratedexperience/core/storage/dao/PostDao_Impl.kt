/*
 * Stores and reads social posts in a Room database: it writes post rows and their product and tag
 * link rows, adjusts counters in place, deletes whole tables or the rows tied to recommendation
 * lists, and reads posts back as PostDTO values with their products, author and tags attached.
 * Every reader follows one pattern. It steps the post query once to gather post and user keys into
 * ArrayMaps, resets the statement, fills those maps through fetchProductsRelationship,
 * fetchUserRelationship and fetchTagsRelationship, and then steps again to build each PostDTO. The
 * paging sources and the Flow watch the post, product, user and tag tables, so writes made here
 * cause open lists to reload. A shared Converters instance turns dates, media lists and enums to
 * and from stored columns.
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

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
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.PostTagCrossRef
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import com.evtetra.integratedexperience.core.storage.dto.UserDTO

import java.time.OffsetDateTime

/**
 * Implements PostDao on top of one RoomDatabase. Every suspend write runs through
 * performSuspending with isReadOnly false and inTransaction true, so each call commits as a unit
 * or not at all. Every read runs in a read-only transaction.
 */
@Suppress("ktlint")
public class PostDao_Impl(
  __db: RoomDatabase,
) : PostDao {
  /**
   * The database that supplies connections for every query here. Its table invalidation drives the
   * paging sources and the Flow.
   */
  internal val __db: RoomDatabase

  /**
   * A single converter instance shared by the insert and update binders and by every row reader. A
   * stored value is therefore written and read through the same pair of conversions, for example
   * offsetDateTimeToLong on write and longToOffsetDateTime on read.
   */
  internal val __converters: Converters = Converters()

  /**
   * Writes post-to-product link rows. OR IGNORE skips a row that would break a constraint, such as
   * an already stored pair, instead of failing the whole list.
   */
  private val __insertAdapterOfPostProductCrossRef: EntityInsertAdapter<PostProductCrossRef>

  /**
   * Writes post-to-tag link rows with the same OR IGNORE rule, so a repeated tag link is skipped
   * rather than raising an error.
   */
  private val __insertAdapterOfPostTagCrossRef: EntityInsertAdapter<PostTagCrossRef>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on post_id. With it, upsertPost and upsertPosts
   * either add a new post or overwrite every column of an existing one.
   */
  private val __upsertAdapterOfPostDetailsDTO: EntityUpsertAdapter<PostDetailsDTO>
  /**
   * Builds the three adapters once per DAO instance. Their SQL text and binders are reused for
   * every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPostProductCrossRef = object : EntityInsertAdapter<PostProductCrossRef>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `post_product` (`product_id`,`post_id`) VALUES (?,?)"

      // Binds product_id first and post_id second, matching the column order in the INSERT text.
      // Swapping the two would store links that point the wrong way.
      protected override fun bind(statement: SQLiteStatement, entity: PostProductCrossRef) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.postId)
      }
    }
    this.__insertAdapterOfPostTagCrossRef = object : EntityInsertAdapter<PostTagCrossRef>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `post_tag` (`tag_id`,`post_id`) VALUES (?,?)"

      // Binds tag_id at 1 and post_id at 2, following the column list of the INSERT above.
      protected override fun bind(statement: SQLiteStatement, entity: PostTagCrossRef) {
        statement.bindText(1, entity.tagId)
        statement.bindText(2, entity.postId)
      }
    }
    // The insert half has no conflict clause, so a post whose post_id already exists makes it
    // fail. The upsert adapter reacts to that unique-key failure by running the update half below
    // with the same entity.
    this.__upsertAdapterOfPostDetailsDTO = EntityUpsertAdapter<PostDetailsDTO>(object : EntityInsertAdapter<PostDetailsDTO>() {
      protected override fun createQuery(): String = "INSERT INTO `post` (`post_id`,`user_id`,`created_at`,`published_at`,`content`,`comment_count`,`like_count`,`images`,`videos`,`viewer_liked`,`rich_text`,`video_references`,`canonical_url`,`pinned`,`categoryId`,`name`,`title`,`description`,`linkId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all twenty columns in the order of the INSERT list. Booleans become 1 or 0, lists
      // become text through __converters, and the embedded category and link are flattened into
      // their own columns.
      protected override fun bind(statement: SQLiteStatement, entity: PostDetailsDTO) {
        statement.bindText(1, entity.postId)
        statement.bindText(2, entity.userId)
        statement.bindLong(3, __converters.offsetDateTimeToLong(entity.createdAt))
        statement.bindLong(4, __converters.offsetDateTimeToLong(entity.publishedAt))
        statement.bindText(5, entity.content)
        statement.bindLong(6, entity.commentCount.toLong())
        statement.bindLong(7, entity.likeCount.toLong())
        statement.bindText(8, __converters.imageListToString(entity.images))
        statement.bindText(9, __converters.videoListToString(entity.videos))
        // SQLite has no boolean type, so viewerLiked is stored as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        val _tmp: Int = if (entity.viewerLiked) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindText(11, __converters.richTextListToString(entity.richText))
        statement.bindText(12, __converters.videoReferenceListToString(entity.videoReferences))
        statement.bindText(13, entity.canonicalUrl)
        val _tmp_1: Int = if (entity.pinned) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        // A missing category writes NULL into both categoryId and name. The readers rebuild a null
        // Category only when both columns are NULL, so writing the pair together keeps that round
        // trip intact.
        val _tmpLink: Category? = entity.category
        if (_tmpLink != null) {
          statement.bindText(15, _tmpLink.categoryId)
          statement.bindText(16, _tmpLink.name)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // The same rule applies to the link: when link is null, all four of title, description,
        // linkId and url become NULL, which the readers map back to a null Link.
        val _tmpLink_1: Link? = entity.link
        if (_tmpLink_1 != null) {
          statement.bindText(17, _tmpLink_1.title)
          statement.bindText(18, _tmpLink_1.description)
          statement.bindText(19, _tmpLink_1.linkId)
          statement.bindText(20, _tmpLink_1.url)
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PostDetailsDTO>() {
      // Rewrites every column of the row whose post_id matches, including post_id itself. Because
      // the WHERE value is the same postId, the key never changes.
      protected override fun createQuery(): String = "UPDATE `post` SET `post_id` = ?,`user_id` = ?,`created_at` = ?,`published_at` = ?,`content` = ?,`comment_count` = ?,`like_count` = ?,`images` = ?,`videos` = ?,`viewer_liked` = ?,`rich_text` = ?,`video_references` = ?,`canonical_url` = ?,`pinned` = ?,`categoryId` = ?,`name` = ?,`title` = ?,`description` = ?,`linkId` = ?,`url` = ? WHERE `post_id` = ?"

      // Repeats the insert binding for placeholders 1 to 20, then binds the key once more for the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: PostDetailsDTO) {
        statement.bindText(1, entity.postId)
        statement.bindText(2, entity.userId)
        statement.bindLong(3, __converters.offsetDateTimeToLong(entity.createdAt))
        statement.bindLong(4, __converters.offsetDateTimeToLong(entity.publishedAt))
        statement.bindText(5, entity.content)
        statement.bindLong(6, entity.commentCount.toLong())
        statement.bindLong(7, entity.likeCount.toLong())
        statement.bindText(8, __converters.imageListToString(entity.images))
        statement.bindText(9, __converters.videoListToString(entity.videos))
        val _tmp: Int = if (entity.viewerLiked) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindText(11, __converters.richTextListToString(entity.richText))
        statement.bindText(12, __converters.videoReferenceListToString(entity.videoReferences))
        statement.bindText(13, entity.canonicalUrl)
        val _tmp_1: Int = if (entity.pinned) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmpLink: Category? = entity.category
        if (_tmpLink != null) {
          statement.bindText(15, _tmpLink.categoryId)
          statement.bindText(16, _tmpLink.name)
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpLink_1: Link? = entity.link
        if (_tmpLink_1 != null) {
          statement.bindText(17, _tmpLink_1.title)
          statement.bindText(18, _tmpLink_1.description)
          statement.bindText(19, _tmpLink_1.linkId)
          statement.bindText(20, _tmpLink_1.url)
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // Placeholder 21 is the WHERE post_id. Without it the parameter would stay NULL, and NULL
        // never equals a stored id, so no row would be updated.
        statement.bindText(21, entity.postId)
      }
    })
  }

  /**
   * Inserts all links in one transaction. Duplicate links are skipped by the OR IGNORE in the
   * adapter's SQL, and an empty list writes nothing.
   */
  public override suspend fun insertPostProducts(crossRefs: List<PostProductCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPostProductCrossRef.insert(_connection, crossRefs)
  }

  /**
   * Inserts all tag links in one transaction under the same OR IGNORE rule. An empty list leaves
   * the table untouched.
   */
  public override suspend fun insertPostTags(crossRefs: List<PostTagCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPostTagCrossRef.insert(_connection, crossRefs)
  }

  /**
   * Deletes every post row, since there is no WHERE clause. The statement is stepped once because
   * DELETE returns no rows, and finally closes it even if the step throws. Link rows in
   * post_product and post_tag are cleared separately by clearAllProducts and clearAllTags.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM post"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties only the post_product link table. The product rows themselves stay.
   */
  public override suspend fun clearAllProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM post_product"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties only the post_tag link table. The tag rows themselves stay.
   */
  public override suspend fun clearAllTags(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM post_tag"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Upserts one post; the adapter turns an insert on an existing post_id into a full-row update.
   * Products, tags and the author are not written by this call.
   */
  public override suspend fun upsertPost(postDetailsDto: PostDetailsDTO): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostDetailsDTO.upsert(_connection, postDetailsDto)
  }

  /**
   * Upserts each post of the list inside one transaction, so an exception part way through rolls
   * back the earlier rows of the same batch.
   */
  public override suspend fun upsertPosts(postDetailsDto: List<PostDetailsDTO>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPostDetailsDTO.upsert(_connection, postDetailsDto)
  }

  /**
   * Pages all posts starting from the one with postId. The derived table selected holds that
   * post's published_at and pinned values and is joined to every row, so the CASE can rank each
   * post against it. Example with selected pinned and published at 100: a pinned post at 80 ranks
   * 0, any unpinned post ranks 1, and a pinned post at 150 ranks 2. If postId matches no post,
   * selected is empty, and the comma join returns no rows.
   */
  public override fun orderedPagingSource(postId: String): PagingSource<Int, PostDTO> {
    val _sql: String = "SELECT * FROM post,\n" +
        "        -- Get selected post's published at date and its pinned status\n" +
        "        (SELECT published_at, pinned FROM post\n" +
        "        WHERE post_id = ?) as selected\n" +
        "        ORDER BY\n" +
        "        -- Sort posts that are older or have the same publishing date AND have the same pinned status\n" +
        "        -- first in the list. Then if the selected post was pinned, have all unpinned posts next.\n" +
        "        -- And then all the posts that were before the selected post.\n" +
        "        CASE WHEN post.published_at <= selected.published_at AND post.pinned = selected.pinned THEN 0\n" +
        "             WHEN selected.pinned AND NOT post.pinned THEN 1\n" +
        "             ELSE 2 END,\n" +
        "        pinned DESC, \n" +
        "        published_at DESC\n" +
        "        "
    // LimitOffsetPagingSource pages this query by row offset. It invalidates itself when any of
    // the listed tables changes, so the list reloads after a post, product, user or tag write.
    return object : LimitOffsetPagingSource<PostDTO>(
      RoomRawQuery(_sql) {
        /**
         * The only placeholder sits in the selected subquery, so postId binds at index 1.
         */
        it.bindText(1, postId)
      },
      __db,
      "post_product",
      "product",
      "user",
      "post_tag",
      "tag",
      "post"
    ) {
      // Turns one page of rows into PostDTOs. The read-only transaction makes the relation queries
      // see the same data as the page rows. The statement is stepped twice: first to collect keys,
      // then, after reset, to build each post with its relations already loaded.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies the binding function built for this page query to the newly prepared statement,
        // which includes the postId bound above.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Looks up each column by name once per page. getColumnIndexOrThrow fails at once if the
          // result lacks a column the DTO needs, rather than reading a wrong index later.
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
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          // The product and tag maps are keyed by post_id and the author map by user_id. Values
          // start as empty lists or null and are filled by the fetch helpers before the second
          // pass reads them.
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
          // First pass: only keys are read. containsKey keeps a single list per post even if a
          // post_id repeats, so the relation lists are created once per post.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            // The author map is keyed by user_id rather than post_id, so posts by the same user
            // share one lookup and receive the same UserDTO instance.
            _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionTags.containsKey(_tmpKey_1)) {
              _collectionTags.put(_tmpKey_1, mutableListOf())
            }
          }
          // Rewinds the statement so the same page rows can be stepped again. The first loop has
          // exhausted it, so without reset the second loop would produce an empty page.
          _stmt.reset()
          // These three calls must finish before the second pass reads the maps. Each sends all
          // keys of the page in one IN list, or in batches when there are more than 999.
          fetchProductsRelationship(_connection, _collectionProducts)
          fetchUserRelationship(_connection, _collectionAuthor)
          fetchTagsRelationship(_connection, _collectionTags)
          // Second pass: rebuilds every field of the post row and pairs it with its filled
          // relation values.
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          while (_stmt.step()) {
            val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
            // Dates are stored as Long and turned back into OffsetDateTime by the same Converters
            // used when binding.
            val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfCreatedAt))
            val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfPublishedAt))
            val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
            // Counts are read as 64-bit integers and narrowed with toInt, which wraps any value
            // outside the Int range.
            val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            // Images, videos, rich text and video references are each one text column, decoded
            // into lists by __converters.
            val _tmpImages: List<Image> = __converters.stringToImageList(_stmt.getText(_columnIndexOfImages))
            val _tmpVideos: List<Video> = __converters.stringToVideoList(_stmt.getText(_columnIndexOfVideos))
            val _tmpViewerLiked: Boolean = _stmt.getLong(_columnIndexOfViewerLiked).toInt() != 0
            val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_stmt.getText(_columnIndexOfRichText))
            val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_stmt.getText(_columnIndexOfVideoReferences))
            val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean = _stmt.getLong(_columnIndexOfPinned).toInt() != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              _tmpCategory = Category(_stmt.getText(_columnIndexOfCategoryId), _stmt.getText(_columnIndexOfName))
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              _tmpLink = Link(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
                  _stmt.getText(_columnIndexOfLinkId), _stmt.getText(_columnIndexOfUrl))
            }
            val _tmpPost: PostDetailsDTO = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
                _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
                _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
            // getValue cannot miss here, because the first pass put every post_id of these same
            // rows into the map.
            val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
            // A post whose user_id has no row in the user table keeps a null entry after
            // fetchUserRelationship. This line then throws IllegalStateException and fails the
            // whole page.
            val _tmpAuthorCollection: UserDTO = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
                ?: error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
            // Each PostDTO receives the list objects held in the maps, so rows sharing a post_id
            // would share the same list instances.
            _result.add(PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection, _tmpTagsCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Works like the single-argument overload, but is limited to posts linked to at least one of the
   * given tag ids and ranks by date alone. Posts published at or before the selected post rank 0
   * and later posts rank 1; pinned status plays no part. Example with selected at 100: posts at
   * 100, 90 and 50 rank 0 and come before posts at 200 and 150, which rank 1.
   */
  public override fun orderedPagingSource(postId: String, tags: List<String>): PagingSource<Int, PostDTO> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM post as p,")
    _stringBuilder.appendLine()
    _stringBuilder.append("        -- Get selected post's published at date")
    _stringBuilder.appendLine()
    _stringBuilder.append("        (SELECT published_at FROM post")
    _stringBuilder.appendLine()
    _stringBuilder.append("        WHERE post_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(") as selected")
    _stringBuilder.appendLine()
    _stringBuilder.append("        JOIN (")
    _stringBuilder.appendLine()
    _stringBuilder.append("            SELECT pt.post_id")
    _stringBuilder.appendLine()
    _stringBuilder.append("            FROM post_tag AS pt")
    _stringBuilder.appendLine()
    _stringBuilder.append("            JOIN tag AS t")
    _stringBuilder.appendLine()
    // Keeps only the post_tag rows whose tag_id is in the given list. Only post_id leaves the
    // subquery, so no tag columns reach the result.
    _stringBuilder.append("            ON t.tag_id = pt.tag_id and t.tag_id IN (")
    val _inputSize: Int = tags.size
    // Appends tags.size comma-separated question marks; three tags give ?,?,?. An empty list
    // leaves IN (), which SQLite treats as matching nothing, so the page is empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.appendLine()
    _stringBuilder.append("        ) AS post_tag")
    _stringBuilder.appendLine()
    _stringBuilder.append("        ON p.post_id = post_tag.post_id")
    _stringBuilder.appendLine()
    _stringBuilder.append("        ORDER BY")
    _stringBuilder.appendLine()
    _stringBuilder.append("        -- Sort posts that are older or have the same publishing date first in the list and then ")
    _stringBuilder.appendLine()
    _stringBuilder.append("        -- all the posts that were before the selected post.")
    _stringBuilder.appendLine()
    _stringBuilder.append("        CASE WHEN p.published_at <= selected.published_at THEN 0")
    _stringBuilder.appendLine()
    _stringBuilder.append("             ELSE 1 END,")
    _stringBuilder.appendLine()
    _stringBuilder.append("        published_at DESC")
    _stringBuilder.appendLine()
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return object : LimitOffsetPagingSource<PostDTO>(
      RoomRawQuery(_sql) {
        // postId takes placeholder 1 because the selected subquery comes before the IN list in the
        // SQL text. The tags follow from 2; two tags bind at 2 and 3.
        var _argIndex: Int = 1
        it.bindText(_argIndex, postId)
        _argIndex = 2
        for (_item: String in tags) {
          it.bindText(_argIndex, _item)
          _argIndex++
        }
      },
      __db,
      "post_product",
      "product",
      "user",
      "post_tag",
      "tag",
      "post"
    ) {
      // Uses the same two-pass conversion as the other paging sources. The tag join only filters
      // rows, so the same post columns and relation lookups apply.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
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
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
          // The keys gathered here decide which products, authors and tags the next three queries
          // load for this page.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionTags.containsKey(_tmpKey_1)) {
              _collectionTags.put(_tmpKey_1, mutableListOf())
            }
          }
          // Rewinds so the second loop sees the page rows again after the first loop has exhausted
          // them.
          _stmt.reset()
          fetchProductsRelationship(_connection, _collectionProducts)
          fetchUserRelationship(_connection, _collectionAuthor)
          fetchTagsRelationship(_connection, _collectionTags)
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          // Results keep the row order of the page, and so the date ranking against the selected
          // post.
          while (_stmt.step()) {
            val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
            val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfCreatedAt))
            val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfPublishedAt))
            val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
            val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            val _tmpImages: List<Image> = __converters.stringToImageList(_stmt.getText(_columnIndexOfImages))
            val _tmpVideos: List<Video> = __converters.stringToVideoList(_stmt.getText(_columnIndexOfVideos))
            val _tmpViewerLiked: Boolean = _stmt.getLong(_columnIndexOfViewerLiked).toInt() != 0
            val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_stmt.getText(_columnIndexOfRichText))
            val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_stmt.getText(_columnIndexOfVideoReferences))
            val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean = _stmt.getLong(_columnIndexOfPinned).toInt() != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              _tmpCategory = Category(_stmt.getText(_columnIndexOfCategoryId), _stmt.getText(_columnIndexOfName))
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              _tmpLink = Link(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
                  _stmt.getText(_columnIndexOfLinkId), _stmt.getText(_columnIndexOfUrl))
            }
            val _tmpPost: PostDetailsDTO = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
                _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
                _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
            val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
            // Throws IllegalStateException when the post's author row was not found, failing the
            // page instead of dropping the post.
            val _tmpAuthorCollection: UserDTO = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
                ?: error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
            _result.add(PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection, _tmpTagsCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Pages one recommendation list, keyed by reference_post_id, rotated to start at the reference
   * post's own position. ref holds the position of the row whose post_id equals the reference, and
   * LIMIT 1 keeps a single value. Each entry then ranks 0 if its position is at or after
   * ref.position and 1 otherwise, and is ordered by position within its rank. Example: ref at 3
   * with positions 1 to 5 gives 3, 4, 5, 1, 2. If ref finds no row, the comma join leaves no
   * result rows.
   */
  public override fun recommendedPostsPagingSource(referencePostId: String?): PagingSource<Int, PostDTO> {
    val _sql: String = "SELECT p.* FROM post as p,\n" +
        "        (SELECT position\n" +
        "         FROM recommendation_order\n" +
        "         WHERE reference_post_id = ? AND (post_id = ? OR 'NULL' = ?)\n" +
        "         LIMIT 1) as ref\n" +
        "        JOIN recommendation_order as ro\n" +
        "        ON p.post_id = ro.post_id\n" +
        "        WHERE ro.reference_post_id = ?\n" +
        "        ORDER BY\n" +
        "        CASE WHEN ref.position <= ro.position THEN 0 ELSE 1 END, ro.position\n" +
        "    "
    // Also watches recommendation_order, so rewriting a recommendation list reloads this source.
    return object : LimitOffsetPagingSource<PostDTO>(
      RoomRawQuery(_sql) {
        /**
         * The same argument fills all four placeholders: the list filter and post match inside
         * ref, the 'NULL' comparison, and the outer list filter. When the argument is the text
         * 'NULL', the third one lets any row of that list supply ref, and LIMIT 1 then picks one
         * without a stated order.
         */
        if (referencePostId == null) {
          it.bindNull(1)
        } else {
          it.bindText(1, referencePostId)
        }
        if (referencePostId == null) {
          it.bindNull(2)
        } else {
          it.bindText(2, referencePostId)
        }
        if (referencePostId == null) {
          it.bindNull(3)
        } else {
          it.bindText(3, referencePostId)
        }
        if (referencePostId == null) {
          it.bindNull(4)
        } else {
          it.bindText(4, referencePostId)
        }
      },
      __db,
      "post_product",
      "product",
      "user",
      "post_tag",
      "tag",
      "post",
      "recommendation_order"
    ) {
      // Reads only the p.* columns, so the recommendation_order columns used for ordering are not
      // mapped. The rest is the shared two-pass conversion.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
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
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
          // Collects post and user keys from the rotated recommendation rows for the batch
          // lookups.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionTags.containsKey(_tmpKey_1)) {
              _collectionTags.put(_tmpKey_1, mutableListOf())
            }
          }
          // Rewinds so the rows can be read again once the relation maps are filled.
          _stmt.reset()
          fetchProductsRelationship(_connection, _collectionProducts)
          fetchUserRelationship(_connection, _collectionAuthor)
          fetchTagsRelationship(_connection, _collectionTags)
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          // Result order equals the ORDER BY of the rotated recommendation list, since rows are
          // appended as they are stepped.
          while (_stmt.step()) {
            val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
            val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfCreatedAt))
            val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfPublishedAt))
            val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
            val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            val _tmpImages: List<Image> = __converters.stringToImageList(_stmt.getText(_columnIndexOfImages))
            val _tmpVideos: List<Video> = __converters.stringToVideoList(_stmt.getText(_columnIndexOfVideos))
            val _tmpViewerLiked: Boolean = _stmt.getLong(_columnIndexOfViewerLiked).toInt() != 0
            val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_stmt.getText(_columnIndexOfRichText))
            val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_stmt.getText(_columnIndexOfVideoReferences))
            val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean = _stmt.getLong(_columnIndexOfPinned).toInt() != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              _tmpCategory = Category(_stmt.getText(_columnIndexOfCategoryId), _stmt.getText(_columnIndexOfName))
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              _tmpLink = Link(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
                  _stmt.getText(_columnIndexOfLinkId), _stmt.getText(_columnIndexOfUrl))
            }
            val _tmpPost: PostDetailsDTO = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
                _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
                _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
            val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
            // As in the other readers, an author with no user row stops the page with
            // IllegalStateException.
            val _tmpAuthorCollection: UserDTO = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
                ?: error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
            _result.add(PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection, _tmpTagsCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Removes the tag links of every post that appears in the recommendation list whose
   * reference_post_id is the text 'NULL'. The tag rows themselves stay. Posts that also appear in
   * other lists lose their links too, since only membership in that one list is checked.
   */
  public override suspend fun clearAllNonRecommendedTags(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n" +
        "        Delete\n" +
        "        from post_tag\n" +
        "        WHERE post_id in (\n" +
        "            select ro.post_id\n" +
        "            from recommendation_order ro\n" +
        "            where ro.reference_post_id = 'NULL'\n" +
        "        )\n" +
        "    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes products linked to posts of the 'NULL' reference list, except products also linked to
   * a post in any other list. Because it reads post_product, it has to run before
   * clearAllNonRecommendedPostProducts removes those links, or it finds nothing to delete.
   * Example: product X, linked only to a post in the 'NULL' list, is deleted; product Y, linked to
   * that post and to a post in another list, stays.
   */
  public override suspend fun clearAllNonRecommendedProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n" +
        "        Delete\n" +
        "        from product\n" +
        "        where product_id in (\n" +
        "            Select product_id\n" +
        "            from post_product pt \n" +
        "            inner join recommendation_order ro\n" +
        "            on pt.post_id = ro.post_id\n" +
        "            where ro.reference_post_id = 'NULL'\n" +
        "            and pt.product_id not in (\n" +
        "                Select product_id\n" +
        "                from post_product pt \n" +
        "                inner join recommendation_order ro\n" +
        "                on pt.post_id = ro.post_id\n" +
        "                where ro.reference_post_id != 'NULL'\n" +
        "            )\n" +
        "        )\n" +
        "    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the post_product links of posts in the 'NULL' reference list. Deleting the product
   * rows is left to clearAllNonRecommendedProducts, which depends on these links still existing.
   */
  public override suspend fun clearAllNonRecommendedPostProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n" +
        "        Delete\n" +
        "        from post_product\n" +
        "        where post_id in (\n" +
        "            select ro.post_id\n" +
        "            from recommendation_order ro\n" +
        "            where ro.reference_post_id = 'NULL'\n" +
        "        )\n" +
        "    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the post rows listed under the 'NULL' reference. The recommendation_order rows are
   * left in place, and the link-clearing methods above read recommendation_order and post_product
   * rather than post, so they still find those post ids if run afterwards.
   */
  public override suspend fun clearAllNonRecommendedPosts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n" +
        "            Delete\n" +
        "            from post\n" +
        "            WHERE post_id in (\n" +
        "                select ro.post_id\n" +
        "                from recommendation_order ro\n" +
        "                where ro.reference_post_id = 'NULL')\n" +
        "        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Adds commentCount to the stored count rather than replacing it, so callers pass a delta: a
   * count of 5 with commentCount -1 becomes 4. An unknown postId changes no row and raises no
   * error.
   */
  public override suspend fun updateCommentCount(postId: String, commentCount: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE post SET comment_count = comment_count + ? WHERE post_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholder order follows the SQL: the delta first, then the post id in the WHERE clause.
      _stmt.bindLong(_argIndex, commentCount.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, postId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the viewer's like flag and shifts like_count by likeCountDifference in one statement, so
   * both change together. Example: liked true, difference 1 and a stored count of 10 give
   * viewer_liked 1 and like_count 11. The flag is set to the given value, not toggled.
   */
  public override suspend fun likePost(
    postId: String,
    liked: Boolean,
    likeCountDifference: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE post SET viewer_liked = ?, like_count = like_count + ? WHERE post_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (liked) 1 else 0
      // The flag is stored as 1 or 0, matching how the insert adapter writes viewerLiked.
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, likeCountDifference.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, postId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every post with its relations in table order and blocks the calling thread until the
   * read transaction finishes. Uses the same two-pass pattern as the paging sources, over the
   * whole table instead of one page; an empty table returns an empty list without running the
   * relation queries.
   */
  public override fun loadPosts(): List<PostDTO> = performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM post"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
      val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
      val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
        if (!_collectionProducts.containsKey(_tmpKey)) {
          _collectionProducts.put(_tmpKey, mutableListOf())
        }
        _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
        if (!_collectionTags.containsKey(_tmpKey_1)) {
          _collectionTags.put(_tmpKey_1, mutableListOf())
        }
      }
      // Rewinds for the second pass; the fetch helpers use their own statements on the same
      // connection.
      _stmt.reset()
      fetchProductsRelationship(_connection, _collectionProducts)
      fetchUserRelationship(_connection, _collectionAuthor)
      fetchTagsRelationship(_connection, _collectionTags)
      val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
      // Builds one PostDTO per post row, reading fields through temporaries before they are
      // assembled.
      while (_stmt.step()) {
        val _item: PostDTO
        val _tmpPost: PostDetailsDTO
        val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        val _tmp: Long = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_tmp)
        val _tmp_1: Long = _stmt.getLong(_columnIndexOfPublishedAt)
        val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_tmp_1)
        val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
        val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
        val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
        val _tmp_2: String = _stmt.getText(_columnIndexOfImages)
        val _tmpImages: List<Image> = __converters.stringToImageList(_tmp_2)
        val _tmp_3: String = _stmt.getText(_columnIndexOfVideos)
        val _tmpVideos: List<Video> = __converters.stringToVideoList(_tmp_3)
        val _tmp_4: Int = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
        val _tmpViewerLiked: Boolean
        _tmpViewerLiked = _tmp_4 != 0
        val _tmp_5: String = _stmt.getText(_columnIndexOfRichText)
        val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_tmp_5)
        val _tmp_6: String = _stmt.getText(_columnIndexOfVideoReferences)
        val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_tmp_6)
        val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
        val _tmp_7: Int = _stmt.getLong(_columnIndexOfPinned).toInt()
        val _tmpPinned: Boolean
        _tmpPinned = _tmp_7 != 0
        val _tmpCategory: Category?
        if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
          _tmpCategory = null
        } else {
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _tmpCategory = Category(_tmpCategoryId, _tmpName)
        }
        val _tmpLink: Link?
        if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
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
          _tmpLink = Link(_tmpTitle, _tmpDescription, _tmpLinkId, _tmpUrl)
        }
        _tmpPost = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
            _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
            _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
        val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
        // A missing author stops the whole load with IllegalStateException rather than dropping
        // that post.
        val _tmpAuthorCollection: UserDTO? = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
        val _tmpAuthorCollection2: UserDTO
        if (_tmpAuthorCollection != null) {
          _tmpAuthorCollection2 = _tmpAuthorCollection
        } else {
          error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
        }
        val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
        _item = PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection2, _tmpTagsCollection)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the post with postId, or null when no row has that id. It emits again whenever the post,
   * product, user or tag tables change, so like and comment updates made through this DAO reach
   * observers.
   */
  public override fun loadPost(postId: String): Flow<PostDTO?> {
    val _sql: String = "SELECT * FROM post WHERE post_id = ?"
    return createFlow(__db, true, arrayOf("post_product", "product", "user", "post_tag", "tag", "post")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the id before reading column indexes; the indexes come from the prepared statement
        // and need no step.
        _stmt.bindText(_argIndex, postId)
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
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
        val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
        val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
        // The key pass walks every matching row, but only the first is converted below.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, mutableListOf())
          }
          _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
          if (!_collectionTags.containsKey(_tmpKey_1)) {
            _collectionTags.put(_tmpKey_1, mutableListOf())
          }
        }
        _stmt.reset()
        fetchProductsRelationship(_connection, _collectionProducts)
        fetchUserRelationship(_connection, _collectionAuthor)
        fetchTagsRelationship(_connection, _collectionTags)
        val _result: PostDTO?
        if (_stmt.step()) {
          val _tmpPost: PostDetailsDTO
          val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
          val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
          val _tmp: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_tmp)
          val _tmp_1: Long = _stmt.getLong(_columnIndexOfPublishedAt)
          val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_tmp_1)
          val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
          val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpCategory: Category?
          if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
            _tmpCategory = null
          } else {
            val _tmpCategoryId: String
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _tmpCategory = Category(_tmpCategoryId, _tmpName)
          }
          val _tmp_2: String = _stmt.getText(_columnIndexOfImages)
          val _tmpImages: List<Image> = __converters.stringToImageList(_tmp_2)
          val _tmp_3: String = _stmt.getText(_columnIndexOfVideos)
          val _tmpVideos: List<Video> = __converters.stringToVideoList(_tmp_3)
          val _tmpLink: Link?
          if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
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
            _tmpLink = Link(_tmpTitle, _tmpDescription, _tmpLinkId, _tmpUrl)
          }
          val _tmp_4: Int = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
          val _tmpViewerLiked: Boolean
          _tmpViewerLiked = _tmp_4 != 0
          val _tmp_5: String = _stmt.getText(_columnIndexOfRichText)
          val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_tmp_5)
          val _tmp_6: String = _stmt.getText(_columnIndexOfVideoReferences)
          val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_tmp_6)
          val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfPinned).toInt()
          val _tmpPinned: Boolean
          _tmpPinned = _tmp_7 != 0
          _tmpPost = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt,
              _tmpContent, _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos,
              _tmpLink, _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl,
              _tmpPinned)
          val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
          // Throws IllegalStateException when the author row is absent, which surfaces as an error
          // in the Flow.
          val _tmpAuthorCollection: UserDTO? = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
          val _tmpAuthorCollection_1: UserDTO
          if (_tmpAuthorCollection != null) {
            _tmpAuthorCollection_1 = _tmpAuthorCollection
          } else {
            error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
          }
          val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
          _result = PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection_1,
              _tmpTagsCollection)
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
   * Pages every post with pinned ones first, since pinned is stored as 1 or 0, and newest first
   * within each group; a pinned post from 50 comes before an unpinned one from 200. No arguments
   * are bound, so the query text is fixed.
   */
  public override fun pagingSource(): PagingSource<Int, PostDTO> {
    val _sql: String = "SELECT * FROM post ORDER BY pinned DESC, published_at DESC"
    // Watches the same post, product, user and tag tables as the other post paging sources, but
    // not recommendation_order.
    return object : LimitOffsetPagingSource<PostDTO>(
      RoomRawQuery(_sql),
      __db,
      "post_product",
      "product",
      "user",
      "post_tag",
      "tag",
      "post"
    ) {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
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
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionTags.containsKey(_tmpKey_1)) {
              _collectionTags.put(_tmpKey_1, mutableListOf())
            }
          }
          // Rewinds the exhausted statement so the page rows can be stepped again after the
          // relations are loaded.
          _stmt.reset()
          fetchProductsRelationship(_connection, _collectionProducts)
          fetchUserRelationship(_connection, _collectionAuthor)
          fetchTagsRelationship(_connection, _collectionTags)
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          // Posts keep the pinned-first, newest-first order of the page.
          while (_stmt.step()) {
            val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
            val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfCreatedAt))
            val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfPublishedAt))
            val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
            val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            val _tmpImages: List<Image> = __converters.stringToImageList(_stmt.getText(_columnIndexOfImages))
            val _tmpVideos: List<Video> = __converters.stringToVideoList(_stmt.getText(_columnIndexOfVideos))
            val _tmpViewerLiked: Boolean = _stmt.getLong(_columnIndexOfViewerLiked).toInt() != 0
            val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_stmt.getText(_columnIndexOfRichText))
            val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_stmt.getText(_columnIndexOfVideoReferences))
            val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean = _stmt.getLong(_columnIndexOfPinned).toInt() != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              _tmpCategory = Category(_stmt.getText(_columnIndexOfCategoryId), _stmt.getText(_columnIndexOfName))
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              _tmpLink = Link(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
                  _stmt.getText(_columnIndexOfLinkId), _stmt.getText(_columnIndexOfUrl))
            }
            val _tmpPost: PostDetailsDTO = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
                _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
                _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
            val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
            // Fails the page with IllegalStateException if a post's user_id has no user row.
            val _tmpAuthorCollection: UserDTO = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
                ?: error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
            _result.add(PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection, _tmpTagsCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Pages posts linked to any of the given tag ids, newest first. There is no reference post, so
   * the tag values start at placeholder 1. An empty list produces IN () and therefore no posts.
   */
  public override fun filteredPagingSource(tags: List<String>): PagingSource<Int, PostDTO> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT p.* ")
    _stringBuilder.appendLine()
    _stringBuilder.append("           FROM post AS p")
    _stringBuilder.appendLine()
    // The subquery yields one post_id for each matching post_tag row.
    _stringBuilder.append("           JOIN (SELECT pt.post_id FROM post_tag AS pt JOIN tag AS t ON t.tag_id = pt.tag_id and t.tag_id IN (")
    val _inputSize: Int = tags.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")) AS post_tag")
    _stringBuilder.appendLine()
    _stringBuilder.append("           ON p.post_id = post_tag.post_id")
    _stringBuilder.appendLine()
    _stringBuilder.append("           ORDER BY published_at DESC")
    val _sql: String = _stringBuilder.toString()
    return object : LimitOffsetPagingSource<PostDTO>(
      RoomRawQuery(_sql) {
        // Binds the tags in list order; [a, b] fills placeholders 1 and 2.
        var _argIndex: Int = 1
        for (_item: String in tags) {
          it.bindText(_argIndex, _item)
          _argIndex++
        }
      },
      __db,
      "post_product",
      "product",
      "user",
      "post_tag",
      "tag",
      "post"
    ) {
      // Uses the same two-pass conversion as the other paging sources, over the tag-filtered page.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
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
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(_stmt, "linkId")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> = ArrayMap<String, MutableList<ProductDTO>>()
          val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String, UserDTO?>()
          val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String, MutableList<TagDTO>>()
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionProducts.containsKey(_tmpKey)) {
              _collectionProducts.put(_tmpKey, mutableListOf())
            }
            _collectionAuthor.put(_stmt.getText(_columnIndexOfUserId), null)
            val _tmpKey_1: String = _stmt.getText(_columnIndexOfPostId)
            if (!_collectionTags.containsKey(_tmpKey_1)) {
              _collectionTags.put(_tmpKey_1, mutableListOf())
            }
          }
          _stmt.reset()
          fetchProductsRelationship(_connection, _collectionProducts)
          fetchUserRelationship(_connection, _collectionAuthor)
          fetchTagsRelationship(_connection, _collectionTags)
          val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
          // Posts keep the newest-first order of the filtered page.
          while (_stmt.step()) {
            val _tmpPostId: String = _stmt.getText(_columnIndexOfPostId)
            val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
            val _tmpCreatedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfCreatedAt))
            val _tmpPublishedAt: OffsetDateTime = __converters.longToOffsetDateTime(_stmt.getLong(_columnIndexOfPublishedAt))
            val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
            val _tmpCommentCount: Int = _stmt.getLong(_columnIndexOfCommentCount).toInt()
            val _tmpLikeCount: Int = _stmt.getLong(_columnIndexOfLikeCount).toInt()
            val _tmpImages: List<Image> = __converters.stringToImageList(_stmt.getText(_columnIndexOfImages))
            val _tmpVideos: List<Video> = __converters.stringToVideoList(_stmt.getText(_columnIndexOfVideos))
            val _tmpViewerLiked: Boolean = _stmt.getLong(_columnIndexOfViewerLiked).toInt() != 0
            val _tmpRichText: List<RichText> = __converters.stringToRichTextList(_stmt.getText(_columnIndexOfRichText))
            val _tmpVideoReferences: List<VideoReference> = __converters.stringToVideoReferenceList(_stmt.getText(_columnIndexOfVideoReferences))
            val _tmpCanonicalUrl: String = _stmt.getText(_columnIndexOfCanonicalUrl)
            val _tmpPinned: Boolean = _stmt.getLong(_columnIndexOfPinned).toInt() != 0
            val _tmpCategory: Category?
            if (_stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfName)) {
              _tmpCategory = null
            } else {
              _tmpCategory = Category(_stmt.getText(_columnIndexOfCategoryId), _stmt.getText(_columnIndexOfName))
            }
            val _tmpLink: Link?
            if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
              _tmpLink = null
            } else {
              _tmpLink = Link(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
                  _stmt.getText(_columnIndexOfLinkId), _stmt.getText(_columnIndexOfUrl))
            }
            val _tmpPost: PostDetailsDTO = PostDetailsDTO(_tmpPostId, _tmpUserId, _tmpCreatedAt, _tmpPublishedAt, _tmpContent,
                _tmpCommentCount, _tmpLikeCount, _tmpCategory, _tmpImages, _tmpVideos, _tmpLink,
                _tmpViewerLiked, _tmpRichText, _tmpVideoReferences, _tmpCanonicalUrl, _tmpPinned)
            val _tmpProductsCollection: MutableList<ProductDTO> = _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId))
            val _tmpAuthorCollection: UserDTO = _collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))
                ?: error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
            // Tag lists come from fetchTagsRelationship and hold every tag of the post, not just
            // the ones used as filters.
            val _tmpTagsCollection: MutableList<TagDTO> = _collectionTags.getValue(_stmt.getText(_columnIndexOfPostId))
            _result.add(PostDTO(_tmpPost, _tmpProductsCollection, _tmpAuthorCollection, _tmpTagsCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Fills each post_id's product list with the products linked through post_product. Callers pass
   * a map whose keys are post ids and whose values are empty lists, and the lists are filled in
   * place.
   */
  internal fun fetchProductsRelationship(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ProductDTO>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map, as from an empty page, returns before any SQL is built, so no IN () query
    // runs.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into smaller maps and calls this
    // method on each, keeping the bound-variable count per query within SQLite's limit. The true
    // argument marks the values as lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchProductsRelationship(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the 22 product columns at indexes 0 to 21 plus the junction's post_id, which lands
    // at index 22. The fixed indexes below depend on this column order.
    _stringBuilder.append("SELECT `product`.`product_id` AS `product_id`,`product`.`product_number` AS `product_number`,`product`.`short_description` AS `short_description`,`product`.`image_url` AS `image_url`,`product`.`brand_name` AS `brand_name`,`product`.`long_description` AS `long_description`,`product`.`energy_labels` AS `energy_labels`,`product`.`currencyCode` AS `currencyCode`,`product`.`currentMinimumSellingPrice` AS `currentMinimumSellingPrice`,`product`.`currentMaximumSellingPrice` AS `currentMaximumSellingPrice`,`product`.`qvcMinimumPrice` AS `qvcMinimumPrice`,`product`.`qvcMaximumPrice` AS `qvcMaximumPrice`,`product`.`baseMinimumPrice` AS `baseMinimumPrice`,`product`.`baseMaximumPrice` AS `baseMaximumPrice`,`product`.`basePriceText` AS `basePriceText`,`product`.`suppressQvcPrice` AS `suppressQvcPrice`,`product`.`specialPriceType` AS `specialPriceType`,`product`.`comparisonPrice` AS `comparisonPrice`,`product`.`averageRating` AS `averageRating`,`product`.`count` AS `count`,`product`.`shippingCosts` AS `shippingCosts`,`product`.`twoManHandling` AS `twoManHandling`,_junction.`post_id` FROM `post_product` AS _junction INNER JOIN `product` ON (_junction.`product_id` = `product`.`product_id`) WHERE _junction.`post_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds each post_id key, in the map's iteration order, to consecutive placeholders starting
    // at 1.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.post_id
      val _itemKeyIndex: Int = 22
      // A product linked to several posts in the batch yields one row per link, and each post's
      // list gets its own ProductDTO.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose post_id is not in the map are skipped.
        val _tmpRelation: MutableList<ProductDTO>? = _map[_tmpKey]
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
          val _tmp: String = _stmt.getText(6)
          val _tmpEnergyLabels: List<ProductEnergyLabel> = __converters.stringToEnergyLabelsList(_tmp)
          // Pricing is null only when all eleven pricing columns, indexes 7 to 17, are NULL. If
          // any holds a value, a ProductPricing is built, with the NULL fields left null.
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
            // suppressQvcPrice is read with getLong, which returns 0 for NULL, so a NULL becomes
            // false rather than null.
            val _tmp_1: Int = _stmt.getLong(15).toInt()
            val _tmpSuppressQvcPrice: Boolean
            _tmpSuppressQvcPrice = _tmp_1 != 0
            val _tmp_2: String?
            if (_stmt.isNull(16)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(16)
            }
            // The special price type and comparison price are text columns turned into objects by
            // __converters only when they are not NULL.
            val _tmpSpecialPriceType: ProductSpecialPriceType?
            if (_tmp_2 == null) {
              _tmpSpecialPriceType = null
            } else {
              _tmpSpecialPriceType = __converters.stringToProductSpecialPriceType(_tmp_2)
            }
            val _tmp_3: String?
            if (_stmt.isNull(17)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(17)
            }
            val _tmpComparisonPrice: ProductComparisonPrice?
            if (_tmp_3 == null) {
              _tmpComparisonPrice = null
            } else {
              _tmpComparisonPrice = __converters.stringToProductComparisonPrice(_tmp_3)
            }
            _tmpPricing = ProductPricing(_tmpCurrencyCode, _tmpCurrentMinimumSellingPrice,
                _tmpCurrentMaximumSellingPrice, _tmpQvcMinimumPrice, _tmpQvcMaximumPrice,
                _tmpBaseMinimumPrice, _tmpBaseMaximumPrice, _tmpBasePriceText, _tmpSuppressQvcPrice,
                _tmpSpecialPriceType, _tmpComparisonPrice)
          }
          // Reviews are built when at least one of averageRating at 18 or count at 19 is non-NULL.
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
            _tmpReviews = ProductReviews(_tmpAverageRating, _tmpCount)
          }
          // Shipping follows the same rule over shippingCosts at 20 and twoManHandling at 21.
          // twoManHandling stays null when NULL, and any non-zero value maps to true.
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
            val _tmp_4: Int?
            if (_stmt.isNull(21)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(21).toInt()
            }
            val _tmpTwoManHandling: Boolean?
            _tmpTwoManHandling = _tmp_4?.let { it != 0 }
            _tmpShipping = ProductShipping(_tmpShippingCosts, _tmpTwoManHandling)
          }
          // The argument order differs from the column order: pricing and reviews come before the
          // long description, and energy labels come last.
          _item_1 = ProductDTO(_tmpProductId, _tmpProductNumber, _tmpShortDescription,
              _tmpImageUrl, _tmpBrandName, _tmpPricing, _tmpReviews, _tmpLongDescription,
              _tmpShipping, _tmpEnergyLabels)
          // Appends to the list object held in _map, which is the same list the caller later
          // attaches to the PostDTO.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each user_id's null placeholder with the UserDTO read from the user table. Ids with
   * no row keep null, which the readers then report as an error. Batches above 999 keys are split
   * as in the product fetch, with false because each key maps to one user rather than a list.
   */
  internal fun fetchUserRelationship(_connection: SQLiteConnection, _map: ArrayMap<String, UserDTO?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchUserRelationship(_connection, _tmpMap)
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
      // user_id is the first selected column, so this finds index 0; the -1 branch returns without
      // filling anything if the column were absent.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "user_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // The fixed indexes follow the SELECT list order, from 0 for user_id to 8 for
      // external_account_id.
      val _cursorIndexOfUserId: Int = 0
      val _cursorIndexOfDisplayName: Int = 1
      val _cursorIndexOfProfileImageUrl: Int = 2
      val _cursorIndexOfBio: Int = 3
      val _cursorIndexOfRoles: Int = 4
      val _cursorIndexOfCountry: Int = 5
      val _cursorIndexOfPostCount: Int = 6
      val _cursorIndexOfCurrentUser: Int = 7
      val _cursorIndexOfExternalAccountId: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only requested keys are written; put replaces the null value set during the caller's
        // first pass.
        if (_map.containsKey(_tmpKey)) {
          val _value: UserDTO
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
          val _tmpProfileImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfProfileImageUrl)) {
            _tmpProfileImageUrl = null
          } else {
            _tmpProfileImageUrl = _stmt.getText(_cursorIndexOfProfileImageUrl)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_cursorIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_cursorIndexOfBio)
          }
          val _tmp: String = _stmt.getText(_cursorIndexOfRoles)
          // Roles are stored as one text column and decoded into a list by __converters.
          val _tmpRoles: List<UserRole> = __converters.stringToRoleList(_tmp)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_cursorIndexOfCountry)
          val _tmpPostCount: Int?
          if (_stmt.isNull(_cursorIndexOfPostCount)) {
            _tmpPostCount = null
          } else {
            _tmpPostCount = _stmt.getLong(_cursorIndexOfPostCount).toInt()
          }
          // current_user is read with getLong, so a NULL reads as 0 and maps to false.
          val _tmp_1: Int = _stmt.getLong(_cursorIndexOfCurrentUser).toInt()
          val _tmpIsCurrentUser: Boolean
          _tmpIsCurrentUser = _tmp_1 != 0
          val _tmpExternalAccountId: String?
          if (_stmt.isNull(_cursorIndexOfExternalAccountId)) {
            _tmpExternalAccountId = null
          } else {
            _tmpExternalAccountId = _stmt.getText(_cursorIndexOfExternalAccountId)
          }
          _value = UserDTO(_tmpUserId, _tmpDisplayName, _tmpProfileImageUrl, _tmpBio, _tmpRoles,
              _tmpCountry, _tmpPostCount, _tmpIsCurrentUser, _tmpExternalAccountId)
          _map.put(_tmpKey, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each post_id's tag list through post_tag, with the same early return on an empty map and
   * 999-key batching as the product fetch.
   */
  internal fun fetchTagsRelationship(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TagDTO>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchTagsRelationship(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The three tag columns sit at indexes 0 to 2 and the junction post_id at 3, matching the key
    // index used below.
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
      // _junction.post_id
      val _itemKeyIndex: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows for post ids outside the map are skipped; a tag shared by several posts is added to
        // each of their lists.
        val _tmpRelation: MutableList<TagDTO>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: TagDTO
          val _tmpTagId: String
          _tmpTagId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpWeight: Float
          // weight is read as a double and narrowed to Float.
          _tmpWeight = _stmt.getDouble(2).toFloat()
          _item_1 = TagDTO(_tmpTagId, _tmpName, _tmpWeight)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists no converter classes for the database to supply, since __converters is created inside
   * this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
