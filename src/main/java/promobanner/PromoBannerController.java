/*
 * Acts as the banner module's view: it keeps a weak reference to the bound layout, forwards
 * lifecycle events to the presenter, and carries out the presenter's image requests through the
 * Glide loader. PromoBannerBinder.bind must assign presenter before any lifecycle call, since
 * onStart, bindView, unbindView and the click handler use it without a null check. bindView stores
 * the layout, applies card spacing, hands the banner image view to the preload trigger, installs
 * the click listener and asks the presenter to refresh. That refresh calls back into loadImage and
 * setImageDescription. unbindView, and recycle through it, cancel preloads and clear the banner
 * image.
 */
package promobanner;

import app.databinding2.PromoBannerBindingBase;
import app.checkout5.ViewStyleKt;
import app.image3.ImageRequest;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.promotionalbanner.PromoBannerModuleLayout;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * The controller implements the module view interface.
 *
 * It handles the view lifecycle and delegates to the presenter,
 * which works with the module's data as well as view interface to do the actual work.
 */
public class PromoBannerController implements PromoBannerView, ModuleLifecycleListener {

    /**
     * Package-private so PromoBannerBinder.bind can assign it; it stays null until bind runs.
     */
    PromoBannerPresenter presenter;

    private final ExtensionRegistry callbacks = new ExtensionRegistryImpl();

    private final GlideImageLoader imageFactory;

    private final ViewPreloadTrigger analytics;

    /**
     * Weak so that the controller does not keep a recycled layout alive; it is null until the
     * first bindView.
     */
    private WeakReference<PromoBannerModuleLayout> layoutRef;

    private final boolean isTablet;

    PromoBannerController(GlideImageLoader imageFactory, ViewPreloadTrigger analytics, boolean isTablet) {
        this.imageFactory = imageFactory;
        this.analytics = analytics;
        this.isTablet = isTablet;
    }

    private void setupTracking(PromoBannerBindingBase binding) {
        if (binding == null) return;
        ViewStyleKt.removeCardSpacing(binding.cardView, isTablet);
    }

    /**
     * Returns Unit because the layout's click listener takes a Kotlin function. A click makes the
     * presenter track the view and forward the click action.
     */
    private Unit onImageClick() {
        presenter.loadBanner();
        return Unit.INSTANCE;
    }

    @Override
    public void setImageDescription(String description) {
        // Must run after bindView, which sets layoutRef; if the layout has since been
        // garbage-collected, the description is dropped.
        PromoBannerModuleLayout layout = layoutRef.get();
        if (layout == null) return;
        layout.setImageContentDescription(description);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean shouldShowDivider() {
        return presenter != null && presenter.shouldShowDivider();
    }

    @Override
    public void recycle() {
        // Unlike the image methods, this accepts a controller that was never bound and a layout
        // that has already been collected.
        if (layoutRef != null) {
            PromoBannerModuleLayout layout = layoutRef.get();
            if (layout != null) {
                unbindView(layout);
            }
        }
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return callbacks;
    }

    @Override
    public void loadImage(ImageRequest request) {
        PromoBannerModuleLayout layout = layoutRef.get();
        if (layout == null) return;
        // crossFade(300) fades the new drawable in over 300 milliseconds once Glide delivers it.
        imageFactory.loadModel(request)
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(300))
                .into(layout.getImageBanner());
    }

    @Override
    public void onStart() {
        // On start, the presenter preloads the image chosen for the current device size.
        presenter.release();
    }

    @Override
    public void bindView(PromoBannerModuleLayout layout, int position, long id) {
        layoutRef = new WeakReference<>(layout);
        setupTracking(layout.binding);
        analytics.preloadView(ViewIds.viewId109, layout.getImageBanner());
        layout.setImageOnClickListener(this::onImageClick);
        presenter.refresh();
    }

    @Override
    public void unbindView(PromoBannerModuleLayout layout) {
        presenter.reset();
        imageFactory.clearView(layout.getImageBanner());
    }

    @Override
    public int getLayoutId() {
        return com.evtetra.cms.BindingIds.styleId8;
    }
}
