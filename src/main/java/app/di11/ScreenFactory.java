/*
 * Dagger factory for the CmsPresenter, built from an ExtensionRegistry and an ItemTextFormatter.
 * These are the same types that InjectorFactory and ConfigFactory supply.
 */
package app.di11;

import app.module.ExtensionRegistry;

import com.evtetra.cms.CmsPresenter;
import com.evtetra.cms.ItemTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenFactory implements Factory<CmsPresenter> {
  private final Provider<ExtensionRegistry> injectorProvider;

  private final Provider<ItemTextFormatter> configProvider;

  private ScreenFactory(Provider<ExtensionRegistry> injectorProvider,
      Provider<ItemTextFormatter> configProvider) {
    this.injectorProvider = injectorProvider;
    this.configProvider = configProvider;
  }

  public static ScreenFactory create(Provider<ExtensionRegistry> injectorProvider,
      Provider<ItemTextFormatter> configProvider) {
    return new ScreenFactory(injectorProvider, configProvider);
  }

  public static CmsPresenter provide(ExtensionRegistry injector, ItemTextFormatter config) {
    // A static FieldEncoder call, so no module instance is stored; a null presenter makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(FieldEncoder.createPresenter(injector, config));
  }

  @Override
  public CmsPresenter get() {
    // Both dependencies are resolved on every call, the injector first and then the config.
    return provide(injectorProvider.get(), configProvider.get());
  }
}
