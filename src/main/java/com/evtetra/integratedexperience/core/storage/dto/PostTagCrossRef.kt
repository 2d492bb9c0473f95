/*
 * Room join row linking a post to a tag; each pair is stored once.
 */
package com.evtetra.integratedexperience.core.storage.dto

import androidx.room.Entity

@Entity(primaryKeys = ["postId", "tagId"])
data class PostTagCrossRef(
    val postId: String,
    val tagId: String
)
