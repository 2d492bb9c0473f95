package app.di10;

import app.converter.ModuleConverter;
import app.mapper.GroupModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleConverter built from a GroupModuleMapper.
 */
public final class GroupItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<GroupModuleMapper> provider;

  private GroupItemFactory(HomepageModule module, Provider<GroupModuleMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Resolves the mapper on every get().
    return provideGroupItem(module, provider.get());
  }

  public static GroupItemFactory create(
      HomepageModule module, Provider<GroupModuleMapper> provider) {
    return new GroupItemFactory(module, provider);
  }

  public static ModuleConverter provideGroupItem(HomepageModule instance, GroupModuleMapper adapter) {
    // Throws if provideGroupItem returns null.
    return Preconditions.checkNotNull(instance.provideGroupItem(adapter));
  }
}
