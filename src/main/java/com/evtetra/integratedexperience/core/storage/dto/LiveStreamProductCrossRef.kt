/*
 * Room join row pairing a live stream with a product; each pair is stored once.
 */
package com.evtetra.integratedexperience.core.storage.dto

import androidx.room.Entity

@Entity(primaryKeys = ["streamId", "productId"])
data class LiveStreamProductCrossRef(
    val streamId: String,
    val productId: String
)
