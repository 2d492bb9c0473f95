/*
 * Logs an auth token's expiration to analytics under its user hash, skipping null events and
 * tokens without a hash.
 */
package app.auth2

import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger
import app.session2.AuthToken

class TokenTracker : TypedEventHandler<AuthToken> {
    override fun handle(event: AuthToken?) {
        event?.uniqueUserHash?.let { uid ->
            AnalyticsLogger.logEvent(uid, mapOf("token_exp" to event.tokenExpiration))
        }
    }
}
