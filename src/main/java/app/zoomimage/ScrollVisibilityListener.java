/*
 * Toggles two indicator views as a RecyclerView scrolls. startView is hidden at the beginning of
 * the list, and endView is hidden when the last visible item is the target position. Both states
 * are recomputed on every scroll callback. The layout manager must be a LinearLayoutManager, or
 * the cast in onScrolled throws.
 */
package app.zoomimage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    private final View startView;
    private final View endView;
    private final int targetPosition;

    public ScrollVisibilityListener(final View startView, final View endView, final int targetPosition) {
        this.startView = startView;
        this.endView = endView;
        this.targetPosition = targetPosition;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int first = linearLayout.findFirstVisibleItemPosition();
        final int last = linearLayout.findFirstCompletelyVisibleItemPosition();

        // The start view is hidden while the list sits at its first item.
        final boolean isAtStart = first == 0 && first >= last;
        startView.setVisibility(isAtStart ? View.INVISIBLE : View.VISIBLE);
        final int firstComplete = linearLayout.findLastVisibleItemPosition();
        final int lastComplete = linearLayout.findLastCompletelyVisibleItemPosition();

        // The end view is hidden once the target position is reached.
        final boolean isAtEnd = firstComplete == targetPosition && firstComplete <= lastComplete;
        endView.setVisibility(isAtEnd ? View.INVISIBLE : View.VISIBLE);
    }
}
