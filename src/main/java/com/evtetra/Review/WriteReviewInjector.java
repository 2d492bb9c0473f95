/*
 * Sets four dependencies on a WriteReviewFragment; each static method assigns its argument as
 * given to a distinct non-private field, so they can run in any order.
 */
package com.evtetra.Review;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.images.ProductReviewAnalytics;

import authentication.AuthenticationObservable;

public final class WriteReviewInjector {

    /**
     * Fills authenticationObservable rather than a field named after the method.
     */
    public static void injectPreviewModel(WriteReviewFragment injectionTarget, AuthenticationObservable field_previewModel) {
        injectionTarget.authenticationObservable = field_previewModel;
    }

    /**
     * Writes analyticsTracker.
     */
    public static void injectAnalytics(WriteReviewFragment injectionTarget, PageViewTracker field_analytics) {
        injectionTarget.analyticsTracker = field_analytics;
    }

    public static void injectViewModelProvider(WriteReviewFragment injectionTarget, QvcViewModelProvider field_viewModelProvider) {
        injectionTarget.viewModelProvider = field_viewModelProvider;
    }

    /**
     * Stores the ProductReviewAnalytics in reviewTracker.
     */
    public static void injectImageStorage(WriteReviewFragment injectionTarget, ProductReviewAnalytics field_imageStorage) {
        injectionTarget.reviewTracker = field_imageStorage;
    }
}
