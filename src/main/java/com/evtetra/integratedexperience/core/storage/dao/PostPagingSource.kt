/*
 * Turns one page of post rows into PostDTO aggregates for Room's limit/offset paging.
 * LimitOffsetPagingSource hands the page query to convertRows. convertRows prepares the statement
 * and steps through it once, collecting post and user keys into three maps. It then passes those
 * maps, on the same connection, to the fetch methods of PostDao_Impl. Finally it rewinds and steps
 * again, building each PostDTO from the row's columns plus the mapped products, author and tags.
 * Both passes share one statement, so the key pass must finish before the fetch calls, and the
 * build pass must come after them.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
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
 * Paging source for post feed.
 */
internal class PostPagingSource(
    sourceQuery: RoomRawQuery,
    private val dao: PostDao_Impl,
    db: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<PostDTO>(sourceQuery, db, *tables) {

    /**
     * Fetch complete aggregate related info paginated by post
     * @param sourceQuery sql query to fetch posts and posts details
     */
    protected override suspend fun convertRows(
        sourceQuery: RoomRawQuery,
        itemCount: Int,
    ): List<PostDTO> = performSuspending(dao.__db, true, false) { _connection ->
        val _cursorIndexOfPostId: Int
        val _cursorIndexOfUserId: Int
        val _cursorIndexOfCreatedAt: Int
        val _cursorIndexOfPublishedAt: Int
        val _cursorIndexOfContent: Int
        val _cursorIndexOfCommentCount: Int
        val _cursorIndexOfLikeCount: Int
        val _cursorIndexOfImages: Int
        val _cursorIndexOfVideos: Int
        val _cursorIndexOfViewerLiked: Int
        val _cursorIndexOfRichText: Int
        val _cursorIndexOfVideoReferences: Int
        val _cursorIndexOfCanonicalUrl: Int
        val _cursorIndexOfPinned: Int
        val _cursorIndexOfCategoryIdCategoryId: Int
        val _cursorIndexOfNameCategory: Int
        val _cursorIndexOfTitle: Int
        val _cursorIndexOfDescription: Int
        val _cursorIndexOfLinkIdLink: Int
        val _cursorIndexOfUrl: Int
        // The arguments carried by sourceQuery are bound onto the freshly prepared statement
        // before any column lookup or step. The finally block below closes the statement whether
        // the page is built or an exception escapes.
        val _cursor = _connection.prepare(sourceQuery.sql)
        sourceQuery.getBindingFunction().invoke(_cursor)
        try {
            // Each lookup throws if the result has no column of that exact name. The SELECT behind
            // sourceQuery must therefore expose all twenty names, including the plain name, title,
            // description and url used for the category and link.
            _cursorIndexOfPostId = getColumnIndexOrThrow(_cursor, "post_id")
            _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
            _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
            _cursorIndexOfPublishedAt = getColumnIndexOrThrow(_cursor, "published_at")
            _cursorIndexOfContent = getColumnIndexOrThrow(_cursor, "content")
            _cursorIndexOfCommentCount = getColumnIndexOrThrow(_cursor, "comment_count")
            _cursorIndexOfLikeCount = getColumnIndexOrThrow(_cursor, "like_count")
            _cursorIndexOfImages = getColumnIndexOrThrow(_cursor, "images")
            _cursorIndexOfVideos = getColumnIndexOrThrow(_cursor, "videos")
            _cursorIndexOfViewerLiked = getColumnIndexOrThrow(_cursor, "viewer_liked")
            _cursorIndexOfRichText = getColumnIndexOrThrow(_cursor, "rich_text")
            _cursorIndexOfVideoReferences = getColumnIndexOrThrow(_cursor, "video_references")
            _cursorIndexOfCanonicalUrl = getColumnIndexOrThrow(_cursor, "canonical_url")
            _cursorIndexOfPinned = getColumnIndexOrThrow(_cursor, "pinned")
            _cursorIndexOfCategoryIdCategoryId = getColumnIndexOrThrow(_cursor, "categoryId")
            _cursorIndexOfNameCategory = getColumnIndexOrThrow(_cursor, "name")
            _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
            _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description")
            _cursorIndexOfLinkIdLink = getColumnIndexOrThrow(_cursor, "linkId")
            _cursorIndexOfUrl = getColumnIndexOrThrow(_cursor, "url")
            // Three lookup tables keyed by text ids: products and tags by post_id, the author by
            // user_id. The first pass only creates keys, with empty lists or a null author, and
            // these keyed maps are what the fetch calls receive.
            val _collectionProduct = ArrayMap<String, MutableList<ProductDTO>>()
            val _collectionAuthor = ArrayMap<String, UserDTO?>()
            val _collectionTag = ArrayMap<String, MutableList<TagDTO>>()
            while (_cursor.step()) {
                val _tmpKey = _cursor.getText(_cursorIndexOfPostId)
                // A post_id seen on several rows keeps the list made for its first row. For
                // example, rows for posts A, A, B leave two keys, A and B, each with one empty
                // list.
                if (!_collectionProduct.containsKey(_tmpKey)) {
                    _collectionProduct.put(_tmpKey, kotlin.collections.ArrayList())
                }
                // Authors are keyed by user_id, so posts by the same user share one entry. Putting
                // null again for a repeated id only overwrites an earlier null.
                _collectionAuthor.put(_cursor.getText(_cursorIndexOfUserId), null)
                val _tmpKey_1 = _cursor.getText(_cursorIndexOfPostId)
                if (!_collectionTag.containsKey(_tmpKey_1)) {
                    _collectionTag.put(_tmpKey_1, kotlin.collections.ArrayList())
                }
            }
            // Rewinds the statement so the second loop steps over the same rows again. The fetch
            // calls between the two loops run on this same connection while the statement stays
            // open.
            _cursor.reset()
            // The maps go to the fetch calls by reference and are read again in the build pass.
            // Whatever products, users and tags the build pass needs must therefore be in the maps
            // when these calls return.
            dao.fetchProductsRelationship(_connection, _collectionProduct)
            dao.fetchUserRelationship(_connection, _collectionAuthor)
            dao.fetchTagsRelationship(_connection, _collectionTag)
            val _result = kotlin.collections.ArrayList<PostDTO>()
            // Build pass: one PostDTO per row, in cursor order. The page keeps the query's
            // ordering, and a post_id appearing on two rows gives two PostDTOs.
            while (_cursor.step()) {
                val _item: PostDTO
                val _tmpPostId: String
                _tmpPostId = _cursor.getText(_cursorIndexOfPostId)
                val _tmpPostDetails: PostDetailsDTO
                val _tmpUserId: String
                _tmpUserId = _cursor.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: OffsetDateTime
                val _tmp: Long
                // Timestamps are read as Long and turned into OffsetDateTime by the dao's shared
                // converters instance.
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                _tmpCreatedAt = dao.__converters.longToOffsetDateTime(_tmp)
                val _tmpPublishedAt: OffsetDateTime
                val _tmp_1: Long
                _tmp_1 = _cursor.getLong(_cursorIndexOfPublishedAt)
                _tmpPublishedAt = dao.__converters.longToOffsetDateTime(_tmp_1)
                val _tmpContent: String
                _tmpContent = _cursor.getText(_cursorIndexOfContent)
                val _tmpCommentCount: Int
                // Both counts are read as Long and narrowed with toInt().
                _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount).toInt()
                val _tmpLikeCount: Int
                _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount).toInt()
                val _tmpImages: List<Image>
                val _tmp_2: String
                _tmp_2 = _cursor.getText(_cursorIndexOfImages)
                // Images, videos, rich text and video references are stored as text columns and
                // decoded into typed lists by the same converters.
                _tmpImages = dao.__converters.stringToImageList(_tmp_2)
                val _tmpVideos: List<Video>
                val _tmp_3: String
                _tmp_3 = _cursor.getText(_cursorIndexOfVideos)
                _tmpVideos = dao.__converters.stringToVideoList(_tmp_3)
                val _tmpViewerLiked: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getLong(_cursorIndexOfViewerLiked).toInt()
                // SQLite stores this flag as an integer; any nonzero value counts as true, so 1 or
                // 2 give true and only 0 gives false.
                _tmpViewerLiked = _tmp_4 != 0
                val _tmpRichText: List<RichText>
                val _tmp_5: String
                _tmp_5 = _cursor.getText(_cursorIndexOfRichText)
                _tmpRichText = dao.__converters.stringToRichTextList(_tmp_5)
                val _tmpVideoReferences: List<VideoReference>
                val _tmp_6: String
                _tmp_6 = _cursor.getText(_cursorIndexOfVideoReferences)
                _tmpVideoReferences = dao.__converters.stringToVideoReferenceList(_tmp_6)
                val _tmpCanonicalUrl: String
                _tmpCanonicalUrl = _cursor.getText(_cursorIndexOfCanonicalUrl)
                val _tmpPinned: Boolean
                val _tmp_7: Int
                _tmp_7 = _cursor.getLong(_cursorIndexOfPinned).toInt()
                _tmpPinned = _tmp_7 != 0
                // The category is null only when both categoryId and name are NULL. If either
                // column holds a value, a Category is built from both columns.
                val _tmpCategory: Category?
                if (_cursor.isNull(_cursorIndexOfCategoryIdCategoryId) &&
                    _cursor.isNull(_cursorIndexOfNameCategory)
                ) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = Category(
                        categoryId = _cursor.getText(_cursorIndexOfCategoryIdCategoryId),
                        name = _cursor.getText(_cursorIndexOfNameCategory),
                    )
                }
                // A null Link needs all four of title, description, linkId and url to be NULL;
                // otherwise one Link is built from the four columns.
                val _tmpLink: Link?
                if (_cursor.isNull(_cursorIndexOfTitle) &&
                    _cursor.isNull(_cursorIndexOfDescription) &&
                    _cursor.isNull(_cursorIndexOfLinkIdLink) &&
                    _cursor.isNull(_cursorIndexOfUrl)
                ) {
                    _tmpLink = null
                } else {
                    _tmpLink = Link(
                        title = _cursor.getText(_cursorIndexOfTitle),
                        description = _cursor.getText(_cursorIndexOfDescription),
                        linkId = _cursor.getText(_cursorIndexOfLinkIdLink),
                        url = _cursor.getText(_cursorIndexOfUrl),
                    )
                }
                _tmpPostDetails = PostDetailsDTO(
                    postId = _tmpPostId,
                    userId = _tmpUserId,
                    createdAt = _tmpCreatedAt,
                    publishedAt = _tmpPublishedAt,
                    content = _tmpContent,
                    commentCount = _tmpCommentCount,
                    likeCount = _tmpLikeCount,
                    category = _tmpCategory,
                    images = _tmpImages,
                    videos = _tmpVideos,
                    link = _tmpLink,
                    viewerLiked = _tmpViewerLiked,
                    richText = _tmpRichText,
                    videoReferences = _tmpVideoReferences,
                    canonicalUrl = _tmpCanonicalUrl,
                    pinned = _tmpPinned,
                )
                // getValue throws if the key is absent, but each post_id met in the first pass was
                // added as a key there.
                val _tmpProductCollection: MutableList<ProductDTO>
                val _tmpKey_1: String
                _tmpKey_1 = _cursor.getText(_cursorIndexOfPostId)
                _tmpProductCollection = _collectionProduct.getValue(_tmpKey_1)
                val _tmpAuthor: UserDTO
                val _tmpKey_2: String
                _tmpKey_2 = _cursor.getText(_cursorIndexOfUserId)
                // A missing or still-null author aborts the whole page load with
                // IllegalStateException from error(), rather than skipping that post.
                val _tmpAuthor_1: UserDTO? = _collectionAuthor.get(_tmpKey_2)
                if (_tmpAuthor_1 != null) {
                    _tmpAuthor = _tmpAuthor_1
                } else {
                    error("Relationship item 'author' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'user_id'.")
                }
                val _tmpTagCollection: MutableList<TagDTO>
                val _tmpKey_3: String
                _tmpKey_3 = _cursor.getText(_cursorIndexOfPostId)
                _tmpTagCollection = _collectionTag.getValue(_tmpKey_3)
                // The product and tag lists are the maps' own mutable list objects, passed without
                // copying, so rows with the same post_id share them.
                _item = PostDTO(
                    details = _tmpPostDetails,
                    products = _tmpProductCollection,
                    author = _tmpAuthor,
                    tags = _tmpTagCollection,
                )
                _result.add(_item)
            }
            // The built list is the value of the performSuspending block and so the page that
            // convertRows returns.
            _result
        } finally {
            _cursor.close()
        }
    }
}
