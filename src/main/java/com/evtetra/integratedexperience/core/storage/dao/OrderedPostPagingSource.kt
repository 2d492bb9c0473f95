/*
 * Maps one page of post query rows to PostDTO objects and joins in each post's products, tags and
 * author. convertRows binds and runs the page query on a read-only connection, then makes two
 * passes over the rows. The first pass gathers post ids and user ids as keys of three maps. After
 * the postDao fetchers have handled those maps, the second pass builds one PostDTO per row from
 * the columns, the converters on postDao.__converters and the maps. The statement is rewound
 * between the passes and closed at the end.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.post.RichText
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import com.evtetra.integratedexperience.core.storage.dto.UserDTO

import java.time.OffsetDateTime

/**
 * Only postDao is kept as a field. It supplies the database handle, the converters and the
 * relationship fetchers, while the query, db and tables are handed to LimitOffsetPagingSource.
 */
class OrderedPostPagingSource(
  sourceQuery: RoomRawQuery, 
  private val postDao: PostDao_Impl, 
  db: RoomDatabase, tables: Array<String>) : LimitOffsetPagingSource<PostDTO>(sourceQuery, db, tables = *tables) {
  /**
   * Runs read-only and outside a transaction, as the true and false arguments select. The list
   * keeps the row order of the query, and no rows gives an empty list.
   */
  protected override suspend fun convertRows(sourceQuery: RoomRawQuery, itemCount: Int): List<PostDTO> = performSuspending(postDao.__db,
      true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(sourceQuery.sql)
      // The arguments are bound once and stay bound across the reset, so both passes see the same
      // rows.
      sourceQuery.getBindingFunction()(_stmt)
      try {
        // A missing column name makes its lookup throw, so the query must return all twenty of
        // these columns before any row is mapped.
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
        // Products and tags are keyed by post_id and the author by user_id. The values seeded here
        // are placeholders that the fetchers act on before any item is built.
        val _collectionProducts: ArrayMap<String, MutableList<ProductDTO>> =
            ArrayMap<String, MutableList<ProductDTO>>()
        val _collectionAuthor: ArrayMap<String, UserDTO?> = ArrayMap<String,
            UserDTO?>()
        val _collectionTags: ArrayMap<String, MutableList<TagDTO>> = ArrayMap<String,
            MutableList<TagDTO>>()
        // First pass collects the relation keys, the second pass builds the items.
        while (_stmt.step()) {
          // Seeds an empty list only the first time a post id is seen, so rows that repeat an id
          // share one list.
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfPostId)
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
          // Marks the user id as needed. If the null is still there in the second pass,
          // checkNotNull fails on it.
          _collectionAuthor.put(_tmpKey_1, null)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfPostId)
          if (!_collectionTags.containsKey(_tmpKey_2)) {
            _collectionTags.put(_tmpKey_2, ArrayList())
          }
        }
        // Moves the cursor back before the first row for the second pass.
        _stmt.reset()
        // These calls must stay between the two passes, because the second pass reads whatever
        // state they leave in the maps.
        postDao.fetchProductsRelationship(_connection,
            _collectionProducts)
        postDao.fetchUserRelationship(_connection,
            _collectionAuthor)
        postDao.fetchTagsRelationship(_connection,
            _collectionTags)
        val _result: MutableList<PostDTO> = mutableListOf<PostDTO>()
        while (_stmt.step()) {
          val _item: PostDTO
          val _tmpPostId: String
          _tmpPostId = _stmt.getText(_columnIndexOfPostId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCreatedAt: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          _tmpCreatedAt = postDao.__converters.longToOffsetDateTime(_tmp)
          val _tmpPublishedAt: OffsetDateTime
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfPublishedAt)
          _tmpPublishedAt = postDao.__converters.longToOffsetDateTime(_tmp_1)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCommentCount: Int
          // Long to Int keeps the low 32 bits, so 4294967297 would turn into 1.
          _tmpCommentCount = _stmt.getLong(_columnIndexOfCommentCount).toInt()
          val _tmpLikeCount: Int
          _tmpLikeCount = _stmt.getLong(_columnIndexOfLikeCount).toInt()
          val _tmpImages: List<Image>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfImages)
          _tmpImages = postDao.__converters.stringToImageList(_tmp_2)
          val _tmpVideos: List<Video>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfVideos)
          _tmpVideos = postDao.__converters.stringToVideoList(_tmp_3)
          val _tmpViewerLiked: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfViewerLiked).toInt()
          // A stored 0 means false and any other value means true, so 2 also counts as liked.
          _tmpViewerLiked = _tmp_4 != 0
          val _tmpText: List<RichText>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfRichText)
          _tmpText = postDao.__converters.stringToRichTextList(_tmp_5)
          val _tmpVideoReferences: List<VideoReference>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfVideoReferences)
          _tmpVideoReferences = postDao.__converters.stringToVideoReferenceList(_tmp_6)
          val _tmpCanonicalUrl: String?
          _tmpCanonicalUrl = _stmt.getText(_columnIndexOfCanonicalUrl)
          val _tmpPinned: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfPinned).toInt()
          _tmpPinned = _tmp_7 != 0
          // Null only when categoryId and name are both NULL. If just one of them is NULL, the
          // else branch still reads both.
          val _tmpCategory: Category?
          if (_stmt.isNull(_columnIndexOfCategoryId) &&
              _stmt.isNull(_columnIndexOfName)) {
            _tmpCategory = null
          } else {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfCategoryId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _tmpCategory = Category(_tmpId,_tmpName)
          }
          // No link only when all four link columns are NULL.
          val _tmpLink: Link?
          if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDescription)
              && _stmt.isNull(_columnIndexOfLinkId) && _stmt.isNull(_columnIndexOfUrl)) {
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
          // Every post id was seeded in the first pass, so getValue finds its list. A user id with
          // no author left after the fetch makes checkNotNull throw IllegalStateException with
          // this message.
          _item =
              PostDTO(PostDetailsDTO(_tmpPostId,_tmpUserId,_tmpCreatedAt,_tmpPublishedAt,_tmpContent,_tmpCommentCount,_tmpLikeCount,_tmpCategory,_tmpImages,_tmpVideos,_tmpLink,_tmpViewerLiked,_tmpText,_tmpVideoReferences,_tmpCanonicalUrl,_tmpPinned),
                  _collectionProducts.getValue(_stmt.getText(_columnIndexOfPostId)),
                  checkNotNull(_collectionAuthor.get(_stmt.getText(_columnIndexOfUserId))) {
                      "Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'."
                  },_collectionTags.getValue(_stmt.getText(_columnIndexOfPostId)))
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when mapping throws, so the statement is always closed.
        _stmt.close()
      }
    }
}
