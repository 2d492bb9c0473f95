/*
 * Connects PlpModuleLayout cells to a PlpModulePresenter and records which layout shows which
 * position. layoutPositions (layout to position) and layoutCache (position to layout) are kept as
 * inverses. bindView, unbindView and recycle change both together, so a layout holds at most one
 * position and a position at most one layout. The presenter field is set from outside and must be
 * set before bindView or size is called.
 */
package app.plp4;

import androidx.collection.SparseArrayCompat;

import app.filter.BadgeState;
import app.layout.FullSpanProvider;
import app.layout.ItemCountProvider;
import app.layout.SpanSizeProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;

import com.bumptech.glide.RequestManager;
import com.evtetra.snpl.module.plp.PlpCellBinder;
import com.evtetra.snpl.module.plp.PlpModuleLayout;
import com.evtetra.snpl.module.plp.PlpModulePresenter;
import com.evtetra.snpl.module.plp.PooledPlpCellBinder;

import java.util.HashMap;
import java.util.Map;

public class PlpModuleAdapter implements PlpModuleContract, ItemCountProvider {

    private final int spanCount;
    private final RequestManager glide;
    private final BadgeState priceDrawingConfig;
    final Map<PlpModuleLayout, Integer> layoutPositions = new HashMap<>();
    final SparseArrayCompat<PlpModuleLayout> layoutCache = new SparseArrayCompat<>();
    public PlpModulePresenter presenter;
    ExtensionRegistry eventBus = new ExtensionRegistryImpl();

    PlpModuleAdapter(int spanCount,
                     RequestManager glide,
                     BadgeState priceDrawingConfig) {
        this.spanCount = spanCount;
        this.glide = glide;
        this.priceDrawingConfig = priceDrawingConfig;

        // Registers the adapter itself for span-size and full-span lookups through the registry:
        // each cell spans one column and is never full span.
        eventBus.bind(SpanSizeProvider.class, this);
        eventBus.bind(FullSpanProvider.class, this);
    }

    @Override
    public void bindView(PlpModuleLayout plpModuleLayout, int i, long l) {
        plpModuleLayout.setSpanCount(spanCount);
        plpModuleLayout.setGlide(glide);
        plpModuleLayout.setPlpPriceDrawingConfig(priceDrawingConfig);

        // Removes the reused layout's old position and the target position's old layout before
        // recording the new pair. Example: a layout moving from 3 to 7 while another layout held 7
        // leaves position 3 empty and the other layout unmapped.
        Integer previousPosition = layoutPositions.remove(plpModuleLayout);
        if (previousPosition != null) {
            layoutCache.delete(previousPosition);
        }
        PlpModuleLayout previousLayout = layoutCache.get(i);
        if (previousLayout != null) {
            layoutPositions.remove(previousLayout);
        }
        layoutPositions.put(plpModuleLayout, i);
        layoutCache.put(i, plpModuleLayout);

        PlpCellBinder binder = PooledPlpCellBinder.obtain(plpModuleLayout, i, layoutCache, spanCount);

        presenter.bindCell(binder, i, l);
    }

    @Override
    public void unbindView(PlpModuleLayout plpModuleLayout) {
        // When no layout is tracked, the layout passed in is not reset either.
        if (!layoutPositions.isEmpty()) {
            resetLayout(plpModuleLayout);
            if (layoutPositions.containsKey(plpModuleLayout)) {
                int index = layoutPositions.remove(plpModuleLayout);
                layoutCache.delete(index);
            }
        }
    }

    private void resetLayout(PlpModuleLayout layout) {
        layout.bindProduct(-1, null, null);
        layout.setOnClickListener(null);
    }

    @Override
    public int size() {
        return presenter.size();
    }

    @Override
    public int getSpanSize(int columnsCount) {
        return 1;
    }

    @Override
    public boolean isFullSpan() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {
        // Resets every cached layout before clearing both maps, so after recycle no view keeps a
        // product or a click listener.
        final SparseArrayCompat<PlpModuleLayout> cache = layoutCache;
        for (int i = 0; i < cache.size(); i++) {
            resetLayout(cache.valueAt(i));
        }

        cache.clear();

        layoutPositions.clear();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public int getLayoutId() {
        return StringIds.plpModuleLayout;
    }
}
