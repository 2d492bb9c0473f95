package com.evtetra.CyneRen.ManageReminders.fragments;

import app.dialogs.DialogArgumentsHelper;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.analytics.tracking2.Analytics;

import account.AccountRepository;

/**
 * Static setters that fill the package-visible dependency fields of ManageRemindersFragment. They
 * are called from injectDependencies, and each one overwrites its field.
 */
public final class ManageRemindersInjector {


    /**
     * setter method for field {@link DialogArgumentsHelper} {@link ManageRemindersFragment#reminderRepository}
     *
     * @param object the object instance
     * @param reminderRepository reminderRepository
     */
    public static void setReminderRepository(final ManageRemindersFragment object, final DialogArgumentsHelper reminderRepository) {
        // The reminder repository is passed into CyneRenAdapter, so it must be set before
        // onCreateView builds the adapter.
        object.reminderRepository = reminderRepository;
    }


    /**
     * setter method for field {@link AccountRepository} {@link ManageRemindersFragment#sessionManager}
     *
     * @param object the object instance
     * @param sessionManager sessionManager
     */
    public static void setSessionManager(final ManageRemindersFragment object, final AccountRepository sessionManager) {
        object.sessionManager = sessionManager;
    }


    /**
     * setter method for field {@link Analytics} {@link ManageRemindersFragment#analytics}
     *
     * @param object the object instance
     * @param analytics analytics
     */
    public static void setAnalytics(final ManageRemindersFragment object, final Analytics analytics) {
        // Analytics is used in onResume and by the retry click, so it must be set before either
        // can run.
        object.analytics = analytics;
    }


    /**
     * setter method for field {@link SettingsRegistry} {@link ManageRemindersFragment#settingsRegistry3}
     *
     * @param object the object instance
     * @param settingsRegistry3 settingsRegistry3
     */
    public static void setSettingsRegistry(final ManageRemindersFragment object, final SettingsRegistry settingsRegistry3) {
        // The settings registry goes into every CyneRenAdapter that is built, including
        // rebuilds after the empty state.
        object.settingsRegistry3 = settingsRegistry3;
    }
}
