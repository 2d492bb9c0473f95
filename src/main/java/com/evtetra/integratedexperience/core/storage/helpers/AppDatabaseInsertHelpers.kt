/*
 * Writes live streams and posts into the app database as extension functions on AppDatabase. Each
 * function works in three stages: it turns the domain models into DTOs, upserts the dependency
 * rows, and then writes the parent rows followed by the link rows. The batch functions deduplicate
 * users, products and tags by id before writing them, and the first occurrence of each id wins.
 */
package com.evtetra.integratedexperience.core.storage.helpers

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dto.BaseUserDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.PostTagCrossRef
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO

/*
 * Centralizes the DAO calls that first seed the dependency records
 * (users, products, tags) and then persist the domain objects and
 * their many-to-many cross reference rows.
 */

suspend fun AppDatabase.upsertLiveStreams(liveStreams: List<LiveStream>){
    val liveStreamDao = this.liveStreamDao()
    val userDao = this.userDao()
    val products = this.productDao()

    // Presenters are deduplicated by userId, so streams presented by A, B and A again produce only
    // two user rows, both built from the first A and B seen.
    val users = liveStreams.asSequence()
        .map { it.presenter }
        .distinctBy { it.userId }
        .map { BaseUserDTO(it) }
        .toList()
    userDao.upsertUsers(users)

    // Products are gathered from every stream and deduplicated by id, so a product shown on
    // several streams is upserted once.
    val streamProducts = liveStreams.asSequence()
        .flatMap { it.products }
        .distinctBy { it.id }
        .map { ProductDTO(it) }
        .toList()

    products.upsertAll(streamProducts)
    liveStreamDao.upsertStreams(liveStreams.map { LiveStreamDetailsDTO(it) })
    // The link pairs are not deduplicated: a product shown on two streams yields two rows, one for
    // each stream id.
    liveStreamDao.insertStreamProducts(liveStreams.flatMap { liveStream ->
        liveStream.products.map { product ->
            LiveStreamProductCrossRef(liveStream.id, product.id)
        }
    })
}

/**
 * The single-post variant does no deduplication, so repeated products or tags in one post are
 * passed through as they are.
 */
suspend fun AppDatabase.upsertPost(post: Post){
    val postDao = this.postDao()
    val userDao = this.userDao()
    val productDao = this.productDao()
    val tagDao = this.tagDao()

    val user = BaseUserDTO(post.author)
    userDao.upsertUser(user)

    // An empty product or tag list still reaches the DAO, as an empty list.
    productDao.upsertAll(post.products.map { ProductDTO(it) })
    tagDao.upsertAll(post.tags.map { TagDTO(it) })

    val detailsDto = PostDetailsDTO(post)

    postDao.upsertPost(detailsDto)
    postDao.insertPostProducts(
        post.products.map { product ->
            PostProductCrossRef(post.id, product.id)
        }
    )
    postDao.insertPostTags(
        post.tags.map { tag ->
            PostTagCrossRef(post.id, tag.id)
        }
    )
}

/**
 * The batch variant deduplicates across every post in postsData.data before writing the shared
 * rows.
 */
suspend fun AppDatabase.upsertPosts(postsData: PagedPostData){
    val postDao = this.postDao()
    val userDao = this.userDao()

    val users = postsData.data .asSequence()
        .map { it.author }
        .distinctBy { it.userId }
        .map { BaseUserDTO(it) }
        .toList()
    userDao.upsertUsers(users)

    val products = this.productDao()
    products.upsertAll(postsData.data.asSequence()
        .flatMap{ it.products }
        .distinctBy { it.id }
        .map { ProductDTO(it) }
        .toList())

    val tags = this.tagDao()
    tags.upsertAll(postsData.data.asSequence()
        .flatMap{ it.tags }
        .distinctBy { it.id }
        .map { TagDTO(it) }
        .toList())

    postDao.upsertPosts(postsData.data.map { PostDetailsDTO(it) })

    // Two posts with three products and one product give four PostProductCrossRef rows.
    val postProducts = postsData.data.flatMap { post ->
        post.products.map { product ->
            PostProductCrossRef(post.id, product.id)
        }
    }
    postDao.insertPostProducts(postProducts)

    val postTags = postsData.data.flatMap { post ->
        post.tags.map { tag ->
            PostTagCrossRef(post.id, tag.id)
        }
    }
    postDao.insertPostTags(postTags)
}
