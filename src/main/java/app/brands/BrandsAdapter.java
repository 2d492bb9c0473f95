/*
 * Adapts a TextView-based list module to the brands presenter. Each bind records the view/position
 * pair both ways, wraps the view in a pooled binder and hands it to the presenter. Unbinding and
 * recycle clear click handling and forget the pairs. Item count and span sizes come from the
 * presenter, which must be assigned before any of these calls.
 */
package app.brands;

import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import app.layout.ItemCountProvider;
import app.layout.SpanSizeProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;

import java.util.HashMap;
import java.util.Map;

class BrandsAdapter implements BrandsItemView {
    BrandsView presenter;
    ExtensionRegistry container = new ExtensionRegistryImpl();
    /**
     * Maps each bound view to its position; unbindView reads it to tell the presenter which
     * position was recycled.
     */
    Map<TextView, Integer> boundPositions = new HashMap<>();
    /**
     * Reverse index from position to view, so recycle can reach every attached view without
     * walking the map.
     */
    SparseArrayCompat<TextView> attachedViews = new SparseArrayCompat<>();

    BrandsAdapter() {
        // Registers itself under both provider types so the registry serves item count and span
        // size from this adapter.
        container.bind(ItemCountProvider.class, this);
        container.bind(SpanSizeProvider.class, this);
    }

    @Override
    public void bindView(TextView view, int position, long nativeId) {
        boundPositions.put(view, position);
        attachedViews.put(position, view);
        BrandItemBinder binder = TextViewBrandBinder.obtain(view);
        presenter.bindView(binder, position, nativeId);
    }

    @Override
    public void unbindView(TextView view) {
        if (!boundPositions.isEmpty()) {
            resetView(view);
            if (boundPositions.containsKey(view)) {
                int position = boundPositions.remove(view);
                presenter.onViewRecycled(position);
                attachedViews.delete(position);
            }
        }
    }

    private void resetView(TextView view) {
        view.setClickable(false);
        view.setOnClickListener(null);
    }

    @Override
    public void recycle() {
        for (int i = 0; i < attachedViews.size(); i++) {
            final TextView textView = attachedViews.valueAt(i);
            resetView(textView);
        }
        attachedViews.clear();
        boundPositions.clear();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return StringIds.brandItemLayout;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return container;
    }

    @Override
    public int size() {
        return presenter.size();
    }

    @Override
    public int getSpanSize(int position) {
        return presenter.getSpanSize(position);
    }
}
