/*
 * Drives the layout of a product-grid module for its presenter: it owns the RecyclerView adapter,
 * shows or hides the header, sub-header and view-all button when the presenter asks, and forwards
 * clicks back to the presenter. The layout is held only through a weak reference set in bindView,
 * so each display method returns quietly once the layout is gone, and all of them need bindView to
 * have run first. Product taps arrive through onResult from the adapter's holders; header and
 * button taps go through wrappers that bracket the presenter call with ClickTracer begin and end.
 */
package productgrid;

import android.view.View;

import app.capture.ClickTracer;
import carousel.CarouselOptions;
import app.content.ModuleContentItem;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.checkout5.ResultCallback;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;
import navigation.NavigationModel;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.productgrid.ProductGridModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ProductGridModuleView receives the callbacks made when the module is bound to and unbound from its layout.
 */
public class ProductGridModuleView implements ProductGridView, ResultCallback<ModuleContentItem>, ModuleLifecycleListener {
    private final GlideImageLoader requestManager;
    /**
     * Extension registry this view exposes; the attacher registers module callbacks and this view
     * as lifecycle listener in it.
     */
    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();
    private final ViewPreloadTrigger analytics;
    private final ImageFilter imageFilter;

    private WeakReference<ProductGridModuleLayout> layoutRef;
    ProductGridPresenter presenter;
    private ProductGridAdapter adapter;

    ProductGridModuleView(GlideImageLoader requestManager, ViewPreloadTrigger analytics,
                          ImageFilter imageFilter) {
        this.requestManager = requestManager;
        this.analytics = analytics;
        this.imageFilter = imageFilter;
    }

    /**
     * Static wrapper so the click tracer's begin is always paired with end, even when the
     * presenter throws.
     */
    private static void tracedPrimaryClick(ProductGridModuleView self, StyledButtonModule info, View view) {
        ClickTracer.beginClick(view);
        try {
            self.dispatchPrimaryClick(info, view);
        } finally {
            ClickTracer.endClick();
        }
    }

    private void dispatchPrimaryClick(StyledButtonModule info, View view) {
        presenter.onPrimaryClick(info);
    }

    private static void tracedSecondaryClick(ProductGridModuleView self, CarouselOptions info, View view) {
        ClickTracer.beginClick(view);
        try {
            self.dispatchSecondaryClick(info, view);
        } finally {
            ClickTracer.endClick();
        }
    }

    private void dispatchSecondaryClick(CarouselOptions info, View view) {
        presenter.onSecondaryClick(info);
    }

    @Override
    public void bindView(ProductGridModuleLayout layout, int position, long identifier) {
        // Stored before presenter.refresh below, because every display method the presenter calls
        // reads this reference.
        layoutRef = new WeakReference<>(layout);

        ensureAdapter();

        // When a swap happens, false tells RecyclerView to keep its existing item views rather
        // than remove and recycle them.
        if (layout.binding.productGrid.getAdapter() != adapter) {
            // Swap only when another adapter is attached
            layout.binding.productGrid.swapAdapter(adapter, false);
        }

        presenter.refresh();
    }


    @Override
    public void onResult(ModuleContentItem productItem) {
        presenter.onProductClick(productItem);
    }

    @Override
    public void hideButtons() {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        // Divider and view-all button are hidden together, mirroring showCta, which shows both.
        layout.binding.divider.setVisibility(View.GONE);
        layout.binding.viewAllButton.setVisibility(View.GONE);
    }

    @Override
    public void unbindView(ProductGridModuleLayout layout) {
        // Cancels image preloads, then detaches the adapter; true makes RecyclerView remove and
        // recycle its item views, so each holder's onViewRecycled clears its image.
        presenter.reset();
        layout.binding.productGrid.swapAdapter(null, true);
    }

    @Override
    public void hideBanner() {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.header.setVisibility(View.GONE);
    }

    @Override
    public void showBanner(final CarouselOptions carousel) {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.header.setVisibility(View.VISIBLE);

        // Only styles other than NONE get a click listener; a listener set by an earlier bind is
        // cleared otherwise.
        if (carousel.navigation != null && NavigationModel.NONE != carousel.navigation) {
            // The lambda captures this carousel, so a later showBanner must replace the listener
            // to change the click target.
            layout.binding.header.setOnClickListener(view -> tracedSecondaryClick(ProductGridModuleView.this, carousel, view));
        } else {
            layout.binding.header.setOnClickListener(null);
        }
    }

    @Override
    public void setSubHeader(String subHeader) {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.header.setSubHeaderText(subHeader);
    }

    @Override
    public void setHeader(String header) {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.binding.header.setHeaderText(header);
    }

    @Override
    public void showLoading() {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.header.showLoading();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {
        // Releases every image request tracked by the adapter, then drops it so the next bindView
        // or setProducts creates a fresh one.
        if (ReferenceCheckerHelper.isNotNull(adapter)) {
            this.adapter.releaseImages();
        }

        adapter = null;
        this.presenter.reset();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return this.eventBus;
    }

    @Override
    public void showCta(final StyledButtonModule cta) {
        ProductGridModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.divider.setVisibility(View.VISIBLE);
        layout.binding.viewAllButton.setVisibility(View.VISIBLE);
        layout.binding.viewAllButton.setText(cta.label);

        // Each call replaces the button's listener with one bound to this cta.
        layout.binding.viewAllButton.setOnClickListener(v -> tracedPrimaryClick(ProductGridModuleView.this, cta, v));
    }

    @Override
    public void onStart() {
        // On start the presenter's release is called, which preloads the images of the products it
        // will show.
        this.presenter.release();
    }

    @Override
    public void setProducts(final List<ModuleContentItem> products) {
        // The adapter may not exist yet if products arrive before bindView, or after recycle.
        ensureAdapter();

        if (adapter != null) {
            adapter.setItems(products);
        }
    }

    private void ensureAdapter() {
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new ProductGridAdapter(this, requestManager, analytics, imageFilter);
        }
    }

    @Override
    public int getLayoutId() {
        return StyleIds.productGridModule;
    }
}
