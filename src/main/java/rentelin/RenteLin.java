/*
 * Adapts a horizontally scrolling RecyclerView to the Controller interface. It reports the page
 * the list settles on and fires a one-shot tick once the view has laid out. The constructor
 * registers a layout-change listener; the first layout seen while isRunning is true sets settled,
 * drops that listener and posts the pending TickListener. addValueListener attaches a scroll
 * listener that, on each switch to settling, resolves the destination page from pendingScrollTo or
 * the PagedSnapHelper and reports it only if it differs from targetPage. reset detaches both
 * listeners and clears every field, leaving recyclerView null.
 */
package rentelin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.PagedSnapHelper;
import app.playback.Controller;
import app.playback.TickListener;
import app.playback.ValueListener;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import logging.Logger2;

public class RenteLin implements Controller {

    /**
     * Becomes true on the first qualifying layout; it makes isRunning true and makes
     * addTickListener call back at once. Only reset clears it.
     */
    private boolean settled;
    /**
     * Last page reported to the value listener, or -1 when none; getSize computes it from the
     * scroll offset and caches it while it is still -1.
     */
    private int targetPage = -1;
    /**
     * Index requested by setPosition; getTargetPage prefers it over the snap helper until the next
     * settling state clears it.
     */
    private int pendingScrollTo = -1;

    private TickListener pendingCallback;
    private PagedSnapHelper adapterWrapper;
    private ValueListener pageListener;
    private RecyclerView recyclerView;

    /**
     * Runs on each layout until the content can be measured; removing itself inside the callback
     * makes the tick fire at most once per registration.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
                final View v, final int left, final int top, final int right, final int bottom,
                final int oldLeft, final int oldTop,
                final int oldRight, final int oldBottom) {
            if (isRunning()) {
                settled = true;
                recyclerView.removeOnLayoutChangeListener(this);
                // The tick is posted rather than called inline so it runs after the current layout
                // pass, and the field is nulled so the same listener is called once.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ReferenceCheckerHelper.isNotNull(pendingCallback)) {
                            pendingCallback.onTick();
                            pendingCallback = null;
                        }
                    }
                });

            }

        }


    };
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set when a drag starts and passed to onValueChanged, so scrolls started by setPosition
        // report false.
        boolean dragging;
        int lastState = RecyclerView.SCROLL_STATE_IDLE;

        private void resetState() {
            dragging = false;
            lastState = RecyclerView.SCROLL_STATE_IDLE;
            // Clearing pendingScrollTo hands page resolution back to the snap helper for the next
            // scroll.
            pendingScrollTo = -1;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragging = true;
            }
            // A fling or smooth scroll enters SETTLING before the motion ends, so the destination
            // is resolved here. Example: after setPosition(3), pendingScrollTo is 3; if targetPage
            // was 1, the listener gets (3, false) and targetPage becomes 3.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                int destinationPosition = resolveCurrentPage(RenteLin.this);
                Logger2.d("scroll destination position: %s", destinationPosition);
                // Reporting only on change keeps a snap back to the same page silent.
                if (destinationPosition != getPendingPage(RenteLin.this)) {
                    setTargetPage(RenteLin.this, destinationPosition);
                    Logger2.d("onPageSelected: %s", destinationPosition);
                    getPageListenerOf(RenteLin.this).onValueChanged(destinationPosition, dragging);
                }
                resetState();
            }
            lastState = newState;
        }
    };

    public RenteLin(RecyclerView recyclerView, PagedSnapHelper layoutManager) {
        this.recyclerView = recyclerView;
        this.adapterWrapper = layoutManager;
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Package-level static accessors that let the anonymous listeners read and write this
     * instance's fields.
     */
    static TickListener getPageCallback(RenteLin renteLin) {
        return renteLin.pendingCallback;
    }

    static int getPendingPage(RenteLin renteLin) {
        return renteLin.targetPage;
    }

    static ValueListener getPageListenerOf(RenteLin renteLin) {
        return renteLin.pageListener;
    }

    static RecyclerView getRecyclerView(RenteLin renteLin) {
        return renteLin.recyclerView;
    }

    static void setSettled(RenteLin renteLin, boolean b) {
        renteLin.settled = b;
    }

    static void setPageCallback(RenteLin renteLin, TickListener o) {
        renteLin.pendingCallback = o;
    }

    static void setTargetPage(RenteLin renteLin, int destinationPosition) {
        renteLin.targetPage = destinationPosition;
    }

    static void setPendingScroll(RenteLin renteLin, int i) {
        renteLin.pendingScrollTo = i;
    }

    /**
     * Delegates to getTargetPage; the scroll listener uses it as the settling destination.
     */
    static int resolveCurrentPage(RenteLin renteLin){
        return renteLin.getTargetPage();
    }

    /**
     * Estimates the page from pixels: the scroll range divided by the item count gives one page
     * width, and the offset divided by that width gives the index. Example: range 3000 with 3
     * items and offset 2000 gives width 1000 and page 2. A zero offset or range yields page 0.
     */
    private int computePageFromOffset() {
        if (recyclerView.computeHorizontalScrollOffset() > 0 && recyclerView.computeHorizontalScrollRange() > 0) {
            int maxOffset = recyclerView.computeHorizontalScrollRange();
            int currentOffset = recyclerView.computeHorizontalScrollOffset();
            int page = maxOffset / getPosition();
            return currentOffset / page;
        }

        return 0;
    }

    /**
     * Prefers the index from setPosition, otherwise uses the snap helper's current position, with
     * -1 mapped to page 0.
     */
    private int getTargetPage() {
        if (pendingScrollTo != -1) {
            return pendingScrollTo;
        }
        int currentPosition = adapterWrapper.computeCurrentPosition(recyclerView);
        if (currentPosition == -1) {
            currentPosition = 0;
        }
        return currentPosition;
    }

    /**
     * Returns targetPage once it is known; otherwise computes it from the offset and stores it, so
     * later calls reuse it until the scroll listener or reset changes it.
     */
    private int resolveCachedPage() {
        if (targetPage != -1) {
            return targetPage;
        }
        targetPage = computePageFromOffset();
        return targetPage;
    }


    /**
     * Reports the adapter's item count, or 0 without an adapter; computePageFromOffset divides by
     * it as the page count.
     */
    @Override
    public int getPosition() {
        int size = 0;
        if (ReferenceCheckerHelper.isNotNull(recyclerView.getAdapter())) {
            size = recyclerView.getAdapter().getItemCount();
        }
        return size;
    }

    /**
     * Returns the current page index, not a count.
     */
    @Override
    public int getSize() {
        return resolveCachedPage();
    }

    /**
     * The target is recorded before scrolling so the settling callback reports this index rather
     * than the snap helper's position.
     */
    @Override
    public void setPosition(int index) {
        this.pendingScrollTo = index;
        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, index);
    }

    @Override
    public void addValueListener(ValueListener listener) {
        pageListener = listener;
        // A null listener clears the field and removes the scroll listener; each non-null call
        // adds it again.
        recyclerView.removeOnScrollListener(scrollListener);
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Fires immediately once settled; otherwise stores the listener, replacing any earlier one,
     * for the layout listener to fire.
     */
    @Override
    public void addTickListener(TickListener listener) {
        if (settled) {
            listener.onTick();
            return;
        }
        pendingCallback = listener;
    }

    /**
     * True once settled, or when a layout manager and an adapter are set and there is horizontal
     * content to scroll.
     */
    @Override
    public boolean isRunning() {
        return settled || ((ReferenceCheckerHelper.isNotNull(recyclerView.getLayoutManager())
                && ReferenceCheckerHelper.isNotNull(recyclerView.getAdapter()))
                && recyclerView.computeHorizontalScrollRange() > 0);
    }

    @Override
    public void reset() {
        // Guarded on recyclerView, so a second call does nothing.
        if (ReferenceCheckerHelper.isNotNull(recyclerView)) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            pageListener = null;
            recyclerView = null;
            targetPage = -1;
            pendingScrollTo = -1;
            adapterWrapper = null;
            pendingCallback = null;
            settled = false;
        }
    }
}
