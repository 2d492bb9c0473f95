package com.raltetia.core.model.placement

/** One slot of a placement; it may hold no offer. */
data class Slot(
    val id: String,
    val name: String,
    val offer: Offer?,
)
