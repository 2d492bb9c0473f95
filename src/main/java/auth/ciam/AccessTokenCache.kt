/*
 * Holds one access token in memory for a short window: cacheToken stores it with the current time,
 * and getCachedToken returns it only while fewer than thresholdMillis (10000 ms) have passed,
 * otherwise clearing both fields and returning an empty string.
 */
package auth.ciam

import com.evtetra.common.di.ApplicationScope

import logging.Logger

@ApplicationScope
class AccessTokenCache {
    private var tokenSavedAtMillis: Long = 0
    private var thresholdMillis: Long = 10000
    private var accessToken: String = ""

    fun getCachedToken(): String {
        // With tokenSavedAtMillis at 0 the difference is the full epoch time, so a never-cached or
        // cleared token always takes the else branch.
        return if (System.currentTimeMillis() - tokenSavedAtMillis < thresholdMillis) {
            Logger.debug("accessed token within the threshold of milliseconds after the token was saved by the cache")
            accessToken
        } else {
            accessToken = ""
            tokenSavedAtMillis = 0L
            ""
        }
    }

    fun cacheToken(accessTokenToCache: String) {
        accessToken = accessTokenToCache
        tokenSavedAtMillis = System.currentTimeMillis()
    }
}
