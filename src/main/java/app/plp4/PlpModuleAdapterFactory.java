package app.plp4;

import app.filter.BadgeState;

import com.bumptech.glide.RequestManager;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PlpModuleAdapter; the Integer provider supplies the span count.
 */
public final class PlpModuleAdapterFactory implements e_2<PlpModuleAdapter> {
    private final j_2<Integer> sizeProvider;

    private final j_2<RequestManager> glideProvider;

    private final j_2<BadgeState> configProvider;

    private PlpModuleAdapterFactory(j_2<Integer> provider, j_2<RequestManager> provider2, j_2<BadgeState> provider3) {
        this.sizeProvider = provider;
        this.glideProvider = provider2;
        this.configProvider = provider3;
    }

    public static PlpModuleAdapterFactory create(j_2<Integer> provider, j_2<RequestManager> provider2, j_2<BadgeState> provider3) {
        return new PlpModuleAdapterFactory(provider, provider2, provider3);
    }

    public static PlpModuleAdapter newInstance(int i, RequestManager glide, BadgeState badgeState) {
        return new PlpModuleAdapter(i, glide, badgeState);
    }

    @Override
    public PlpModuleAdapter get() {
        // Unboxing throws NullPointerException if the span count provider returns null.
        return newInstance(this.sizeProvider.get().intValue(), this.glideProvider.get(), this.configProvider.get());
    }
}
