/*
 * Dagger factory that wraps a CoreContainerModuleView, taken from its single provider on each
 * get(), in a new CoreContainerModuleView.CoreContainerViewHolder.
 */
package app.provider3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapperFactory implements Factory<CoreContainerModuleView.CoreContainerViewHolder> {
    private final Provider<CoreContainerModuleView> provider;

    private WrapperFactory(Provider<CoreContainerModuleView> provider) {
        this.provider = provider;
    }

    public static WrapperFactory create(Provider<CoreContainerModuleView> provider) {
        return new WrapperFactory(provider);
    }

    /**
     * Usable without a provider when the container view is already at hand; every call makes a new
     * holder around the given view.
     */
    public static CoreContainerModuleView.CoreContainerViewHolder newInstance(CoreContainerModuleView coreContainerModuleView) {
        return new CoreContainerModuleView.CoreContainerViewHolder(coreContainerModuleView);
    }

    @Override
    public CoreContainerModuleView.CoreContainerViewHolder get() {
        return newInstance(provider.get());
    }
}
