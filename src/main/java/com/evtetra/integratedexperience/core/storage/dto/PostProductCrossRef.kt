/*
 * Room join row linking a post to a product; each pair is stored once.
 */
package com.evtetra.integratedexperience.core.storage.dto

import androidx.room.Entity

@Entity(primaryKeys = ["postId", "productId"])
data class PostProductCrossRef(
    val postId: String,
    val productId: String
)
