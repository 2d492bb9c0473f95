/*
 * Room read model that assembles one post from its details row and the embedded author columns,
 * plus the products and tags reached through the post-product and post-tag join tables by postId.
 */
package com.evtetra.integratedexperience.core.storage.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class PostDTO(
    @Embedded val details: PostDetailsDTO,
    @Relation(
        parentColumn = "postId",
        entityColumn = "productId",
        associateBy = Junction(PostProductCrossRef::class)
    )
    val products: List<ProductDTO>,
    @Embedded val author: UserDTO,
    @Relation(
        parentColumn = "postId",
        entityColumn = "tagId",
        associateBy = Junction(PostTagCrossRef::class)
    )
    val tags: List<TagDTO>
)
