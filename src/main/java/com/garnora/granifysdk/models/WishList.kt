/*
 * A named wish list and its items, serializable through kotlinx.serialization.
 */
package com.garnora.granifysdk.models

import kotlinx.serialization.Serializable

@Serializable
data class WishList(
        val listName: String,
        val items: List<WishListItem>
)
