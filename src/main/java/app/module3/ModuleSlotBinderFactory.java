/*
 * Dagger factory that wraps a TopInfoBannerModuleView, the type ModuleSlotFactory builds, in a new
 * TopInfoBannerModuleView.Factory on each get(); createModuleSlotBinder wraps a banner view
 * already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleSlotBinderFactory implements Factory<TopInfoBannerModuleView.Factory> {
    private final Provider<TopInfoBannerModuleView> provider;

    private ModuleSlotBinderFactory(Provider<TopInfoBannerModuleView> provider) {
        this.provider = provider;
    }

    public static ModuleSlotBinderFactory create(Provider<TopInfoBannerModuleView> provider) {
        return new ModuleSlotBinderFactory(provider);
    }

    public static TopInfoBannerModuleView.Factory createModuleSlotBinder(TopInfoBannerModuleView slot) {
        return new TopInfoBannerModuleView.Factory(slot);
    }

    @Override
    public TopInfoBannerModuleView.Factory get() {
        return createModuleSlotBinder(provider.get());
    }
}
