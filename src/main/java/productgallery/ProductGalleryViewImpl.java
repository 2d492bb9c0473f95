/*
 * Renders the product gallery module into a ProductGalleryModuleLayout and routes its clicks to
 * the presenter. bindView stores the layout weakly, ensures the lazily built adapter is attached
 * to the layout's RecyclerView, then asks the presenter to refresh. The presenter calls back into
 * the show, hide and set methods, and each of them reaches the layout through the weak reference.
 * Tile clicks arrive through onResult, while header and banner clicks go through listeners set
 * when those parts are shown. unbindView detaches the adapter, and recycle drops it so the next
 * bind builds a fresh one.
 */
package productgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.capture.ClickTracer;
import carousel.CarouselOptions;
import app.filter.BadgeState;
import app.productgallery.ProductGalleryItem;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;
import app.module.styled.StyledButtonModule;
import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.snpl.module.productgallery.ProductGalleryModuleLayout;

import databinding.ModuleHeaderBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductGalleryViewImpl implements ProductGalleryView, ResultCallback<ProductGalleryItem> {
    /**
     * Null until first needed and again after recycle.
     */
    private ProductGalleryAdapter adapter;
    /**
     * ProductGalleryPresenterFactory.bind registers a ModuleCallbacks entry here for each bound
     * id.
     */
    private final ExtensionRegistry dataRegistry = new ExtensionRegistryImpl();
    private final com.bumptech.glide.RequestManager glide;
    /**
     * Assigned by the factory's bind; every click handler calls through it, so it must be set
     * before any click.
     */
    ProductGalleryCallbacks presenter;
    private final BadgeState priceConfig;
    private final boolean showBadge;
    private final int spanCount;
    /**
     * Only bindView assigns this, so the UI methods must not run before the first bind. Each one
     * does nothing once the layout has been collected.
     */
    private WeakReference<ProductGalleryModuleLayout> layoutRef;

    ProductGalleryViewImpl(int spanCount, com.bumptech.glide.RequestManager glide, BadgeState badgeState, boolean showBadge) {
        this.glide = glide;
        this.spanCount = spanCount;
        this.priceConfig = badgeState;
        this.showBadge = showBadge;
    }

    private void onHeaderClick(CarouselOptions carouselOptions, View view) {
        this.presenter.onActionSelected(carouselOptions);
    }

    private void ensureAdapter() {
        // Builds the adapter once, passing this view as its callback so tile clicks come back
        // through onResult.
        if (ReferenceCheckerHelper.isNull(this.adapter)) {
            this.adapter = new ProductGalleryAdapter(this.glide, this.spanCount, this.priceConfig, this);
        }
    }

    // Runs the banner click between the click tracer's enter and exit calls.
    private static void tracedBannerClick(ProductGalleryViewImpl galleryView, StyledButtonModule styledButtonModule, View view) {
        ClickTracer.onClickEnter(view);
        try {
            galleryView.onBannerClick(styledButtonModule, view);
            ClickTracer.onClickExit();
            return;
        } catch (Throwable e) {
            ClickTracer.onClickExit();
            throw e;
        }
    }

    // Runs the header click between the click tracer's enter and exit calls.
    private static void tracedHeaderClick(ProductGalleryViewImpl galleryView, CarouselOptions carouselOptions, View view) {
        ClickTracer.onClickEnter(view);
        try {
            galleryView.onHeaderClick(carouselOptions, view);
            ClickTracer.onClickExit();
            return;
        } catch (Throwable e) {
            ClickTracer.onClickExit();
            throw e;
        }
    }

    private void onBannerClick(StyledButtonModule styledButtonModule, View view) {
        this.presenter.onDetailSelected(styledButtonModule);
    }

    @Override
    public void onResult(ProductGalleryItem productGalleryItem) {
        // The chain is tile click, ProductTileViewHolder, adapter callback, this method, then the
        // presenter.
        this.presenter.onItemSelected(productGalleryItem);
    }

    /**
     * Passing true recycles the current tile holders, which runs onViewRecycled and clears each
     * tile's listener.
     */
    @Override
    public void unbindView(ProductGalleryModuleLayout productGalleryModuleLayout) {
        ((ModuleHeaderBinding) productGalleryModuleLayout.binding).recyclerView.swapAdapter(null, true);
    }

    @Override
    public void setTitle(String str) {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.setSubHeaderText(str);
        }
    }

    @Override
    public void setProducts(List<ProductGalleryItem> list) {
        ensureAdapter();
        ProductGalleryAdapter productGalleryAdapter = this.adapter;
        if (productGalleryAdapter != null) {
            productGalleryAdapter.setItems(list);
        }
    }

    @Override
    public void bindView(ProductGalleryModuleLayout productGalleryModuleLayout, int position, long id) {
        // Set before refresh so the presenter's UI calls find the layout.
        this.layoutRef = new WeakReference<>(productGalleryModuleLayout);
        ViewStyleKt.removeCardSpacing(((ModuleHeaderBinding) productGalleryModuleLayout.binding).cardView, this.showBadge);
        ensureAdapter();
        RecyclerView.Adapter currentAdapter = ((ModuleHeaderBinding) productGalleryModuleLayout.binding).recyclerView.getAdapter();
        // The swap is skipped when this adapter is already attached. When it is done, false leaves
        // the existing views to the RecyclerView instead of force-recycling them.
        if (currentAdapter != this.adapter) {
            ((ModuleHeaderBinding) productGalleryModuleLayout.binding).recyclerView.swapAdapter(this.adapter, false);
        }
        // Runs last, after the layout reference and adapter are in place, so setProducts fills an
        // adapter that is already attached.
        this.presenter.refresh();
    }

    @Override
    public void clearState() {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.hideSubHeader();
        }
    }

    @Override
    public boolean isSelectable() {
        // The module as a whole cannot be selected; only its header, banner and tiles react to
        // clicks.
        return false;
    }

    @Override
    public void hideLoader() {
        // Hides the header widget's own header part, not the whole header view that hideHeader
        // makes GONE.
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.hideHeader();
        }
    }

    @Override
    public void hideBanner() {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).container.setVisibility(8);
            ((ModuleHeaderBinding) bindingModuleLayout.binding).actionButton.setVisibility(8);
        }
    }

    @Override
    public void showBanner(StyledButtonModule styledButtonModule) {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).container.setVisibility(0);
            ((ModuleHeaderBinding) bindingModuleLayout.binding).actionButton.setVisibility(0);
            ((ModuleHeaderBinding) bindingModuleLayout.binding).actionButton.setText(styledButtonModule.label);
            ((ModuleHeaderBinding) bindingModuleLayout.binding).actionButton.setOnClickListener(view -> tracedBannerClick(this, styledButtonModule, view));
        }
    }

    @Override
    public void recycle() {
        // Forces the next bindView or setProducts to build a new adapter.
        this.adapter = null;
    }

    @Override
    public void setHeader(String str) {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.setHeaderText(str);
        }
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return this.dataRegistry;
    }

    @Override
    public void hideHeader() {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.setVisibility(8);
        }
    }

    @Override
    public void showHeader(CarouselOptions carouselOptions) {
        BindingModuleLayout bindingModuleLayout = this.layoutRef.get();
        if (bindingModuleLayout != null) {
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.setVisibility(0);
            ((ModuleHeaderBinding) bindingModuleLayout.binding).header.setOnClickListener(view -> tracedHeaderClick(this, carouselOptions, view));
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource the module host inflates for this view.
        return StringIds.product_gallery_module;
    }
}
