package consent

import com.evtetra.common.sharedprefs.GdprPreferencesManager

/**
 * Tells whether the user has opted in to personalisation (the GDPR consent kept by
 * GdprPreferencesManager); analytics and personalised content read it before sending user data.
 */
class OptInProvider(private val gdprPreferencesManager: GdprPreferencesManager) {

    fun isOptedIn(): Boolean = gdprPreferencesManager.isConsentGiven()
}
