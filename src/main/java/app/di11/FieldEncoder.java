package app.di11;

import app.dranebex.GlideImagePreloader;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.dranebex.ViewPreloadWaiter;
import app.image3.ImageFilter;
import app.image3.ValidImageFilter;

import com.evtetra.common.di.ScreenScope;

import sticky.StickyCoordinator;
import sticky.StickyManager;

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
}
