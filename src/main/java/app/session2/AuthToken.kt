/*
 * Base analytics model that carries a user hash and an optional token expiration string.
 */
package app.session2

import analytics.view.AnalyticsModel

abstract class AuthToken(open val uniqueUserHash: String, open val tokenExpiration: String?) : AnalyticsModel
