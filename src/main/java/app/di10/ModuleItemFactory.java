/*
 * Supplies a ModuleMapper as a ModuleConverter through HomepageModule.provideModuleItem.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleItemFactory implements Factory<ModuleConverter> {
  private final HomepageModule module;

  private final Provider<ModuleMapper> provider;

  private ModuleItemFactory(HomepageModule module, Provider<ModuleMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleConverter get() {
    // Resolves the mapper from the Provider on every get().
    return provideModuleItem(module, provider.get());
  }

  public static ModuleItemFactory create(
      HomepageModule module, Provider<ModuleMapper> provider) {
    return new ModuleItemFactory(module, provider);
  }

  public static ModuleConverter provideModuleItem(HomepageModule instance, ModuleMapper adapter) {
    // The module returns the mapper unchanged, and checkNotNull throws if it is null.
    return Preconditions.checkNotNull(instance.provideModuleItem(adapter));
  }
}
