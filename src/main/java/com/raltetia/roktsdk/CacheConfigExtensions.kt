/*
 * Turns a public CacheConfig into the SDK's PartnerCacheConfig, clamping the duration and
 * replacing null attributes with an empty map.
 */
package com.raltetia.roktsdk

import app.events5.PartnerCacheConfig

private const val API_BASE_URL_DEMO = "https://mobile-api-demo.sdk.example"
private const val API_BASE_URL_PROD = "https://mobile-api.sdk.example"
private const val API_BASE_URL_STAGE = "https://mobile-api.stage.sdk.example"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"

/** Maps public [CacheConfig] to SDK-internal [PartnerCacheConfig]. */
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    // Any duration outside 1 to 5400 seconds falls back to 5400. For example, 0 or 6000 become
    // 5400, while 600 stays 600.
    val validDuration = cacheDurationInSeconds.takeIf { it in 1L..5400L }
    return PartnerCacheConfig(
        cacheDurationInSeconds = validDuration ?: 5400L,
        cacheAttributes = cacheAttributes ?: emptyMap()
    )
}
