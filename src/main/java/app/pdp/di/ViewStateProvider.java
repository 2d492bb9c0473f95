/*
 * Dagger factory with no dependencies that supplies the VideoPlayerHolder returned by
 * ProductDetailModule.ProductDetailProviders.createPresenter(). get() delegates to the static
 * provideViewState(), so both paths give the same value, and instance() returns one shared
 * factory.
 */
package app.pdp.di;

import com.evtetra.v2.pdp.compose.VideoPlayerHolder;

public final class ViewStateProvider implements dagger.internal.Factory<VideoPlayerHolder> {
    @Override
    public VideoPlayerHolder get() {
        return provideViewState();
    }

    public static ViewStateProvider instance() {
        return ViewStateProvider.InstanceHolder.INSTANCE;
    }

    public static VideoPlayerHolder provideViewState() {
        // The companion's result is routed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductDetailModule.ProductDetailProviders.createPresenter());
    }

    /**
     * The holder class defers creating INSTANCE until instance() first runs, and JVM class
     * initialization runs that creation once.
     */
    private static final class InstanceHolder {
        static final ViewStateProvider INSTANCE = new ViewStateProvider();
    }
}
