/*
 * Adapter that binds PlpModuleLayout cells for the product listing and hands each one to the
 * presenter for its data. bindView configures the layout, records it under its position in two
 * lookups, and asks the presenter to fill it through a pooled binder; unbindView and recycle reset
 * layouts and drop those records. presenter must be set, as PlpModuleBinder.bind does, before
 * bindView or size run.
 */
package com.evtetra.snpl.module.plp;

import androidx.collection.SparseArrayCompat;

import app.filter.BadgeState;
import app.layout.ItemCountProvider;
import app.layout.SpanSizeProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;

import java.util.HashMap;
import java.util.Map;

public class PlpModuleAdapter implements PlpView
{
    public PlpPresenter presenter;

    /**
     * Maps a layout to its adapter position, the reverse of layoutPool; unbindView uses it to find
     * which pool entry to delete.
     */
    final Map<PlpModuleLayout, Integer> layoutPositions = new HashMap<>();
    final SparseArrayCompat<PlpModuleLayout> layoutPool = new SparseArrayCompat<>();

    private final int spanCount;
    private final com.bumptech.glide.RequestManager glide;
    private final BadgeState priceDrawingConfig;
    ExtensionRegistry extensions = new ExtensionRegistryImpl();

    PlpModuleAdapter(int spanCount, com.bumptech.glide.RequestManager glide, BadgeState priceDrawingConfig)
    {
        this.spanCount = spanCount;
        this.glide = glide;
        this.priceDrawingConfig = priceDrawingConfig;
        // Registers this adapter as both the span-size and the item-count provider for readers of
        // the registry.
        extensions.bind(SpanSizeProvider.class, this);
        extensions.bind(ItemCountProvider.class, this);
    }

    private void resetLayout(PlpModuleLayout layout)
    {
        layout.bindProduct(-1, null, null);
        // Shared by unbind and recycle so a reused layout no longer holds the click listener set
        // for its previous item.
        layout.setOnClickListener(null);
    }

    @Override
    public int getSpanSize(int position)
    {
        // Every item takes one span, so a full row holds spanCount cells.
        return 1;
    }

    @Override
    public boolean isSelectable()
    {
        return false;
    }

    @Override
    public int getLayoutId()
    {
        return StringIds.LAYOUT_ID;
    }

    @Override
    public void bindView(PlpModuleLayout view, int position, long id)
    {
        view.setSpanCount(spanCount);
        view.setGlide(glide);
        view.setPlpPriceDrawingConfig(priceDrawingConfig);
        layoutPositions.put(view, position);
        layoutPool.put(position, view);
        PlpCellBinder binder = PooledPlpCellBinder.obtain(view, position, layoutPool, spanCount);
        presenter.bindCell(binder, position, id);
    }

    @Override
    public void unbindView(PlpModuleLayout view)
    {
        // Nothing is reset while no layouts are recorded, e.g. right after recycle has cleared
        // both lookups.
        if (!layoutPositions.isEmpty())
        {
            resetLayout(view);
            if (layoutPositions.containsKey(view))
            {
                int position = layoutPositions.remove(view);
                layoutPool.delete(position);
            }
        }
    }

    @Override
    public void recycle()
    {
        SparseArrayCompat<PlpModuleLayout> layoutPool = this.layoutPool;
        int size = layoutPool.size();
        for (int i = 0; i < size; i++)
        {
            resetLayout(layoutPool.valueAt(i));
        }
        layoutPool.clear();
        layoutPositions.clear();
    }

    @Override
    public ExtensionRegistry getExtensions()
    {
        return extensions;
    }

    @Override
    public int size()
    {
        return presenter.size();
    }
}
