/*
 * Produces the application SettingsRegistry. get() resolves a CachedSettingsRegistry and a
 * DefaultSettingsRegistry from their providers and hands both to
 * AppSettingsModule.provideSettingsRegistry, which combines them in a new
 * CompositeSettingsRegistry.
 */
package app.di3;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.v2.platform.settings.CachedSettingsRegistry;
import com.evtetra.v2.platform.settings.DefaultSettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsRegistryFactory implements Factory<SettingsRegistry> {
  /**
   * Cached registry, passed first to the composite.
   */
  private final Provider<CachedSettingsRegistry> localSettingsProvider;

  /**
   * Default registry, passed second.
   */
  private final Provider<DefaultSettingsRegistry> remoteSettingsProvider;

  private SettingsRegistryFactory(Provider<CachedSettingsRegistry> localSettingsProvider,
      Provider<DefaultSettingsRegistry> remoteSettingsProvider) {
    this.localSettingsProvider = localSettingsProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
  }

  @Override
  public SettingsRegistry get() {
    // The arguments keep the module's order, cached then default; swapping them would hand
    // CompositeSettingsRegistry its two registries in reverse order.
    return provideSettingsRegistry(localSettingsProvider.get(), remoteSettingsProvider.get());
  }

  public static SettingsRegistryFactory create(Provider<CachedSettingsRegistry> localSettingsProvider,
      Provider<DefaultSettingsRegistry> remoteSettingsProvider) {
    return new SettingsRegistryFactory(localSettingsProvider, remoteSettingsProvider);
  }

  public static SettingsRegistry provideSettingsRegistry(CachedSettingsRegistry localSettings,
      DefaultSettingsRegistry remoteSettings) {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.provideSettingsRegistry(localSettings, remoteSettings));
  }
}
