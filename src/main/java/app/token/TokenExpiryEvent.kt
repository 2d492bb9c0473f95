package app.token

import android.os.Bundle
import app.session2.AuthToken
import com.evtetra.analytics.AnalyticsEventType

/**
 * Reports the user's hash together with when the sign-in token expires (empty when unknown).
 */
data class TokenExpiryEvent(
    override val uniqueUserHash: String,
    override val tokenExpiration: String?
) : AuthToken(uniqueUserHash, tokenExpiration) {
    override fun type(): AnalyticsEventType = AnalyticsEventType.UNIQUE_USER_HASH

    override fun onSelected(): Bundle = Bundle().apply {
        putString("uniqueUserHash", uniqueUserHash)
        putString("tokenExpiration", tokenExpiration.orEmpty())
    }

    override fun onDeselected(): Int = 32
}
