/*
 * Factory that builds a new StoryPresenterImpl on each get, drawing each of its six dependencies
 * from its own provider at call time. The constructor is private, so of is the only way to create
 * the factory, and of only stores the providers. newInstance takes ready instances in the same
 * order as the presenter's constructor, which lets a caller build a presenter without providers.
 */
package story;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetIdMapper;
import app.listing.tracking.ListingTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import devicelayout.DeviceMetricsProvider;

public final class StoryPresenterProvider implements Factory<StoryPresenterImpl> {

    /**
     * One provider per constructor argument, kept in the order the presenter expects.
     */
    private final Provider<ViewCallback> analyticsProvider;
    private final Provider<ListingTracker> linkHandlerProvider;
    private final Provider<ImagePreloader> imageLoaderProvider;
    private final Provider<ImageFilter> imageValidatorProvider;
    private final Provider<DeviceMetricsProvider> screenInfoProvider;
    private final Provider<TargetIdMapper> idGeneratorProvider;

    private StoryPresenterProvider(Provider<ViewCallback> analyticsProvider,
        Provider<ListingTracker> linkHandlerProvider,
        Provider<ImagePreloader> imageLoaderProvider,
        Provider<ImageFilter> imageValidatorProvider,
        Provider<DeviceMetricsProvider> screenInfoProvider,
        Provider<TargetIdMapper> idGeneratorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.linkHandlerProvider = linkHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.imageValidatorProvider = imageValidatorProvider;
        this.screenInfoProvider = screenInfoProvider;
        this.idGeneratorProvider = idGeneratorProvider;
    }

    public static StoryPresenterProvider of(Provider<ViewCallback> analyticsProvider,
        Provider<ListingTracker> linkHandlerProvider,
        Provider<ImagePreloader> imageLoaderProvider,
        Provider<ImageFilter> imageValidatorProvider,
        Provider<DeviceMetricsProvider> screenInfoProvider,
        Provider<TargetIdMapper> idGeneratorProvider) {
        return new StoryPresenterProvider(analyticsProvider,
            linkHandlerProvider,
            imageLoaderProvider,
            imageValidatorProvider,
            screenInfoProvider,
            idGeneratorProvider);
    }

    /**
     * The arguments are passed through in the same order, so swapping two providers of matching
     * types would go unnoticed.
     */
    public static StoryPresenterImpl newInstance(
        ViewCallback analytics, ListingTracker linkHandler, ImagePreloader imageLoader,
        ImageFilter imageValidator, DeviceMetricsProvider screenInfo, TargetIdMapper idGenerator) {
        return new StoryPresenterImpl(analytics,
            linkHandler,
            imageLoader,
            imageValidator,
            screenInfo,
            idGenerator);
    }

    @Override
    public StoryPresenterImpl get() {
        // Each provider is asked exactly once per get, in constructor order.
        return newInstance(analyticsProvider.get(),
            linkHandlerProvider.get(),
            imageLoaderProvider.get(),
            imageValidatorProvider.get(),
            screenInfoProvider.get(),
            idGeneratorProvider.get());
    }
}
