package com.evtetra.Review;

import account.AccountRepository;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.auth.DialogArgumentsHelper;

import app.errorhandling.ReviewPreferences;

/**
 * Field setters for CreateNickNameFragment. Parameter names do not match the fields they set:
 * displayHelper goes to presenter, preferences goes to errorHandler, and reviewCache goes to
 * messages.
 */
public final class CreateNickNameInjector {

    public static void injectDisplayHelper(CreateNickNameFragment injectionTarget, AccountRepository field_displayHelper) {
        injectionTarget.presenter = field_displayHelper;
    }

    public static void injectPreferences(CreateNickNameFragment injectionTarget, ReviewPreferences field_preferences) {
        injectionTarget.errorHandler = field_preferences;
    }

    public static void injectAnalytics(CreateNickNameFragment injectionTarget, PageViewTracker field_analytics) {
        injectionTarget.analytics = field_analytics;
    }

    public static void injectReviewCache(CreateNickNameFragment injectionTarget, DialogArgumentsHelper field_reviewCache) {
        injectionTarget.messages = field_reviewCache;
    }

    public static void injectViewModelProvider(CreateNickNameFragment injectionTarget, QvcViewModelProvider field_viewModelProvider) {
        injectionTarget.viewModelProvider = field_viewModelProvider;
    }
}
