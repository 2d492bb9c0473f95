package com.evtetra.common.sharedprefs;

import com.evtetra.common.appsettings.model.GdprSettings;

/**
 * Keeps the user's GDPR personalisation consent and the GDPR settings the app was sent.
 */
public interface GdprPreferencesManager {

    /** Whether the user has given consent to personalisation. */
    boolean isConsentGiven();

    /** Stores the user's consent choice. */
    void setConsent(boolean consent);

    /** Stores the GDPR settings from the app settings. */
    void saveSettings(GdprSettings settings);

    /** The privacy message of the stored GDPR settings, null before any were stored. */
    String getCookiePolicyMessage();

    /** The privacy policy address of the stored GDPR settings, null before any were stored. */
    String getCookiePolicyUrl();
}
