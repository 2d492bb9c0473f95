/*
 * Stateless static adapters that each hand one value to a matching setter on a CmsViewImpl, with
 * no checks or conversion. They share no state and impose no call order, so the view's own setters
 * decide what happens on null arguments or repeated calls.
 */
package com.evtetra.cms;

import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressInteractor;

import java.util.Set;

public final class CmsViewBindings {

    public static void setCmsVisible(CmsViewImpl view, boolean visible) {
        // Visibility is forwarded to the view's scroll view.
        view.setScrollViewVisible(visible);
    }

    public static void bindBackgroundColor(CmsViewImpl view, int color) {
        view.setCmsBackgroundColor(color);
    }

    public static void bindPresenter(CmsViewImpl view, CmsScreen presenter) {
        view.setPresenter(presenter);
    }

    public static void bindCacheAllViews(CmsViewImpl  view, boolean cache) {
        view.setupCacheAllViews(cache);
    }

    public static void bindDecorators(CmsViewImpl view, Set<RecyclerView.ItemDecoration> mDecorators) {
        view.setupDecorators(mDecorators);
    }

    public static void bindProgressInteractor(CmsViewImpl view, ProgressInteractor progressInteractor) {
        view.setupProgressInteractor(progressInteractor);
    }

    /**
     * The span count goes through unchanged; zero or negative values are not screened here.
     */
    public static void bindSpanCount(CmsViewImpl view, int spanCount) {
        view.setupSpanCount(spanCount);
    }
}
