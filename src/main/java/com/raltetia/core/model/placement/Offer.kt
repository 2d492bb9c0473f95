package com.raltetia.core.model.placement

/** An offer shown in a slot, with its creative. */
data class Offer(
    val id: String,
    val creative: Creative,
)
