/*
 * Declares the database operations for posts and their tag and product link tables, which Room
 * implements. Writes upsert post rows and replace-insert link rows. The clear methods either wipe
 * a table or keep only the rows tied to recommended posts, so non-recommended data can be dropped
 * while recommendations stay. Reads come back as a blocking list, a Flow for one post, or
 * PagingSource feeds. Those feeds cover non-recommended posts, optionally narrowed by tag or
 * author, and recommended posts. Most post id comparisons ignore case through NOCASE.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.PostTagCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface PostDao {
    @Upsert
    suspend fun upsertPost(post: PostDetailsDTO)

    @Upsert
    suspend fun upsertPosts(posts: List<PostDetailsDTO>)

    /**
     * With REPLACE, inserting an existing link deletes the old row and writes the new one instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostTags(postTags: List<PostTagCrossRef>)

    @Query("DELETE FROM post_tag_cross_ref")
    suspend fun clearAllTags()

    /**
     * Deletes links whose post id, ignoring case, is not among the recommended posts, so links to
     * posts that are gone are removed too. The subquery reads only recommended posts, so running
     * it before or after clearAllNonRecommendedPosts gives the same result.
     */
    @Query("DELETE FROM post_tag_cross_ref WHERE postId COLLATE NOCASE NOT IN (SELECT postId FROM posts WHERE recommended = 1)")
    suspend fun clearAllNonRecommendedTags()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostProducts(postProducts: List<PostProductCrossRef>)

    @Query("DELETE FROM post_product_cross_ref")
    suspend fun clearAllProducts()

    @Query("DELETE FROM post_product_cross_ref WHERE postId COLLATE NOCASE NOT IN (SELECT postId FROM posts WHERE recommended = 1)")
    suspend fun clearAllNonRecommendedProducts()

    @Query("DELETE FROM posts")
    suspend fun clearAll()

    /**
     * Keeps rows with recommended = 1. The link tables are cleared by their own methods.
     */
    @Query("DELETE FROM posts WHERE recommended = 0")
    suspend fun clearAllNonRecommendedPosts()

    @Query("DELETE FROM post_product_cross_ref WHERE postId COLLATE NOCASE NOT IN (SELECT postId FROM posts WHERE recommended = 1)")
    suspend fun clearAllNonRecommendedPostProducts()

    /**
     * This method does not suspend, so it runs on the calling thread. It returns every post,
     * recommended or not.
     */
    @Query("SELECT * FROM posts")
    fun loadPosts(): List<PostDTO>

    /**
     * The Flow emits again when the posts table changes, and it emits null while no post matches
     * the id.
     */
    @Query("select * from posts WHERE postId COLLATE NOCASE = :postId")
    fun loadPost(postId: String): Flow<PostDTO?>

    /**
     * Writes the like state and count exactly as given. Nothing here increments them, so the
     * caller must supply the new total.
     */
    @Query("UPDATE posts SET liked = :liked, likeCount = :likeCount WHERE postId COLLATE NOCASE = :postId")
    suspend fun likePost(
        postId: String,
        liked: Boolean,
        likeCount: Int,
    )

    @Query("UPDATE posts SET commentCount = :commentCount WHERE postId COLLATE NOCASE = :postId")
    suspend fun updateCommentCount(
        postId: String,
        commentCount: Int,
    )

    /**
     * Each filter value is tested as a tag id, ignoring case, and as an author id, matching case
     * exactly. A post without tags still joins with NULL tag columns, so it can match on its
     * author alone.
     */
    @Query(
        """
            SELECT DISTINCT *
            FROM posts
            LEFT JOIN post_tag_cross_ref ON posts.postId = post_tag_cross_ref.postId COLLATE NOCASE
            LEFT JOIN tags ON post_tag_cross_ref.tagId = tags.tagId COLLATE NOCASE
            WHERE 
            recommended = 0
            AND
            (
                tags.tagId COLLATE NOCASE IN (:filters)
                OR
                posts.authorId IN (:filters)
            )
            ORDER BY datetime DESC
        """,
    )
    fun filteredPagingSource(filters: List<String>): PagingSource<Int, PostDTO>

    /**
     * The tag and product joins only add columns. The row filter is just recommended = 0, with the
     * newest datetime first.
     */
    @Query(
        """
            SELECT DISTINCT *
            FROM posts
            LEFT JOIN post_tag_cross_ref ON posts.postId = post_tag_cross_ref.postId COLLATE NOCASE
            LEFT JOIN tags ON post_tag_cross_ref.tagId = tags.tagId COLLATE NOCASE
            LEFT JOIN post_product_cross_ref ON posts.postId = post_product_cross_ref.postId COLLATE NOCASE
            LEFT JOIN products ON post_product_cross_ref.productId = products.productId COLLATE NOCASE
            WHERE recommended = 0
            ORDER BY datetime DESC
        """,
    )
    fun pagingSource(): PagingSource<Int, PostDTO>

    /**
     * Lists recommended posts except the one with the given id. This comparison is case-sensitive,
     * unlike the other post id checks.
     */
    @Query(
        """
            SELECT DISTINCT *
            FROM posts
            LEFT JOIN post_tag_cross_ref ON posts.postId = post_tag_cross_ref.postId COLLATE NOCASE
            LEFT JOIN tags ON post_tag_cross_ref.tagId = tags.tagId COLLATE NOCASE
            LEFT JOIN post_product_cross_ref ON posts.postId = post_product_cross_ref.postId COLLATE NOCASE
            LEFT JOIN products ON post_product_cross_ref.productId = products.productId COLLATE NOCASE
            WHERE recommended = 1 AND posts.postId != :postId
            ORDER BY datetime DESC
        """,
    )
    fun recommendedPostsPagingSource(postId: String?): PagingSource<Int, PostDTO>

    /**
     * Unlike filteredPagingSource, the filters here match tag ids only. A post without tags has a
     * NULL tagId, which never satisfies IN, so such posts never appear.
     */
    @Query(
        """
            SELECT DISTINCT *
            FROM posts
            LEFT JOIN post_tag_cross_ref ON posts.postId = post_tag_cross_ref.postId COLLATE NOCASE
            LEFT JOIN tags ON post_tag_cross_ref.tagId = tags.tagId COLLATE NOCASE
            WHERE recommended = 0
            AND tags.tagId COLLATE NOCASE IN (:filters)
            ORDER BY :order DESC
        """,
    )
    fun orderedPagingSource(
        order: String,
        filters: List<String>,
    ): PagingSource<Int, PostDTO>

    /**
     * Same as the overload above but without the tag filter, so every non-recommended post is
     * included.
     */
    @Query(
        """
            SELECT DISTINCT *
            FROM posts
            LEFT JOIN post_tag_cross_ref ON posts.postId = post_tag_cross_ref.postId COLLATE NOCASE
            LEFT JOIN tags ON post_tag_cross_ref.tagId = tags.tagId COLLATE NOCASE
            WHERE recommended = 0
            ORDER BY :order DESC
        """,
    )
    fun orderedPagingSource(order: String): PagingSource<Int, PostDTO>
}
