/*
 * Drives a RecyclerView and its ModuleAdapter: updateItems stores a new list and selection and
 * rebinds the adapter, either at once or from a posted runnable. One shared scroll listener stays
 * attached while at least one ItemRangeListener is registered, and forwards each scroll delta with
 * the latest scroll state. setPosition smooth-scrolls and, when enabled through setVisible, sends
 * accessibility events to the target once scrolling stops. getLayout renders every adapter item
 * off-screen into bitmaps, and setCount announces the item count.
 */
package app.cms.transactions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.PositionMap;
import app.modules.ModuleAdapter;
import app.module.ModuleView;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.CmsRecyclerDrawingCacheData;
import com.evtetra.cms.ItemRangeListener;
import com.evtetra.cms.TextIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResource;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RecyclerPresenter implements CmsViewCallbacks, com.evtetra.cms.ResultCallback {

    /**
     * Registered range listeners; being a set, adding the same listener twice never attaches the
     * scroll listener a second time.
     */
    private final Set<ItemRangeListener> listeners;
    private final ModuleAdapter adapter;
    /**
     * Set through setEnabled; when true, applyItems sizes the view cache to the full item count.
     */
    private boolean cacheEnabled;
    private final RecyclerView.OnScrollListener scrollListener;
    private final RecyclerView recyclerView;
    /**
     * Set through setVisible; only when true does setPosition arm the accessibility listener.
     */
    private boolean scrollEnabled;
    private PositionMap selection;
    /**
     * The single armed pending-scroll listener; each newer setPosition replaces it.
     */
    private PendingScrollListener pendingScroll;
    private List<ModuleView> items;

    /**
     * One-shot listener: it ignores every state except idle (0), then removes itself and notifies
     * the item at targetPosition if that holder is currently laid out.
     */
    private static final class PendingScrollListener extends RecyclerView.OnScrollListener {

        private final int targetPosition;

        private PendingScrollListener(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState != 0) {
                return;
            }
            // Removing before the lookup makes it run only once, even when no holder is found.
            recyclerView.removeOnScrollListener(this);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(targetPosition);
            if (ReferenceCheckerHelper.isNotNull(holder)) {
                // once scrolling settles the target item is reported as selected, then focused
                holder.itemView.sendAccessibilityEvent(4);
                holder.itemView.sendAccessibilityEvent(8);
            }
        }
    }

    public RecyclerPresenter(RecyclerView recyclerView, ModuleAdapter adapter) {
        Set<ItemRangeListener> hashSet = new LinkedHashSet<>(1);
        this.listeners = hashSet;
        // With the settling flag, state 2 increments the Espresso idling counter only once and the
        // next idle state (0) decrements it, so tests wait for a settle; e.g. states 1, 2, 0 give
        // one increment and one decrement, while a drag alone (1 then 0) changes nothing.
        this.scrollListener = new RecyclerView.OnScrollListener() {

            private int scrollState;
            private boolean settling;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                this.scrollState = newState;
                if (newState == 0 && this.settling) {
                    this.settling = false;
                    EspressoIdlingResource.decrement();
                }
                if (newState == 2 && !this.settling) {
                    this.settling = true;
                    EspressoIdlingResource.increment();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Each scroll delta goes to every listener with the last state seen, which is 0
                // until the first state change.
                Iterator<ItemRangeListener> it = RecyclerPresenter.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onItemRangeChanged(dx, dy, this.scrollState);
                }
            }
        };
        this.cacheEnabled = false;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Stores the list and selection returned by getItems and getSelection, then hands both to the
     * adapter and rebinds everything.
     */
    private void applyItems(List<ModuleView> data, PositionMap recyclerSelection) {
        this.items = data;
        this.selection = recyclerSelection;
        if (this.cacheEnabled) {
            // Caching as many views as there are items keeps each bound view instead of recycling
            // it.
            this.recyclerView.setItemViewCacheSize(data.size());
        }
        this.adapter.setModules(data, recyclerSelection);
        this.adapter.notifyDataSetChanged();
    }

    private void scheduleScrollTo(int position) {
        if (this.scrollEnabled) {
            // Only the latest target keeps a listener, so an interrupted earlier scroll sends no
            // events.
            if (ReferenceCheckerHelper.isNotNull(this.pendingScroll)) {
                this.recyclerView.removeOnScrollListener(this.pendingScroll);
            }
            PendingScrollListener pendingScrollListener = new PendingScrollListener(position);
            this.pendingScroll = pendingScrollListener;
            this.recyclerView.addOnScrollListener(pendingScrollListener);
        }
    }

    /** A range listener added through a screen's extension registry hears the scrolls. */
    @Override
    public void onAdded(ItemRangeListener listener) {
        setListener(listener);
    }

    @Override
    public void onRemoved(ItemRangeListener listener) {
        // setAdapter performs the removal; removing the last listener detaches the shared scroll
        // listener.
        setAdapter(listener);
    }

    @Override
    public void setAdapter(ItemRangeListener listener) {
        this.listeners.remove(listener);
        // Detaches once the set is empty, including when the removed listener was never
        // registered.
        if (this.listeners.size() == 0) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
    }

    @Override
    public void setListener(ItemRangeListener listener) {
        // Attaches only on the first successful add; a duplicate add returns false and attaches
        // nothing.
        if (this.listeners.add(listener) && this.listeners.size() == 1) {
            this.recyclerView.addOnScrollListener(this.scrollListener);
        }
    }

    @Override
    public void setPosition(int position) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // -1 means no target and nothing scrolls; otherwise the listener is armed before the
        // smooth scroll starts so it is in place for the state changes.
        if (position != -1) {
            scheduleScrollTo(position);
            layoutManager.smoothScrollToPosition(this.recyclerView, null, position);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    @Override
    public List<ModuleView> getItems() {
        return this.items;
    }

    @Override
    public void addDecoration(RecyclerView.ItemDecoration decorator) {
        this.recyclerView.addItemDecoration(decorator);
    }

    @Override
    public void removeDecoration(RecyclerView.ItemDecoration decorator) {
        this.recyclerView.removeItemDecoration(decorator);
    }

    @Override
    public void setOffset(int offset) {
        this.adapter.refreshItem(offset);
    }

    @Override
    public void updateItems(final List<ModuleView> data, final PositionMap recyclerSelection) {
        // When the adapter reports detached, the data is applied immediately; otherwise it is
        // posted to run later on the view's thread instead of inside the current call.
        if (this.adapter.isDetached()) {
            applyItems(data, recyclerSelection);
        } else {
            this.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    applyItems(data, recyclerSelection);
                }
            });
        }
    }

    @Override
    public void setVisible(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public CmsRecyclerDrawingCacheData getLayout() {
        int itemCount = this.adapter.getItemCount();
        if (itemCount > 0) {
            // One eighth of the max heap in kilobytes, e.g. 256 MB gives 262144 / 8 = 32768; since
            // sizeOf is not overridden, LruCache counts entries, so this caps the number of
            // bitmaps kept.
            int maxCacheSize = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
            LruCache<Integer, Bitmap> bitmaps = new LruCache<>(maxCacheSize);
            int totalHeight = 0;
            // every item is bound, measured and drawn off-screen into its own bitmap
            for (int position = 0; position < itemCount; position++) {
                ModuleAdapter moduleAdapter = this.adapter;
                RecyclerView.ViewHolder holder = moduleAdapter.createViewHolder(this.recyclerView, moduleAdapter.getItemViewType(position));
                this.adapter.onBindViewHolder(holder, position);
                // Width is fixed to the RecyclerView's width (EXACTLY) and height is unconstrained
                // (UNSPECIFIED), so each item takes its natural height before layout.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(this.recyclerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                // An item with zero width or height gets no bitmap and adds nothing to
                // totalHeight.
                Bitmap bitmap = holder.itemView.getWidth() > 0 && holder.itemView.getHeight() > 0 ? Bitmap.createBitmap(holder.itemView.getWidth(), holder.itemView.getHeight(), Bitmap.Config.ARGB_8888) : null;
                if (ReferenceCheckerHelper.isNotNull(bitmap)) {
                    holder.itemView.draw(new Canvas(bitmap));
                    bitmaps.put(Integer.valueOf(position), bitmap);
                    totalHeight += holder.itemView.getMeasuredHeight();
                }
            }
            // Null comes back when the adapter is empty or no item produced a bitmap.
            if (bitmaps.size() > 0) {
                return new CmsRecyclerDrawingCacheData(bitmaps, this.recyclerView.getMeasuredWidth(), totalHeight);
            }
        }
        return null;
    }

    @Override
    public void setCount(int count) {
        RecyclerView recyclerView = this.recyclerView;
        // A positive count announces a plural string formatted with the count; zero or a negative
        // count announces a fixed string.
        recyclerView.announceForAccessibility(count > 0 ? recyclerView.getContext().getResources().getQuantityString(TextIds.textId2, count, Integer.valueOf(count)) : recyclerView.getContext().getString(ArrayIds.arrayId26));
    }

    @Override
    public PositionMap getSelection() {
        return this.selection;
    }
}
