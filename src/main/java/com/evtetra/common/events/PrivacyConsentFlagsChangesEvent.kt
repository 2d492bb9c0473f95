package com.evtetra.common.events

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO

/**
 * Represents the event for any change in the [PrivacyConsentBO]
 */
class PrivacyConsentFlagsChangesEvent(private val privacyConsentBO: PrivacyConsentBO)
