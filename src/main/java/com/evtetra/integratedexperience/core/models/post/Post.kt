/*
 * Holds one post as an immutable value: its author, timestamps, counts, content, category, media,
 * products, tags and link. The flags, the merged media list and the title are worked out from
 * these fields on first access and then kept. The secondary constructor builds a post from a
 * PostDTO, reading most fields from its details and wrapping the author, products and tags in
 * model types.
 */
package com.evtetra.integratedexperience.core.models.post

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import java.time.OffsetDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class Post(
    val id: String,
    val author: User,
    val createdAt: OffsetDateTime,
    val publishedAt: OffsetDateTime,
    val content: String,
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val category: Category? = null,
    val images: ImmutableList<Image> = persistentListOf(),
    val videos: ImmutableList<Video> = persistentListOf(),
    val products: ImmutableList<Product> = persistentListOf(),
    val richText: ImmutableList<RichText> = persistentListOf(),
    val videoReferences: ImmutableList<VideoReference> =
        persistentListOf(),
    val link: Link? = null,
    val viewerLiked: Boolean,
    val tags: ImmutableList<Tag> = persistentListOf(),
    val pinned: Boolean = false,
    val canonicalUrl: String,
) {
    /**
     * Lazy body properties are left out of equals, hashCode and copy. Because every input is a
     * val, a cached value always matches its post.
     */
    val hasAttachments: Boolean by lazy {
        hasMediaAttachments || products.isNotEmpty() || link != null
    }
    val hasMediaAttachments: Boolean by lazy {
        images.isNotEmpty() || videos.isNotEmpty() || videoReferences.isNotEmpty()
    }
    /**
     * Keeps the order images, then videos, then video references. For example, two images and one
     * video give [image1, image2, video].
     */
    val mediaAttachments: ImmutableList<PostMediaAttachment> by lazy {
        (images + videos + videoReferences).toImmutableList()
    }

    /**
     * Takes the first 20 characters. Shorter content is returned whole, and empty content gives an
     * empty title.
     */
    val title: String by lazy {
        content.take(20)
    }

    /**
     * Each product and each tag from the DTO is wrapped one by one, and the list order is kept.
     */
    constructor(dto: PostDTO) : this(
        id = dto.details.postId,
        author = User(dto.author),
        createdAt = dto.details.createdAt,
        publishedAt = dto.details.publishedAt,
        content = dto.details.content,
        commentCount = dto.details.commentCount,
        likeCount = dto.details.likeCount,
        category = dto.details.category,
        images = dto.details.images.toImmutableList(),
        videos = dto.details.videos.toImmutableList(),
        products = dto.products.map { Product(it) }.toImmutableList(),
        richText = dto.details.richText.toImmutableList(),
        videoReferences = dto.details.videoReferences.toImmutableList(),
        link = dto.details.link,
        viewerLiked = dto.details.viewerLiked,
        tags = dto.tags.map { Tag(it) }.toImmutableList(),
        pinned = dto.details.pinned,
        canonicalUrl = dto.details.canonicalUrl,
    )
}
