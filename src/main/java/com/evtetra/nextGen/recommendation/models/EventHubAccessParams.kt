/*
 * Holds the endpoint, device id, SAS and JWT tokens and their expiry for event hub access, and
 * tells whether the token is still unexpired.
 */
package com.evtetra.nextGen.recommendation.models

import java.time.Instant

data class EventHubAccessParams(
    val endpoint: String,
    val deviceId: String,
    val sasToken: String,
    val jwtToken: String,
    val tokenExpiration: Double,
) {
    /**
     * String key names; nothing in this class reads or writes them.
     */
    companion object {
        const val EVENT_HUB_DEVICE_ID_KEY = "eventHubDeviceId"
        const val EVENT_HUB_JWT_KEY = "eventHubPreviousJwt"
        const val EVENT_HUB_TOKEN_EXPIRATION = "eventHubTokenExpiration"
        const val EVENT_HUB_SESSION_TYPE = "eventHubSessionType"
    }

    /**
     * Reads tokenExpiration as epoch milliseconds; toLong drops the fraction (1.9 becomes 1 ms).
     * Computed once, on first use.
     */
    private val expirationInstant by lazy { Instant.ofEpochMilli(tokenExpiration.toLong()) }
    /**
     * True only while expiry is strictly after now; an equal instant counts as expired.
     */
    fun isTokenValid() = expirationInstant.isAfter(Instant.now())
}
