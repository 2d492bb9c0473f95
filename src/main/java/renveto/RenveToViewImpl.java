/*
 * Module view for the product carousel. It holds a weak reference to its layout, a lazily created
 * RenveToAdapter and its own extension registry. bindView stores the layout, applies card spacing,
 * sets grid span sizes and attaches the adapter, then asks the presenter to refresh, which calls
 * back into the setters here. Each setter that touches the layout goes through withLayout, which
 * passes the weak reference to runIfAlive. On unbind and recycle the first visible position is
 * saved into the presenter and preloading is cancelled; onDestroy lets the presenter release its
 * variants and position to the preload controller.
 */
package renveto;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;
import app.databinding2.RenveToModuleBinding;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.image3.ImageFilter;
import app.layout.ModuleLifecycleListener;
import app.model.product.ProductVariant;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;
import app.module.styled.StyledButtonModule;

import kotlin.jvm.functions.Function1;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.renveto.RenveToModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import navigation.NavigationModel;

import java.lang.ref.WeakReference;
import java.util.List;

import app.carousel.RenveToAdapter;

import kotlin.Unit;

import carousel.CarouselOptions;

public class RenveToViewImpl implements RenveToView, ResultCallback<ProductVariant>, ModuleLifecycleListener {
    /**
     * Each view instance has its own registry, into which the factory binds callbacks and the
     * lifecycle listener.
     */
    private final ExtensionRegistry registry = new ExtensionRegistryImpl();
    RenveToPresenter presenter;
    /**
     * Null until the first bindView, and replaced on every bind.
     */
    private WeakReference<RenveToModuleLayout> layoutRef;
    /**
     * Created on demand by ensureAdapter and set back to null by recycle.
     */
    private RenveToAdapter adapter;
    private final GlideImageLoader context;
    private final ImagePreloader navigator;
    private final ViewPreloadTrigger eventTracker;
    private final ImageFilter config;
    /**
     * Passed to removeCardSpacing in applyTheme; it comes from the provider's darkThemeProvider.
     */
    private final boolean useFullWidth;

    public RenveToViewImpl(final GlideImageLoader context, final ImagePreloader navigator, final ViewPreloadTrigger eventTracker, final ImageFilter config, final boolean useFullWidth) {
        this.context = context;
        this.navigator = navigator;
        this.eventTracker = eventTracker;
        this.config = config;
        this.useFullWidth = useFullWidth;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void bindView(final RenveToModuleLayout layout, final int position, final long id) {
        // This must be set before the refresh below, because the presenter's callbacks reach the
        // layout only through this reference.
        layoutRef = new WeakReference<>(layout);
        applyTheme(layout.binding);
        // The adapter has to exist before the span lookup and setCarouselAdapter use it.
        ensureAdapter();
        final GridLayoutManager layoutManager = layout.getRecyclerViewLayoutManager();

        // When there is no layout manager, span sizes are left as they are.
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // The adapter's item view type is used as the span size. For example, type 2
                    // in a four-span grid takes two spans. With no adapter, each item fills the
                    // whole row.
                    return ReferenceCheckerHelper.isNull(adapter) ? layoutManager.getSpanCount() : adapter.getItemViewType(position);
                }
            });
        }

        layout.setCarouselAdapter(adapter, false);
        // Runs after the layout reference and adapter are in place, so the presenter's setHeader,
        // setItems and related calls have a target.
        presenter.refresh();

        // Starts preloading for the recycler view under the LIFESTYLE_CAROUSEL id, after refresh
        // has submitted the items.
        eventTracker.preloadView(ViewIds.LIFESTYLE_CAROUSEL, layout.getRecyclerView());
    }

    @Override
    public void unbindView(final RenveToModuleLayout layout) {
        // The adapter may already be null if recycle ran earlier.
        if (ReferenceCheckerHelper.isNotNull(adapter)) adapter.detach();
        // The position is saved before the next lines reset the presenter and remove the adapter
        // from the layout.
        saveScrollPosition(layout);
        presenter.reset();
        layout.setCarouselAdapter(null, true);
    }

    @Override
    public void recycle() {
        // Clears the adapter's contents and then drops it, so the next bindView or setItems
        // creates a new one.
        if (ReferenceCheckerHelper.isNotNull(adapter)) adapter.clear();
        adapter = null;
        presenter.reset();
        // Saves the scroll position only through withLayout, which runs it via runIfAlive on the
        // weak layout reference.
        withLayout(this::onLayoutDetached);
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return registry;
    }

    @Override
    public int getLayoutId() {
        return BindingIds.renveTo;
    }

    /**
     * Hides the layout's group; refresh reaches this when the price title is missing.
     */
    @Override
    public void showProgress() {
        withLayout(layout -> {
            layout.hideGroup();
            return Unit.INSTANCE;
        });
    }

    /**
     * Calls hideGroupAnimation; refresh pairs it with showProgress in the missing-header branch.
     */
    @Override
    public void hideProgress() {
        withLayout(layout -> {
            layout.hideGroupAnimation();
            return Unit.INSTANCE;
        });
    }

    /**
     * This view is the ResultCallback it passes to the adapter, and each delivered product is
     * forwarded to the presenter as a product click.
     */
    @Override
    public void onResult(final ProductVariant result) {
        presenter.onProductClicked(result);
    }

    @Override
    public void showBanner(final StyledButtonModule button) {
        withLayout(layout -> bindBanner(button, layout));
    }

    @Override
    public void setSubHeader(final String status) {
        withLayout(layout -> {
            layout.setSubHeaderText(status);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setHeader(final String status) {
        withLayout(layout -> {
            layout.setHeaderText(status);
            return Unit.INSTANCE;
        });
    }

    /**
     * Hides the carousel and the button when the badge is missing or has no label.
     */
    @Override
    public void showEmpty() {
        withLayout(layout -> {
            layout.hideCarouselAndButton();
            return Unit.INSTANCE;
        });
    }

    /**
     * Creates the adapter if needed, so items submitted before bindView are kept.
     */
    @Override
    public void setItems(final List<ProductVariant> productItems) {
        ensureAdapter();
        submitItems(productItems);
    }

    @Override
    public void bindHeader(final CarouselOptions carouselOpts) {
        // bindHeaderLayout returns Unit, so it can serve as the withLayout block.
        withLayout(layout -> bindHeaderLayout(carouselOpts, layout));
    }

    /**
     * Starts the group animation; refresh calls this when the subtitle is missing.
     */
    @Override
    public void hideEmpty() {
        withLayout(layout -> {
            layout.startGroupAnimation();
            return Unit.INSTANCE;
        });
    }

    /**
     * Lets the presenter hand its variants and saved position to the preload controller.
     */
    @Override
    public void onDestroy() {
        presenter.release();
    }

    /**
     * Each new adapter gets this view plus the loader, preloader, trigger and filter passed to the
     * constructor.
     */
    private void ensureAdapter() {
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new RenveToAdapter(this, context, navigator, eventTracker, config);
        }
    }

    /**
     * The blocks return Unit because the helper takes a Kotlin Function1.
     */
    private void withLayout(final Function1<RenveToModuleLayout, Unit> block) {
        WeakReferenceKt.runIfAlive(layoutRef, block);
    }

    /**
     * Returns 0 when there is no layout manager; findFirstVisibleItemPosition gives
     * RecyclerView.NO_POSITION (-1) when no item is visible, and that value is stored as it is.
     */
    private int getFirstVisiblePosition(final RenveToModuleLayout layout) {
        final LinearLayoutManager recyclerViewLayoutManager = layout.getRecyclerViewLayoutManager();
        if (recyclerViewLayoutManager != null) {
            return recyclerViewLayoutManager.findFirstVisibleItemPosition();
        } else {
            return 0;
        }
    }

    private void saveScrollPosition(final RenveToModuleLayout layout) {
        int currentPosition = getFirstVisiblePosition(layout);
        presenter.setSelectedIndex(currentPosition);
    }

    private Unit onLayoutDetached(final RenveToModuleLayout layout) {
        saveScrollPosition(layout);
        return Unit.INSTANCE;
    }

    private void submitItems(final List<ProductVariant> productItems) {
        if (adapter != null) adapter.submit(productItems);
    }

    private Unit bindHeaderLayout(final CarouselOptions carouselOpts, final RenveToModuleLayout layout) {
        layout.showGroup();
        // A click listener is set only when navigation is neither null nor NavigationModel.NONE;
        // otherwise this call sets none.
        if (carouselOpts.navigation != null && carouselOpts.navigation != NavigationModel.NONE) {
            layout.setHeaderGroupOnClickListener(() -> onHeaderClicked(carouselOpts));
        }
        return Unit.INSTANCE;
    }

    private Unit onHeaderClicked(final CarouselOptions carouselOpts) {
        presenter.onHeaderClicked(carouselOpts);
        return Unit.INSTANCE;
    }

    private Unit bindBanner(final StyledButtonModule button, final RenveToModuleLayout layout) {
        // Shows the button's label and forwards a click on it to the presenter with the same
        // button.
        layout.showButton(button.label, () -> onBannerClicked(button));
        return Unit.INSTANCE;
    }

    private Unit onBannerClicked(final StyledButtonModule button) {
        presenter.onBannerClicked(button);
        return Unit.INSTANCE;
    }

    /**
     * A null binding leaves the card spacing unchanged.
     */
    private void applyTheme(final RenveToModuleBinding binding) {
        if (binding != null) {
            ViewStyleKt.removeCardSpacing(binding.card, useFullWidth);
        }
    }
}
