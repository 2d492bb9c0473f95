/*
 * Presents a carousel container module: bindView holds the layout weakly, installs a lazily built
 * CarouselAdapter and starts the interactor, while unbindView and recycle detach and stop it. The
 * public interactor field is never assigned here, so it must be set before bindView, onStart or
 * any click. The interactor drives the show methods, each handing its layout work to runIfAlive
 * with the weak reference. Item clicks arrive through onResult and go back to the interactor, as
 * do video and link clicks wired onto the layout.
 */
package app.zaldator;

import app.carousel.CarouselActions;
import app.carousel.CarouselAdapter;
import app.carousel.CarouselView;
import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;
import app.databinding2.ContainerModuleBindingBase;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;
import app.module.styled.StyledButtonModule;
import navigation.NavigationModel;
import app.share.model.ShareItem;
import carousel.CarouselOptions;

import kotlin.jvm.functions.Function1;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.zaldator.container.ContainerModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

public class ZaldaTorPresenter implements CarouselView<ContainerModuleLayout>, ResultCallback<ShareItem> {
    /**
     * Passed to removeCardSpacing on every bind.
     */
    private final boolean isPreview;
    public CarouselActions interactor;
    /**
     * Weak so the presenter does not hold the layout strongly; replaced on each bindView and null
     * before the first.
     */
    private WeakReference<ContainerModuleLayout> layoutRef;
    private final ViewPreloadTrigger dispatcher;
    private final GlideImageLoader moduleConfig;
    private final ImageFilter textFormatter;
    /**
     * Built on demand by ensureAdapter and dropped by recycle after its pool is cleared.
     */
    private CarouselAdapter stripAdapter;
    /**
     * One registry per presenter, returned by getExtensions.
     */
    private final ExtensionRegistry stateHolder = new ExtensionRegistryImpl();

    /**
     * Reuses an existing adapter, so rebinding after unbindView keeps its items; recycle nulls it
     * to force a new one.
     */
    private void ensureAdapter() {
        if (this.stripAdapter == null) {
            this.stripAdapter = new CarouselAdapter(this, this.moduleConfig, this.dispatcher, false, this.textFormatter);
        }
    }

    private void trackImpression(ContainerModuleBindingBase binding) {
        if (binding != null) {
            // Only adjusts the spacing of the binding's card view according to isPreview; a null
            // binding is ignored.
            ViewStyleKt.removeCardSpacing(binding.cardView, this.isPreview);
        }
    }

    /**
     * Hands the Glide instance to the layout's indicator; both unbind paths call it.
     */
    private void applyLayoutSettings(ContainerModuleLayout layout) {
        layout.setIndicatorGlide(this.moduleConfig.getGlide());
    }

    private void runOnLayout(Function1<ContainerModuleLayout, Unit> action) {
        WeakReferenceKt.runIfAlive(this.layoutRef, action);
    }

    public ZaldaTorPresenter(GlideImageLoader moduleConfig, ViewPreloadTrigger dispatcher, ImageFilter textFormatter, boolean isPreview) {
        this.moduleConfig = moduleConfig;
        this.dispatcher = dispatcher;
        this.textFormatter = textFormatter;
        this.isPreview = isPreview;
    }

    @Override
    public int getLayoutId() {
        return StyleIds.zaldaTor;
    }

    @Override
    public void bindView(ContainerModuleLayout layout, int layoutId, long transactionId) {
        // Stored before interactor.start(), so any show call that start triggers can reach this
        // layout.
        this.layoutRef = new WeakReference<>(layout);
        trackImpression(layout.binding);
        ensureAdapter();
        layout.setContainerAdapter(this.stripAdapter, false);
        this.interactor.start();
    }

    @Override
    public void unbindView(ContainerModuleLayout layout) {
        applyLayoutSettings(layout);
        // stripAdapter is kept, so the next bindView reuses it; only recycle discards it.
        layout.setContainerAdapter(null, true);
        this.interactor.stop();
    }

    @Override
    public void showItems(final List<ShareItem> items) {
        runOnLayout(layout -> updateItems(items, layout));
    }

    @Override
    public void showCoverImage(final String coverUrl) {
        runOnLayout(layout -> {
            layout.setSubHeaderText(coverUrl);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showBannerImage(final String bannerUrl) {
        runOnLayout(layout -> {
            layout.setHeaderText(bannerUrl);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showTags(final List<String> tags) {
        runOnLayout(layout -> applyTags(tags, layout));
    }

    @Override
    public void showVideo(final CarouselOptions videos) {
        runOnLayout(layout -> applyVideo(videos, layout));
    }

    @Override
    public void showFallback() {
        runOnLayout(layout -> {
            layout.hideHeader();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideFooter() {
        runOnLayout(layout -> {
            layout.hideButtons();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showLink(final StyledButtonModule link) {
        runOnLayout(layout -> applyLink(link, layout));
    }

    @Override
    public void showEmpty() {
        runOnLayout(layout -> {
            layout.showEmptyState();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStart() {
        this.interactor.release();
    }

    @Override
    public void recycle() {
        // The pool is cleared even without a live layout; unbindLayout then stops the interactor
        // and drops the adapter but, unlike unbindView, leaves the container adapter set on the
        // layout.
        if (ReferenceCheckerHelper.isNotNull(this.stripAdapter)) {
            this.stripAdapter.clearPool();
        }
        runOnLayout(layout -> unbindLayout(layout));
    }

    @Override
    public void onResult(ShareItem item) {
        this.interactor.onItemClick(item);
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return this.stateHolder;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Items arriving after recycle nulled the adapter go to a fresh one, which reaches the layout
     * only at the next bindView.
     */
    private Unit updateItems(List<ShareItem> items, ContainerModuleLayout layout) {
        ensureAdapter();
        CarouselAdapter carouselAdapter = this.stripAdapter;
        if (carouselAdapter != null) {
            carouselAdapter.setItems(items);
        }
        return Unit.INSTANCE;
    }

    private Unit unbindLayout(ContainerModuleLayout layout) {
        applyLayoutSettings(layout);
        this.stripAdapter = null;
        this.interactor.stop();
        return Unit.INSTANCE;
    }

    private Unit applyTags(List<String> tags, ContainerModuleLayout layout) {
        layout.setTags(tags, this.moduleConfig.getGlide());
        return Unit.INSTANCE;
    }

    private Unit applyVideo(CarouselOptions videos, ContainerModuleLayout layout) {
        // The click lambda captures the whole options object, so the interactor receives the same
        // CarouselOptions that was shown.
        layout.setVideo(videos.video, () -> openVideo(videos));
        return Unit.INSTANCE;
    }

    private Unit openVideo(CarouselOptions videos) {
        this.interactor.onVideoClick(videos);
        return Unit.INSTANCE;
    }

    private Unit openLink(StyledButtonModule link) {
        this.interactor.onLinkClick(link);
        return Unit.INSTANCE;
    }

    private Unit applyLink(StyledButtonModule link, ContainerModuleLayout layout) {
        layout.resetHeader();
        NavigationModel navigation = link.navigation;
        // the header only becomes clickable when the link has a real navigation target
        if (navigation != null && navigation != NavigationModel.NONE) {
            layout.setHeaderOnClickListener(() -> openLink(link));
        }
        return Unit.INSTANCE;
    }
}
