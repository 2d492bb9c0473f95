/*
 * Assigns dependencies to a PreviewReviewFragment: each static method stores its second argument,
 * without checks, into one non-private field of the first. The eight methods write eight different
 * fields and keep no state, so their order does not matter and calling one again only replaces
 * that field.
 */
package com.evtetra.Review;

import account.AccountRepository;

import authentication.AuthenticationObservable;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.auth.DialogArgumentsHelper;

import navigation.Navigator2;

import app.review.ReviewDraft;

public final class PreviewReviewInjector {

    /**
     * Writes the fragment's authentication field.
     */
    public static void injectPreviewModel(PreviewReviewFragment injectionTarget, AuthenticationObservable field_previewModel) {
        injectionTarget.authentication = field_previewModel;
    }

    /**
     * The checkout Storage goes into the field named storage.
     */
    public static void injectCheckoutStorage(PreviewReviewFragment injectionTarget, Storage<CheckoutBO> field_checkoutStorage) {
        injectionTarget.storage = field_checkoutStorage;
    }

    /**
     * Despite the method name, this fills the navigator field with a Navigator2.
     */
    public static void injectReviewController(PreviewReviewFragment injectionTarget, Navigator2 field_reviewController) {
        injectionTarget.navigator = field_reviewController;
    }

    public static void injectReviewDraft(PreviewReviewFragment injectionTarget, ReviewDraft field_reviewDraft) {
        injectionTarget.reviewDraft = field_reviewDraft;
    }

    /**
     * Stores the AccountRepository in accountRepository.
     */
    public static void injectReviewHelper(PreviewReviewFragment injectionTarget, AccountRepository field_reviewHelper) {
        injectionTarget.accountRepository = field_reviewHelper;
    }

    public static void injectAnalytics(PreviewReviewFragment injectionTarget, PageViewTracker field_analytics) {
        injectionTarget.analytics = field_analytics;
    }

    /**
     * Fills dialogArguments with the DialogArgumentsHelper.
     */
    public static void injectReviewCache(PreviewReviewFragment injectionTarget, DialogArgumentsHelper field_reviewCache) {
        injectionTarget.dialogArguments = field_reviewCache;
    }

    public static void injectViewModelProvider(PreviewReviewFragment injectionTarget, QvcViewModelProvider field_viewModelProvider) {
        injectionTarget.viewModelProvider = field_viewModelProvider;
    }
}
