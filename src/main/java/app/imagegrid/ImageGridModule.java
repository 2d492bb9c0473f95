/*
 * View side of the image-grid CMS module. It owns the RecyclerView adapter, keeps a weak reference
 * to the bound layout, and forwards user actions to the presenter. bindView stores the layout,
 * attaches the adapter and calls presenter.refresh, which calls back into the header, button and
 * image methods here. Those layout methods return without effect once the layout reference has
 * been cleared. Header and action-button taps reach the presenter wrapped in ClickTracer begin/end
 * calls, and cell taps arrive through onResult. The presenter field must be set, as
 * ImageGridModuleCreator.bind does, before bindView, unbindView, recycle or onDestroy run.
 */
package app.imagegrid;

import android.view.View;

import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;
import app.dranebex.ViewPreloadTrigger;
import app.image3.ImageFilter;
import app.capture.ClickTracer;
import app.layout.ModuleLifecycleListener;
import app.model.ProductLink;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.imagegrid.ImageGridModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import navigation.NavigationModel;

import carousel.CarouselOptions;

public class ImageGridModule implements ImageGridView, ResultCallback<ProductLink>, ModuleLifecycleListener {

    /**
     * ImageGridModuleCreator.bind registers the module callbacks and this object as the lifecycle
     * listener in this registry.
     */
    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();
    private final GlideImageLoader cmsContext;
    private final ViewPreloadTrigger navigator;
    private final ImageFilter imageLoaderConfig;
    private final boolean fullWidth;
    /**
     * Held weakly so the module does not keep a layout alive; every layout method rereads it and
     * returns when it is empty.
     */
    private WeakReference<ImageGridModuleLayout> layoutRef;
    /**
     * Created lazily by ensureAdapter and set back to null by recycle, so a later bind or
     * showImages builds a new one.
     */
    private ImageGridAdapter adapter;
    /**
     * Package-visible and assigned by ImageGridModuleCreator.bind; every presenter call in this
     * class relies on it already being set.
     */
    ImageGridActions presenter;

    ImageGridModule(
            GlideImageLoader cmsContext,
            ViewPreloadTrigger navigator,
            ImageFilter imageLoaderConfig,
            boolean fullWidth) {
        this.cmsContext = cmsContext;
        this.navigator = navigator;
        this.imageLoaderConfig = imageLoaderConfig;
        this.fullWidth = fullWidth;
    }

    @Override
    public int getLayoutId() {
        return StyleIds.styleId45;
    }

    private void dispatchAction(StyledButtonModule style, View v) {
        presenter.loadImageItem(style);
    }

    private void dispatchItem(CarouselOptions item, View view) {
        presenter.loadBannerItem(item);
    }

    /**
     * Passes this module as the adapter's ResultCallback, so cell taps come back through onResult.
     */
    private void ensureAdapter() {
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new ImageGridAdapter(this, cmsContext, navigator, imageLoaderConfig);
        }
    }

    @Override
    public void bindView(ImageGridModuleLayout layout, int position, long sequence) {
        // Replaced on every bind, so the layout methods always target the most recently bound
        // layout.
        layoutRef = new WeakReference<>(layout);

        ViewStyleKt.removeCardSpacing(layout.binding.card, fullWidth);
        ensureAdapter();
        // Swapping only when the list holds a different adapter avoids resetting the list on every
        // bind; passing false keeps the existing views instead of removing and recycling them.
        if (layout.binding.list.getAdapter() != adapter) {
            layout.binding.list.swapAdapter(adapter, false);
        }
        // refresh runs after the adapter is attached, so the images the presenter sends land in
        // the adapter the list is showing.
        presenter.refresh();
    }

    @Override
    public void onResult(ProductLink item) {
        presenter.loadGridItem(item);
    }

    @Override
    public void showDetail(CarouselOptions item) {
        ImageGridModuleLayout layout = layoutRef.get();
        if (layout != null) {
            layout.binding.header.setVisibility(View.VISIBLE);
            // A null navigation or NONE means the banner leads nowhere, so it gets no listener.
            if (item.navigation != null && item.navigation != NavigationModel.NONE) {
                // The click listener is cleared otherwise, so a header that was clickable does not
                // keep its old listener on a later bind.
                layout.binding.header.setOnClickListener(view -> handleItemClick(this, item, view));
            } else {
                layout.binding.header.setOnClickListener(null);
            }
        }
    }

    @Override
    public void unbindView(ImageGridModuleLayout layout) {
        // presenter.reset cancels the image preloader before the list is detached.
        presenter.reset();
        // Detaching with true removes and recycles the existing cells, which sends them through
        // the adapter's onViewRecycled.
        layout.binding.list.swapAdapter(null, true);
    }

    @Override
    public void setSubHeader(String subHeader) {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.header.setSubHeaderText(subHeader);
    }

    @Override
    public void setHeader(String header) {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.header.setHeaderText(header);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Takes the module as a parameter instead of using this. The finally block makes sure
     * ClickTracer.end runs even when the presenter call throws.
     */
    private void handleItemClick(ImageGridModule view, CarouselOptions options, View clickedItem) {
        ClickTracer.begin(clickedItem);
        try {
            view.dispatchItem(options, clickedItem);
        } finally {
            ClickTracer.end();
        }
    }

    @Override
    public void showLoading() {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.header.showLoading();
    }

    @Override
    public void hideBanner() {
        ImageGridModuleLayout layout = layoutRef.get();
        if(layout == null){
            return;
        }
        layout.binding.header.setVisibility(View.GONE);
    }

    @Override
    public void showAction(StyledButtonModule action) {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.background.setVisibility(View.VISIBLE);
        layout.binding.button.setVisibility(View.VISIBLE);
        // The listener is replaced on each call and captures the current action, so a tap always
        // reports the latest one.
        layout.binding.button.setText(action.label);
        layout.binding.button.setOnClickListener(view -> handleActionClick(this, action, view));
    }

    private void handleActionClick(ImageGridModule view, StyledButtonModule action, View clickedItem) {
        ClickTracer.begin(clickedItem);
        try {
            view.dispatchAction(action, clickedItem);
        } finally {
            ClickTracer.end();
        }
    }

    @Override
    public void recycle() {
        // Tracked image views are cleared before the adapter is dropped; ensureAdapter builds a
        // fresh adapter on the next bind or showImages.
        if (ReferenceCheckerHelper.isNotNull(adapter)) {
            adapter.clearImageCache();
        }
        adapter = null;
        presenter.reset();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public void hideLoading() {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.header.hideLoading();
    }

    @Override
    public void showImages(List<ProductLink> images) {
        // Rebuilds the adapter if recycle dropped it, so images that arrive before the next
        // bindView are kept in the new adapter.
        ensureAdapter();
        if (adapter != null) {
            adapter.setItems(images);
        }
    }

    @Override
    public void hideAction() {
        ImageGridModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }
        layout.binding.background.setVisibility(View.GONE);
        layout.binding.button.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Leads to presenter.release, which preloads the URL of each grid image that has one.
        presenter.release();
    }
}
