/*
 * Dagger factory for CommonTextWithPriceModuleView, which needs no dependencies. One shared
 * factory instance is served by getInstance, while every get() still builds a new view.
 */
package app.module3;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<CommonTextWithPriceModuleView> {
    public static ModuleFactory getInstance() {
        return ModuleSingletonHolder.instance;
    }

    public static CommonTextWithPriceModuleView createModule() {
        return new CommonTextWithPriceModuleView();
    }

    @Override
    public CommonTextWithPriceModuleView get() {
        return createModule();
    }

    private static final class ModuleSingletonHolder {
        static final ModuleFactory instance = new ModuleFactory();
    }
}
