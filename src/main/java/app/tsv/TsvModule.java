/*
 * Drives one card view that shows an image and a description and forwards clicks to its presenter.
 * bindView keeps only a weak reference to the layout, styles it, registers its image view for
 * preloading, installs a traced click listener, then asks the presenter to refresh, which calls
 * back into showImage and setDescription. unbindView and recycle reset the presenter and clear the
 * image request, and onStart triggers an image preload. The presenter field must be set, as
 * PresenterFactory.bind does, before any of these run.
 */
package app.tsv;

import android.view.View;

import app.databinding2.TsvBindingBase;
import app.checkout5.ViewStyleKt;
import app.dranebex.ViewPreloadTrigger;
import app.image3.ImageRequest;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import viewutils.ViewUtils2;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.tsv.TsvModuleLayout;

import java.lang.ref.WeakReference;

public class TsvModule implements TsvView, ModuleLifecycleListener {
    private final boolean withCache;
    private final GlideImageLoader cmsContext;
    private final ViewPreloadTrigger imageLoader;

    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();

    /**
     * Weak so the module never keeps a detached layout alive; showImage and setDescription return
     * quietly once the layout has been collected.
     */
    private WeakReference<TsvModuleLayout> layoutRef;

    TsvPresenter presenter;

    TsvModule(GlideImageLoader cmsContext, ViewPreloadTrigger imageLoader, boolean withCache) {
        this.cmsContext = cmsContext;
        this.imageLoader = imageLoader;
        this.withCache = withCache;
    }

    // Click entry wrapped by the click tracing enter/exit calls
    private static void handleClick(TsvModule _this, View v) {
        // Enter and exit are paired through finally, so the tracer is closed even if loadContent
        // throws.
        app.capture.ClickTracer.onClickEnter(v);
        try {
            _this.onViewClicked(v);
        } finally {
            app.capture.ClickTracer.onClickExit();
        }
    }

    private void onViewClicked(View v) {
        this.presenter.loadContent();
    }

    @Override
    public void showImage(ImageRequest image) {
        TsvModuleLayout view = layoutRef.get();
        if (view == null) return;

        // Glide loads the request into the card's image view with a 300 ms cross-fade.
        cmsContext.loadModel(image)
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions()
                        .crossFade(300))
                .into(view.binding.imageView);
    }

    @Override
    public void setDescription(String text) {
        TsvModuleLayout view = layoutRef.get();
        if (view == null) {
            return;
        }
        view.setContentDescription(text);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {
        // layoutRef is null until the first bindView, so recycle before any bind does nothing.
        if (layoutRef != null) {
            TsvModuleLayout view = layoutRef.get();
            if (view != null) unbindView(view);
        }
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public void onStart() {
        presenter.release();
    }

    @Override
    public void bindView(TsvModuleLayout view, int position, long id) {
        // Stored first because presenter.refresh at the end of this method reaches the layout
        // through this reference.
        this.layoutRef = new WeakReference<>(view);
        TsvBindingBase binding = view.binding;
        ViewStyleKt.removeCardSpacing(binding.cardView, withCache);
        imageLoader.preloadView(ViewIds.tsvImage, binding.imageView);
        ViewUtils2.prepareView(view);
        view.setOnClickListener(v -> handleClick(this, v));
        presenter.refresh();
    }

    @Override
    public void unbindView(TsvModuleLayout view) {
        presenter.reset();
        cmsContext.clearView(view.binding.imageView);
    }

    @Override
    public int getLayoutId() {
        return BindingIds.tsvModule;
    }
}
