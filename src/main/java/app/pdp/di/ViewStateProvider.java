package app.pdp.di;

import com.evtetra.v2.pdp.compose.VideoPlayerHolder;

/**
 * Stateless provider; each get() asks the module companion for a holder rather than caching one
 * here.
 */
public final class ViewStateProvider implements yq0.e_2<VideoPlayerHolder> {
    @Override
    public VideoPlayerHolder get() {
        return provideViewState();
    }

    public static ViewStateProvider instance() {
        return ViewStateProvider.InstanceHolder.INSTANCE;
    }

    public static VideoPlayerHolder provideViewState() {
        // The companion's result is routed through yq0.i_2.d before it is returned.
        return yq0.i_2.d(ProductDetailModule.companion.provideViewState());
    }

    private static final class InstanceHolder {
        static final ViewStateProvider INSTANCE = new ViewStateProvider();
    }
}
