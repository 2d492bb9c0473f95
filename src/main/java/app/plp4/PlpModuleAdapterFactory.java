/*
 * Builds PlpModuleAdapter instances for Dagger from a span count, a Glide RequestManager and a
 * BadgeState. get() unboxes the Integer from its provider with intValue(), so that provider must
 * not yield null. newInstance takes the plain int and calls the package-private adapter
 * constructor, so each call yields a new adapter.
 */
package app.plp4;

import app.filter.BadgeState;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpModuleAdapterFactory implements Factory<PlpModuleAdapter> {
    private final Provider<Integer> sizeProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<BadgeState> configProvider;

    private PlpModuleAdapterFactory(Provider<Integer> provider, Provider<RequestManager> provider2, Provider<BadgeState> provider3) {
        this.sizeProvider = provider;
        this.glideProvider = provider2;
        this.configProvider = provider3;
    }

    public static PlpModuleAdapterFactory create(Provider<Integer> provider, Provider<RequestManager> provider2, Provider<BadgeState> provider3) {
        return new PlpModuleAdapterFactory(provider, provider2, provider3);
    }

    public static PlpModuleAdapter newInstance(int i, RequestManager glide, BadgeState badgeState) {
        return new PlpModuleAdapter(i, glide, badgeState);
    }

    @Override
    public PlpModuleAdapter get() {
        return newInstance(this.sizeProvider.get().intValue(), this.glideProvider.get(), this.configProvider.get());
    }
}
