/*
 * Renders one product carousel module. It owns the carousel adapter, implements
 * ProductCarouselView for the presenter, and receives item clicks as a ResultCallback. The layout
 * is held only through a WeakReference, and updates made through withLayout run only while that
 * layout is still alive. In onLayoutReady the adapter is created if needed, attached to the
 * RecyclerView, and the presenter refreshes. On recycle or unbind the adapter's work is cancelled,
 * subscriptions are cleared and the first visible position is saved through onPageChanged. The
 * presenter field must be set before a layout is bound or a click arrives, since those paths call
 * it without a null check.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.ClickTracer;
import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;
import app.detail.model.DetailInfo;
import app.detail.model.StatusInfo;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetSizeStore;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.module.BaseModelView;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;
import app.module.styled.StyledButtonModule;

import kotlin.jvm.functions.Function1;

import com.evtetra.cms.DimenIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import viewutils.ViewUtils2;

import navigation.NavigationModel;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import carousel.CarouselOptions;

class ProductCarouselModuleRenderer extends BaseModelView<ProductCarouselModuleLayout, DetailInfo> implements ProductCarouselView, ResultCallback<StatusInfo>, ModuleLifecycleListener {

    /**
     * Set in onLayoutReady and weak, so the renderer does not keep a detached layout alive.
     */
    private WeakReference<ProductCarouselModuleLayout> layoutRef;

    private final GlideImageLoader context;
    private final ViewPreloadTrigger analyticsTracker;
    private final ImagePreloader productRepository;
    private final ImageFilter imageLoader;

    private ProductCarouselAdapter adapter;

    private final StringPairMatcher adapterFactory;
    /**
     * A single registry created with the renderer and returned unchanged by getExtensions.
     */
    private final ExtensionRegistry stateHolder = new ExtensionRegistryImpl();
    private final boolean isFullWidth;

    ProductCarouselListener presenter;

    ProductCarouselModuleRenderer(
            GlideImageLoader context,
            TargetSizeStore targetSizeStore,
            ImagePreloader productRepository,
            ViewPreloadTrigger analyticsTracker,
            ImageFilter imageLoader,
            StringPairMatcher adapterFactory,
            boolean isFullWidth) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        // Registers the product image view id with its width and height dimension ids in the size
        // store, once, at construction.
        targetSizeStore.loadDimens(
                ViewIds.productImage,
                DimenIds.productImageWidth,
                DimenIds.productImageHeight);
        this.productRepository = productRepository;
        this.imageLoader = imageLoader;
        this.adapterFactory = adapterFactory;
        this.isFullWidth = isFullWidth;
    }

    /**
     * Unit-returning wrapper so reportFirstVisiblePosition fits the Function1 that withLayout
     * takes.
     */
    private Unit reportVisiblePositionFor(ProductCarouselModuleLayout input) {

        reportFirstVisiblePosition(input);
        return Unit.INSTANCE;
    }

    /**
     * Lazily builds the adapter with this renderer as the item click callback. recycle sets the
     * field back to null, so the next setProducts or onLayoutReady builds a fresh adapter.
     */
    private void ensureAdapter() {
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new ProductCarouselAdapter(this, context, productRepository, imageLoader, adapterFactory);
        }
    }

    private Unit showHeaderLink(StyledButtonModule style, ProductCarouselModuleLayout layout) {

        // The divider and the button are shown together here and hidden together in
        // hideHeaderLink.
        layout.binding.dividerView.setVisibility(View.VISIBLE);
        layout.binding.ctaButton.setVisibility(View.VISIBLE);
        layout.binding.ctaButton.setText(style.label);
        layout.binding.ctaButton.setOnClickListener(view -> onHeaderLinkClicked(this, style, view));
        return Unit.INSTANCE;
    }

    // Runs the header link click inside the click tracer.
    private static void onHeaderLinkClicked(ProductCarouselModuleRenderer renderer, StyledButtonModule style, View view) {
        ClickTracer.onClickEnter(view);
        // The finally block pairs every onClickEnter with an onClickExit, even if the presenter
        // throws.
        try {
            renderer.onHeaderLinkAction(style, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private void onSeeAllAction(CarouselOptions options, View view) {
        presenter.onHeaderClick(options);
    }

    // Runs the header click inside the click tracer.
    private static void onSeeAllClicked(ProductCarouselModuleRenderer renderer, CarouselOptions options, View view) {
        ClickTracer.onClickEnter(view);
        try {
            renderer.onSeeAllAction(options, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private Unit showHeader(final CarouselOptions options, ProductCarouselModuleLayout layout) {

        layout.binding.headerView.setVisibility(View.VISIBLE);
        // The header is first made inert, so a reused view never keeps a listener from an earlier
        // binding. A listener is added back only when options exist and their navigation is not
        // NONE; options with navigation NONE leave the header visible but not clickable.
        layout.binding.headerView.setOnClickListener(null);
        layout.binding.headerView.setClickable(false);

        if (options != null) {
            if (NavigationModel.NONE != options.navigation) {
                layout.binding.headerView.setOnClickListener(view -> onSeeAllClicked(this, options, view));
            }
        }

        ViewUtils2.applyTitleAccessibility(layout.binding.headerView);
        return Unit.INSTANCE;
    }

    @Override
    public void showHeaderLink(final StyledButtonModule style) {
        withLayout(layout -> this.showHeaderLink(style, layout));
    }

    @Override
    public void hideHeaderLink() {
        withLayout(layout -> {
            layout.binding.dividerView.setVisibility(View.GONE);
            layout.binding.ctaButton.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void applyHeaderStyle(int headerTextColor, int headerTextSize) {
        ProductCarouselModuleLayout productCarouselModuleLayout = layoutRef.get();
        if (productCarouselModuleLayout != null) {
            // A value of -1 means "not set" for either argument. For example, (-1, 18) changes
            // only the text size and keeps the current colour.
            if (-1 != headerTextColor) {
                productCarouselModuleLayout.setHeaderTextColor(headerTextColor);
            }

            if (-1 != headerTextSize) {
                productCarouselModuleLayout.setHeaderTextSize(headerTextSize);
            }
        }
    }

    @Override
    public void bindHeader(final CarouselOptions options) {
        withLayout(layout -> this.showHeader(options, layout));
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return stateHolder;
    }

    @Override
    public void setProducts(List<StatusInfo> products) {
        // ensureAdapter leaves an adapter in place, so products can arrive before any layout is
        // bound; they wait in the adapter until onLayoutReady attaches it.
        ensureAdapter();
        if (adapter != null) {
            adapter.setProducts(products);
        }
    }

    @Override
    public void hideSeeAll() {
        withLayout(layout -> {
            layout.binding.headerView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setSubHeader(String subHeader) {
        withLayout(layout -> {
            layout.binding.headerView.setSubHeaderText(subHeader);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setHeader(String header) {
        withLayout(layout -> {
            layout.binding.headerView.setHeaderText(header);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showSkeleton() {
        withLayout(layout -> {
            layout.binding.headerView.hideSubHeader();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void hideSkeleton() {
        withLayout(layout -> {
            layout.binding.headerView.hideHeader();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean shouldShowDivider() {
        // Reports no divider when no presenter is set.
        return presenter != null && presenter.shouldShowDivider();
    }

    @Override
    public int getLayoutId() {
        return StyleIds.productCarouselModule;
    }

    @Override
    public void onLayoutReady(ProductCarouselModuleLayout layout, int viewType, long itemId) {
        // The weak reference is replaced on every bind, because the same renderer can be bound to
        // a different layout instance.
        layoutRef = new WeakReference<>(layout);

        ViewStyleKt.removeCardSpacing(layout.binding.cardView, isFullWidth);
        ensureAdapter();
        // The adapter is swapped only when the RecyclerView holds a different one, so rebinding
        // the same layout does not reset the list. Passing false leaves the views already shown
        // unrecycled.
        RecyclerView.Adapter carouselAdapter = layout.binding.carouselRecycler.getAdapter();
        if (carouselAdapter != adapter) {
            layout.binding.carouselRecycler.swapAdapter(adapter, false);
        }
        // Runs after the adapter is attached, so products delivered synchronously from stored
        // entries go into the adapter that is now on screen.
        presenter.refresh();

        // Hands the RecyclerView to the preload trigger, together with the carousel image view id.
        analyticsTracker.preloadView(
                ViewIds.productCarouselImage,
                layout.binding.carouselRecycler
        );
    }

    @Override
    public void onResult(StatusInfo model) {
        // View holders report item clicks here through ResultCallback, and they are forwarded to
        // the presenter.
        presenter.onProductClick(model);
    }

    @Override
    public void onStart() {
        // Passes the saved entries and the first visible position to the preload cache through
        // presenter.release.
        presenter.release();
    }

    @Override
    public void recycle() {
        // Stops image requests and preloading, then drops the adapter so the next bind starts with
        // a new one.
        if (ReferenceCheckerHelper.isNotNull(adapter)) {
            adapter.releaseResources();
        }

        adapter = null;

        // Cancels the preload cache and disposes pending recommendation requests, so a late result
        // cannot reach this view.
        presenter.reset();
        presenter.onRetry();

        // The position is reported only if a layout was bound at least once.
        if (ReferenceCheckerHelper.isNotNull(layoutRef)) {
            withLayout(this::reportVisiblePositionFor);
        }
    }

    @Override
    public void unbindView(ProductCarouselModuleLayout layout) {
        // Cancels preloading, then saves the position while the items are still laid out and
        // before the adapter is detached.
        if (adapter != null) {
            adapter.clearBindings();
        }

        reportFirstVisiblePosition(layout);

        // Detaches the adapter and recycles all item views held by the RecyclerView.
        layout.binding.carouselRecycler.swapAdapter(null, true);

        presenter.reset();
        presenter.onRetry();
    }

    private void onHeaderLinkAction(StyledButtonModule style, View v) {
        presenter.onButtonClick(style);
    }

    private int getFirstVisiblePosition(final ProductCarouselModuleLayout layout) {
        // Assumes a LinearLayoutManager and falls back to 0 when none is set. For example, if the
        // item at index 4 is first on screen, onPageChanged(4) stores 4 in moduleData.count.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) layout.binding.carouselRecycler.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    private void reportFirstVisiblePosition(final ProductCarouselModuleLayout layout) {
        int position = getFirstVisiblePosition(layout);

        presenter.onPageChanged(position);
    }

    private void withLayout(Function1<ProductCarouselModuleLayout, Unit> presenter) {
        // The parameter is the update to run and shadows the presenter field. runIfAlive applies
        // it only while the weakly held layout still exists.
        WeakReferenceKt.runIfAlive(layoutRef, presenter);
    }
}
