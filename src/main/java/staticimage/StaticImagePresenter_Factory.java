/*
 * Builds StaticImagePresenter instances for dependency injection: create stores three providers,
 * and each get call asks all three for a value and passes them through newInstance, so every call
 * yields a new presenter.
 */
package staticimage;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticImagePresenter_Factory implements Factory<StaticImagePresenter> {
    private final Provider<GlideImageLoader> moduleProvider;
    private final Provider<ViewPreloadTrigger> trackerProvider;
    /**
     * Boxed Boolean, unboxed by the newInstance call in get; a null from this provider throws a
     * NullPointerException there.
     */
    private final Provider<Boolean> fullWidthProvider;

    /**
     * Private so instances come only through create.
     */
    private StaticImagePresenter_Factory(Provider<GlideImageLoader> moduleProvider,
                                         Provider<ViewPreloadTrigger> trackerProvider, Provider<Boolean> fullWidthProvider) {
        this.moduleProvider = moduleProvider;
        this.trackerProvider = trackerProvider;
        this.fullWidthProvider = fullWidthProvider;
    }

    public static StaticImagePresenter_Factory create(
            Provider<GlideImageLoader> moduleProvider, Provider<ViewPreloadTrigger> trackerProvider,
            Provider<Boolean> fullWidthProvider) {
        return new StaticImagePresenter_Factory(
                moduleProvider,
                trackerProvider,
                fullWidthProvider);
    }

    public static StaticImagePresenter newInstance(GlideImageLoader moduleData, ViewPreloadTrigger tracker, boolean fullWidth) {
        return new StaticImagePresenter(moduleData, tracker, fullWidth);
    }

    @Override
    public StaticImagePresenter get() {
        // Providers are queried in constructor order; shared values depend on each provider's
        // scoping.
        return newInstance(
                moduleProvider.get(),
                trackerProvider.get(),
                fullWidthProvider.get());
    }
}
