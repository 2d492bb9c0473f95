/*
 * Copies dependencies into a CreateNickNameFragment: each static method assigns its second
 * argument, unchecked, to one field of the first, so those fields cannot be private. The methods
 * write different fields and keep no state, so they may run in any order and a repeated call only
 * replaces its own field.
 */
package com.evtetra.Review;

import account.AccountRepository;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.auth.DialogArgumentsHelper;

import app.errorhandling.ReviewPreferences;

public final class CreateNickNameInjector {

    public static void injectDisplayHelper(CreateNickNameFragment injectionTarget, AccountRepository field_displayHelper) {
        injectionTarget.accountRepository = field_displayHelper;
    }

    public static void injectPreferences(CreateNickNameFragment injectionTarget, ReviewPreferences field_preferences) {
        injectionTarget.reviewPreferences = field_preferences;
    }

    public static void injectAnalytics(CreateNickNameFragment injectionTarget, PageViewTracker field_analytics) {
        injectionTarget.analytics = field_analytics;
    }

    /**
     * Fills the fragment's dialogArguments field.
     */
    public static void injectReviewCache(CreateNickNameFragment injectionTarget, DialogArgumentsHelper field_reviewCache) {
        injectionTarget.dialogArguments = field_reviewCache;
    }

    /**
     * Despite the method name, this fills the fragment's preferences field.
     */
    public static void injectViewModelProvider(CreateNickNameFragment injectionTarget, QvcViewModelProvider field_viewModelProvider) {
        injectionTarget.preferences = field_viewModelProvider;
    }
}
