/*
 * Room entity that holds one post's own fields as a table row. The secondary constructor flattens
 * a domain Post into that row and keeps only the author's userId. Products and tags are not stored
 * here; they live in separate join tables.
 */
package com.evtetra.integratedexperience.core.storage.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.post.Image
import com.evtetra.integratedexperience.core.models.post.Link
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.RichText
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoReference
import java.time.OffsetDateTime

/**
 * OffsetDateTime, Category and the list columns are not SQLite types, so Room needs type
 * converters registered before it can store this entity.
 */
@Entity
data class PostDetailsDTO(
    @PrimaryKey val postId: String,
    val userId: String,
    val createdAt: OffsetDateTime,
    val publishedAt: OffsetDateTime,
    val content: String,
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val category: Category? = null,
    val images: List<Image> = emptyList(),
    val videos: List<Video> = emptyList(),
    val link: Link? = null,
    val viewerLiked: Boolean,
    val richText: List<RichText> = emptyList(),
    val videoReferences: List<VideoReference> = emptyList(),
    val canonicalUrl: String,
    val pinned: Boolean
) {

    /**
     * Every parameter is passed explicitly, so the declared defaults never apply here. The row
     * therefore mirrors the Post's counts and lists exactly, even when they are zero or empty.
     */
    constructor(post: Post) : this(
        postId = post.id,
        userId = post.author.userId,
        createdAt = post.createdAt,
        publishedAt = post.publishedAt,
        content = post.content,
        commentCount = post.commentCount,
        likeCount = post.likeCount,
        category = post.category,
        images = post.images,
        videos = post.videos,
        link = post.link,
        viewerLiked = post.viewerLiked,
        richText = post.richText,
        videoReferences = post.videoReferences,
        canonicalUrl = post.canonicalUrl,
        pinned = post.pinned
    )
}
