package com.evtetra.CyneRen.ManageReminders.fragments;

import app.dialogs.DialogArgumentsHelper;
import app.nav.NavigationHelper2;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.analytics.tracking2.Analytics;

import account.AccountRepository;

/**
 * Static setters that fill the package-visible dependency fields of ManageReminderInfoFragment.
 * They are called from injectDependencies, and each one simply overwrites the field it names with
 * no null check.
 */
public final class ManageReminderInfoInjector {


    /**
     * setter method for field {@link DialogArgumentsHelper} {@link ManageReminderInfoFragment#reminderRepository}
     *
     * @param object the object instance
     * @param reminderRepository reminderRepository
     */
    public static void setReminderRepository(final ManageReminderInfoFragment object, final DialogArgumentsHelper reminderRepository) {
        // Store the reminder repository. initPresenter hands it to the holder, so it must be set
        // before onCreateView.
        object.reminderRepository = reminderRepository;
    }


    /**
     * setter method for field {@link AccountRepository} {@link ManageReminderInfoFragment#sessionManager}
     *
     * @param object the object instance
     * @param sessionManager sessionManager
     */
    public static void setSessionManager(final ManageReminderInfoFragment object, final AccountRepository sessionManager) {
        object.sessionManager = sessionManager;
    }


    /**
     * setter method for field {@link Analytics} {@link ManageReminderInfoFragment#analytics}
     *
     * @param object the object instance
     * @param analytics analytics
     */
    public static void setAnalytics(final ManageReminderInfoFragment object, final Analytics analytics) {
        object.analytics = analytics;
    }


    /**
     * setter method for field {@link NavigationHelper2} {@link ManageReminderInfoFragment#navigator}
     *
     * @param object the object instance
     * @param navigator navigator
     */
    public static void setNavigator(final ManageReminderInfoFragment object, final NavigationHelper2 navigator) {
        // The navigator is used only by the click handlers, so it must be set before any click.
        object.navigator = navigator;
    }


    /**
     * setter method for field {@link SettingsRegistry} {@link ManageReminderInfoFragment#settingsRegistry2}
     *
     * @param object the object instance
     * @param settingsRegistry2 settingsRegistry2
     */
    public static void setSettingsRegistry(final ManageReminderInfoFragment object, final SettingsRegistry settingsRegistry2) {
        // The settings registry is passed to the holder when the view is created.
        object.settingsRegistry2 = settingsRegistry2;
    }
}
