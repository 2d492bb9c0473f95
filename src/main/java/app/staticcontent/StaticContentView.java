/*
 * Renders a static content module into a layout and forwards clicks to its presenter for tracking.
 * The layout is held only weakly and is captured in onLayoutCreated, which then asks the presenter
 * to refresh. Each setter re-reads the layout and does nothing once it has been collected. Item
 * images load through the Glide-based loader when the image filter accepts them, and the binder's
 * registrations go into an extension registry owned by the view.
 */
package app.staticcontent;

import android.widget.ImageView;

import app.checkout5.ViewStyleKt;
import app.databinding2.StaticContentBinding;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.staticcontent.StaticContentModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import navigation.NavigationModel;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import carousel.CarouselOptions;

import staticcontentmodel.ItemModel;

import app.layout.ModuleLifecycleListener;

public class StaticContentView implements StaticContentModuleView<StaticContentModuleLayout>, ModuleLifecycleListener {
    private final GlideImageLoader cmsInstance;
    private final ViewPreloadTrigger analytics;
    private final ImageFilter cacheChecker;
    private final boolean enableLoad;
    private final ExtensionRegistry interactors = new ExtensionRegistryImpl();

    /**
     * Null until onLayoutCreated runs. Setters other than clearAllImages dereference it directly,
     * so they must be called after the layout is created.
     */
    private WeakReference<StaticContentModuleLayout> layoutRef;

    /**
     * Assigned by StaticContentBinder.bind; onLayoutCreated and every click handler call through
     * it.
     */
    StaticContentPresenter presenter;

    StaticContentView(GlideImageLoader cmsInstance, ViewPreloadTrigger analytics, ImageFilter cacheChecker, boolean enableLoad) {
        this.cmsInstance = cmsInstance;
        this.analytics = analytics;
        this.cacheChecker = cacheChecker;
        this.enableLoad = enableLoad;
    }

    /**
     * Text is set for every item. The image loads with a 300 ms cross-fade only when the filter
     * accepts the model and the layout has an image view at that position, and its content
     * description is set only when the image title is non-blank.
     */
    private void bindItem(int position, final ItemModel item) {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.setItemText(position, item.title, item.subtitle);

        ImageView view = layout.getItemImageView(position);
        if (cacheChecker.accepts(item.image.image) && view != null) {
            if (ReferenceCheckerHelper.hasNonBlankText(item.image.title)) {
                layout.setItemContentDescription(position, item.image.title);
            }
            cmsInstance.loadModel(item.image.image).transition(new DrawableTransitionOptions().crossFade(300)).into(view);
        }

        // NONE marks an item without a click target
        final NavigationModel onItemClickAction = item.navigation;
        if (onItemClickAction != null && onItemClickAction != NavigationModel.NONE) {
            layout.setItemClickAction(position, () -> onItemClick(item));
        }
    }

    /**
     * The click handlers return Unit so that they can be passed to the layout as Kotlin function
     * values.
     */
    private Unit onButtonClick(StyledButtonModule modelButton) {
        presenter.trackButton(modelButton);
        return Unit.INSTANCE;
    }

    private Unit onHeaderClick(CarouselOptions options) {
        presenter.trackHeader(options);
        return Unit.INSTANCE;
    }

    private void applyTheme(StaticContentBinding binding) {
        // Styling is skipped when the layout has no binding.
        if (binding == null) return;
        ViewStyleKt.removeCardSpacing(binding.cardView, enableLoad);
    }


    private Unit onItemClick(ItemModel item) {
        presenter.trackItem(item);
        return Unit.INSTANCE;
    }

    @Override
    public void onLayoutCreated(StaticContentModuleLayout layout, int position, long moduleId) {
        // The reference is stored first because refresh drives view setters that read it.
        // getItemsImageViews().get(0) requires the layout to have at least one item image view.
        layoutRef = new WeakReference<>(layout);
        applyTheme(layout.binding);
        analytics.preloadView(ViewIds.staticContentImage, layout.getItemsImageViews().get(0));
        presenter.refresh();
    }

    @Override
    public void clearItemImages(StaticContentModuleLayout layout) {
        List<ImageView> itemsImageViews = layout.getItemsImageViews();

        for (int i = 0; i < itemsImageViews.size(); i++) {
            cmsInstance.clearView(itemsImageViews.get(i));
        }
    }

    @Override
    public int getImageViewId(int position) {
        // Every position maps to the same id, so the position argument is ignored.
        return ViewIds.staticContentImage;
    }

    @Override
    public void bindItems(List<? extends ItemModel> items) {
        // Null entries are skipped but keep their index, so for [a, null, c] the items bind at
        // positions 0 and 2.
        for (int i = 0; i < items.size(); i++) {
            ItemModel item = items.get(i);

            if (item != null) {
                bindItem(i, item);
            }
        }
    }

    @Override
    public void hideButton() {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.hideButton();
    }

    @Override
    public void setSubHeader(String subHeader) {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.setSubHeaderText(subHeader);
    }

    @Override
    public void setHeader(String header) {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.setHeaderText(header);
    }

    @Override
    public void hideHeader() {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.hideHeader();
    }

    @Override
    public void stopHeaderLoading() {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.stopHeaderLoading();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void startHeaderLoading() {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        layout.startHeaderLoading();
    }

    @Override
    public void setHeaderOnClick(CarouselOptions options) {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        NavigationModel navigationModel = options.navigation;
        // A click listener is attached only for a real navigation target, never for null or NONE.
        if (navigationModel != null && navigationModel != NavigationModel.NONE) {
            layout.setHeaderOnClickListener(() -> onHeaderClick(options));
        }
    }

    @Override
    public void clearAllImages() {
        // Unlike the other setters, this checks the reference field itself, so a detach before
        // onLayoutCreated returns quietly.
        if (layoutRef == null) { return; }
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        clearItemImages(layout);
    }

    @Override
    public ExtensionRegistry getExtensionRegistry() {
        return interactors;
    }

    @Override
    public void release() {
        // Delegates to the presenter, which preloads the item images.
        presenter.release();
    }

    @Override
    public void setButton(StyledButtonModule modelButton) {
        StaticContentModuleLayout layout = layoutRef.get();
        if (layout == null) { return; }

        // When called from refresh, the presenter has already checked that the label is non-blank.
        layout.setButtonText(modelButton.label);
        layout.setButtonOnClickListener(() -> this.onButtonClick(modelButton));
    }


    @Override
    public int getStyleId() {
        return StyleIds.staticContentModule;
    }
}
