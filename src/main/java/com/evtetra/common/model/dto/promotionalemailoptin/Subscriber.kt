package com.evtetra.common.model.dto.promotionalemailoptin

/**
 * The person a promotional email opt-in is for, named by their email address.
 */
data class Subscriber(
    private val email: String?,
)
