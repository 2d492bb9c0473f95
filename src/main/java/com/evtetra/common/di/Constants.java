/*
 * Six string constants: three qualifier names and three keys. As static final literals they are
 * inlined into callers at compile time, so a changed value reaches only code that is recompiled.
 */
package com.evtetra.common.di;

public class Constants {

    public static final String ACTIVITY_QUALIFIER = "ACTIVITY";
    public static final String APPLICATION_QUALIFIER = "APPLICATION";
    public static final String SCREEN_QUALIFIER = "SCREEN";

    public static final String EXCLUDED_ANALYTICS_PROVIDERS = "ExcludedAnalyticsProviders";
    public static final String PRIVACY_CONSENT_PROVIDERS = "PrivacyConsentProviders";
    public static final String IS_ADOBE_ENABLED = "IsAdobeEnabled";
}
