/*
 * Adapts a PlpCells data source to a grid of PlpModuleLayout views. bindView configures each
 * layout, records it in two mirrored maps, and hands a pooled binder to cells, which fills in the
 * data. unbindView and recycle undo that by resetting layouts and removing them from both maps.
 * The cells field must be set, as PlpModuleBinder.bind does, before bindView or size is called.
 * The adapter registers itself in its own extension registry as both layout and view extension.
 */
package app.plp.module;

import androidx.collection.SparseArrayCompat;

import com.bumptech.glide.RequestManager;
import com.evtetra.snpl.module.plp.PlpCellBinder;
import com.evtetra.snpl.module.plp.PlpModuleLayout;
import com.evtetra.snpl.module.plp.PooledPlpCellBinder;

import java.util.HashMap;
import java.util.Map;

import app.filter.BadgeState;
import app.layout.ModuleLayoutExtension;
import app.layout.ModuleViewExtension;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import app.ui.resids.LayoutIds;

public class PlpAdapter implements PlpModule {
    /**
     * Maps each layout to its bound position; it is the reverse of layoutPool, and the two are
     * updated together.
     */
    final Map<PlpModuleLayout, Integer> positions = new HashMap<>();
    public PlpCells cells;
    /**
     * Maps each position to its bound layout and is passed to every pooled binder.
     */
    final SparseArrayCompat<PlpModuleLayout> layoutPool = new SparseArrayCompat<>();
    ExtensionRegistry eventBus = new ExtensionRegistryImpl();
    private final int spanCount;
    private final RequestManager glide;
    private final BadgeState priceConfig;

    PlpAdapter(int spanCount, RequestManager glide, BadgeState priceConfig) {
        this.spanCount = spanCount;
        this.glide = glide;
        this.priceConfig = priceConfig;
        eventBus.bind(ModuleLayoutExtension.class, this);
        eventBus.bind(ModuleViewExtension.class, this);
    }

    /**
     * Resets a layout by binding index -1 with null data and dropping its click listener.
     */
    private void unbindLayout(PlpModuleLayout child) {
        child.bindProduct(-1, null, null);
        child.setOnClickListener(null);
    }

    @Override
    public void bindView(PlpModuleLayout child, int index, long moduleId) {
        child.setSpanCount(spanCount);
        child.setGlide(glide);
        child.setPlpPriceDrawingConfig(priceConfig);

        positions.put(child, index);
        layoutPool.put(index, child);

        // Besides this child and index, the facade receives the whole pool and the span count.
        PlpCellBinder facade = PooledPlpCellBinder.obtain(child, index, layoutPool, spanCount);
        cells.bindCell(facade, index, moduleId);

    }

    @Override
    public int size() {
        return this.cells.size();
    }

    @Override
    public int getSpanSize(int position) {
        // Every cell spans one column.
        return 1;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void unbindView(PlpModuleLayout child) {
        // When no positions are tracked, nothing is reset, not even the child passed in.
        if (!positions.isEmpty()) {
            unbindLayout(child);

            if (positions.containsKey(child)) {
                // Unboxing cannot meet null here, because containsKey passed and bindView stores
                // only int positions.
                int position = positions.remove(child);
                layoutPool.delete(position);
            }
        }
    }

    @Override
    public void recycle() {
        // Layouts are reset before the maps are cleared, so none keeps its product data.
        for (int i = 0; i < layoutPool.size(); i++) {
            unbindLayout(layoutPool.valueAt(i));
        }

        layoutPool.clear();
        positions.clear();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutId;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }
}
