/*
 * Passes a GroupModuleConverter through HomepageModule.provideGroupItem so it is supplied as a
 * plain ModuleConverter, resolving the converter on each get().
 */
package app.di10;

import app.converter.ModuleConverter;
import app.mapper.GroupModuleConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleConverter built from a GroupModuleConverter.
 */
public final class GroupItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<GroupModuleConverter> provider;

  private GroupItemFactory(HomepageModule module, Provider<GroupModuleConverter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // A new lookup happens on every call, so the sharing of converters is decided by the Provider,
    // not by this factory.
    return provideGroupItem(module, provider.get());
  }

  public static GroupItemFactory create(
      HomepageModule module, Provider<GroupModuleConverter> provider) {
    return new GroupItemFactory(module, provider);
  }

  public static ModuleConverter provideGroupItem(HomepageModule instance, GroupModuleConverter adapter) {
    // HomepageModule.provideGroupItem returns its argument, so the result is that same
    // GroupModuleConverter; checkNotNull throws if it is null.
    return Preconditions.checkNotNull(instance.provideGroupItem(adapter));
  }
}
