/*
 * Dagger factory for TopInfoBannerModuleView, which has no dependencies. getInstance returns one
 * shared factory, created lazily through the holder class, and each get() builds a new banner
 * view.
 */
package app.module3;

import dagger.internal.Factory;

public final class ModuleSlotFactory implements Factory<TopInfoBannerModuleView> {
    public static ModuleSlotFactory getInstance() {
        return ModuleSlotSingletonHolder.instance;
    }

    public static TopInfoBannerModuleView createModuleSlot() {
        return new TopInfoBannerModuleView();
    }

    @Override
    public TopInfoBannerModuleView get() {
        return createModuleSlot();
    }

    private static final class ModuleSlotSingletonHolder {
        static final ModuleSlotFactory instance = new ModuleSlotFactory();
    }
}
