/*
 * Holds a tag's id, name and weight (default 0f); the secondary constructor copies them from a
 * Tag.
 */
package com.evtetra.integratedexperience.core.storage.dto

import com.evtetra.integratedexperience.core.models.post.Tag

data class TagDTO(
    val tagId: String,
    val name: String,
    val weight: Float = 0f,
) {
    constructor(tag: Tag) : this(
        tagId = tag.id,
        name = tag.name,
        weight = tag.weight
    )
}
