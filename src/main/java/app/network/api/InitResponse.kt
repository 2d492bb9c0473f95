/*
 * Holds startup settings decoded from the server: launch delay, client timeouts, optional session
 * timeout, fonts and feature flags.
 */
package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if either of the first two Ints is missing; the other fields fall back to null or
 * an empty map.
 */
@Serializable
@SerialName("com.raltetia.network.api.NetworkInitResponse")
class InitResponse(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<NetworkFontItem>? = null,
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap(),
)
