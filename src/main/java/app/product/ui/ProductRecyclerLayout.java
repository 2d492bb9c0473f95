/*
 * Wraps a RecyclerView and its container RelativeLayout, looked up from a root view. It controls
 * the recycler's top padding through two values: defaultPadding, read from a dimension resource,
 * and maxPadding, which starts equal to it. setMaxPadding keeps defaultPadding from exceeding
 * maxPadding. The other methods pass layout managers, adapters and attachments straight to the
 * RecyclerView.
 */
package app.product.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources9.DimenIds;
import app.resources9.ResourceIdsPrimary2;

import recycler.RecyclerAttachable;

public class ProductRecyclerLayout {

    private final RecyclerView recyclerView;
    private final RelativeLayout containerLayout;
    private int defaultPadding;
    private int maxPadding;
    /**
     * Starts true. restorePadding acts only while this is false.
     */
    private boolean paddingEnabled = true;

    public ProductRecyclerLayout(View view) {
        this.recyclerView = view.findViewById(ResourceIdsPrimary2.recycler_view);
        this.containerLayout = view.findViewById(ResourceIdsPrimary2.recycler_container);
        defaultPadding = view.getResources().getDimensionPixelSize(DimenIds.recycler_top_padding);
        maxPadding = defaultPadding;
    }

    private void applyPadding(int padding) {
        // Sets only the top padding and zeroes left, right and bottom. invalidate then asks for a
        // redraw.
        recyclerView.setPadding(0, padding, 0, 0);
        recyclerView.invalidate();
    }

    public void attachTo(RecyclerAttachable attachable) {
        attachable.attach(recyclerView);
    }

    public void restorePadding() {
        // When padding is enabled this does nothing. Only a disabled state resets the top padding
        // to defaultPadding.
        if (!paddingEnabled) {
            applyPadding(defaultPadding);
        }
    }

    public void expandPadding() {
        // Applies maxPadding regardless of paddingEnabled.
        applyPadding(maxPadding);
    }

    public RelativeLayout getContainerLayout() {
        return containerLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setMaxPadding(int maxPadding) {
        this.maxPadding = maxPadding;
        // Clamps the default down so it never exceeds the maximum. For example, a default of 24
        // with setMaxPadding(16) becomes 16, while setMaxPadding(32) leaves it at 24.
        if (defaultPadding > maxPadding) {
            defaultPadding = maxPadding;
        }
    }

    public void setPaddingEnabled(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

}
