package app.di10;

import app.converter.ModuleConverter;
import app.di.providers.GroupMapper;

/**
 * Builds a ModuleConverter for the graph from HomepageModule.provideSimpleItem, fed with a
 * GroupMapper.
 */
public final class SimpleItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<GroupMapper> provider;

    private SimpleItemProvider(HomepageModule module, yq0.j_2<GroupMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SimpleItemProvider create(HomepageModule module, yq0.j_2<GroupMapper> provider) {
        return new SimpleItemProvider(module, provider);
    }

    /**
     * The static form lets callers that already hold a GroupMapper build the converter without a
     * provider instance.
     */
    public static ModuleConverter provideSimpleItem(HomepageModule module, GroupMapper item) {
        return yq0.i_2.d(module.provideSimpleItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks the provider for a fresh GroupMapper on every call, so scoping is decided by that
        // provider, not here.
        return provideSimpleItem(this.module, this.provider.get());
    }
}
