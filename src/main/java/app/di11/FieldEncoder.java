package app.di11;

import app.dranebex.GlideImagePreloader;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.dranebex.ViewPreloadWaiter;
import app.image3.ImageFilter;
import app.image3.ValidImageFilter;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.cms.CmsPresenter;
import com.evtetra.cms.DefaultCmsPresenter;
import com.evtetra.cms.DefaultItemTextFormatter;
import com.evtetra.cms.ItemTextFormatter;

import com.evtetra.common.di.ScreenScope;

import sticky.StickyCoordinator;
import sticky.StickyManager;

import java.util.Map;

import navigation.NavigationModel;

/**
 * Screen module that binds the image preloading, image filter and sticky header interfaces to
 * their implementations; each method returns the implementation it is given.
 */
public class FieldEncoder {

    @ScreenScope
    ImagePreloader createImagePreloader(GlideImagePreloader preloader) {
        return preloader;
    }

    @ScreenScope
    ImageFilter createImageFilter(ValidImageFilter filter) {
        return filter;
    }

    @ScreenScope
    ViewPreloadTrigger createViewPreloadTrigger(ViewPreloadWaiter waiter) {
        return waiter;
    }

    @ScreenScope
    StickyManager createStickyManager(StickyCoordinator coordinator) {
        return coordinator;
    }

    static ItemTextFormatter createItemTextFormatter(DefaultItemTextFormatter formatter) {
        return formatter;
    }

    /**
     * The registry copies both maps, so later changes to them do not reach it.
     */
    static ExtensionRegistry createInjector(Map<Class<?>, Object> bindings, Map<Class<?>, ExtensionRegistry.Builder> builders) {
        return new ExtensionRegistryImpl(bindings, builders);
    }

    static NavigationModel createNavigationModel() {
        return new NavigationModel();
    }

    static CmsPresenter createPresenter(ExtensionRegistry registry, ItemTextFormatter formatter) {
        return new DefaultCmsPresenter(registry, formatter);
    }
}
