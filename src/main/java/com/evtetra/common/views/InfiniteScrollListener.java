/*
 * Scroll listener that calls onLoadMore when a linear list nears its end. On each forward or zero
 * scroll it skips work while loading is reported. Otherwise it compares the items left past the
 * screen with a threshold.
 */
package com.evtetra.common.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private final IsDataLoadingListener isLoading;
    private final int visibleThreshold;

    public interface IsDataLoadingListener {
        boolean isDataLoading();
    }

    public InfiniteScrollListener(final LinearLayoutManager layoutManager, final IsDataLoadingListener isLoading) {
        this(layoutManager, isLoading, VISIBLE_THRESHOLD);
    }

    public InfiniteScrollListener(final LinearLayoutManager layoutManager, final IsDataLoadingListener isLoading, final int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.isLoading = isLoading;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Backward scrolls are ignored. RecyclerView also reports 0,0 after layout changes, so a
        // short list can trigger loading without any scrolling.
        if (dy >= 0 && dx >= 0 && !isLoading.isDataLoading()) {
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // For example, with total 50, visible 10, first 35 and threshold 5, we get 40 <= 40,
            // so loading starts. While isDataLoading stays false, every further scroll event fires
            // onLoadMore again.
            if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore();
            }
        }
    }

    protected abstract void onLoadMore();
}
