/*
 * Fills the four @Inject fields of ReminderSettingsFragment, each static method assigning its
 * argument, unchecked, to a different field. They must all run before the fragment's onResume,
 * which dereferences tracker, alertSettingsProvider and userPreferences, and before any alert
 * selection reaches trackAlertSet.
 */
package com.evtetra.Settings;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;

import com.evtetra.analytics.CheckoutEventHandler;

import app.checkout3.PreviousPageNameProvider;

import javax.inject.Provider;

public final class ReminderSettingsInjector {

    public static void injectTracker(ReminderSettingsFragment injectionTarget, CheckoutEventHandler field_tracker) {
        injectionTarget.tracker = field_tracker;
    }

    public static void injectSettingsProvider(ReminderSettingsFragment injectionTarget, Provider<AdobeAnalyticsBuilder> field_settingsProvider) {
        injectionTarget.settingsProvider = field_settingsProvider;
    }

    /**
     * The field written is alertSettingsProvider, whose builders onResume uses for its page-load
     * event.
     */
    public static void injectAlertProvider(ReminderSettingsFragment injectionTarget, Provider<CheckoutRequestBuilder> field_alertSettingsProvider) {
        injectionTarget.alertSettingsProvider = field_alertSettingsProvider;
    }

    public static void injectUserPreferences(ReminderSettingsFragment injectionTarget, PreviousPageNameProvider field_userPreferences) {
        injectionTarget.userPreferences = field_userPreferences;
    }
}
