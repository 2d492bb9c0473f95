/*
 * Supplies a fixed list of sample comments, all on the first preview post, for previews. Times are
 * offsets from the clock at the moment the list is first initialized, so the comments run oldest
 * to newest and grow older while the process runs. The JvmName annotation makes Java callers see
 * the file's class as CommentKt.
 */
@file:JvmName("CommentKt")

package com.evtetra.integratedexperience.core.models.comment

import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.core.models.user.previewUser2

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Entries sit 180, 160, 100 and 80 minutes in the past. The second entry has a literal id so the
 * third can point replyTo at it and carry level 2; changing one string means changing the other.
 * The other entries get random UUIDs, so their ids change on every process start. previewPosts
 * must not be empty, since first() throws NoSuchElementException and would fail this initializer.
 */
val previewComments: PersistentList<Comment> =
    persistentListOf(
        Comment(
            id = UUID.randomUUID().toString(),
            postId = previewPosts.first().id,
            replyTo = null,
            content = "Aperiam molestiae explicabo itaque dicta excepturi. Rerum sed illum autem unde doloribus quae qui. Tempore est a fugiat possimus. Deleniti unde omnis sed maxime qui sunt. In magnam magni sit fuga consequuntur autem voluptatem nihil. Unde rerum est iure ea dolor quis omnis.",
            author = previewUser,
            createdAt = OffsetDateTime.now().minusMinutes(180),
            viewerLiked = false,
            likeCount = 3,
            level = 1,
        ),
        Comment(
            id = "a3889f54-112b-4067-92d6-6c36605372ea",
            postId = previewPosts.first().id,
            replyTo = null,
            content = "Sit quis doloremque aliquid ipsa. Sit veritatis non iusto est autem rerum. Tempore est dolores alias voluptas sapiente. Qui ut corrupti ratione quis qui ipsa possimus et. Quia sint nisi pariatur fugiat sint. Rerum quos eum esse beatae libero ut ipsam.",
            author = previewUser2,
            createdAt = OffsetDateTime.now().minusMinutes(160),
            viewerLiked = true,
            likeCount = 0,
            level = 1,
        ),
        Comment(
            id = UUID.randomUUID().toString(),
            postId = previewPosts.first().id,
            replyTo = "a3889f54-112b-4067-92d6-6c36605372ea",
            content = "Excepturi sint totam aut est vitae quo. Voluptatibus quia suscipit et excepturi minima ut sit tempora. Nemo aut est voluptate. Et totam recusandae voluptates suscipit possimus voluptas alias doloribus. Est dolorem voluptates voluptatem est repellendus quos. Laborum sed at fuga perspiciatis quis.",
            author = previewUser,
            createdAt = OffsetDateTime.now().minusMinutes(100),
            viewerLiked = true,
            likeCount = 0,
            level = 2,
        ),
        Comment(
            id = UUID.randomUUID().toString(),
            postId = previewPosts.first().id,
            replyTo = null,
            content = "Maiores laboriosam molestiae quis laborum culpa id. Rem rerum rerum veniam libero doloremque reiciendis aperiam. Sed et iste praesentium et. Voluptatum voluptatibus neque dolorem suscipit. Molestiae odio omnis laborum velit amet ut delectus.",
            author = previewUser,
            createdAt = OffsetDateTime.now().minusMinutes(80),
            viewerLiked = true,
            likeCount = 0,
            level = 1,
        ),
    )
