/*
 * Dagger factory for ModuleInitializer that reads a host and a presenter from its providers on
 * each get call. newInstance accepts the presenter as Object and casts it, so anything other than
 * a ContentRefreshPresenter fails with a ClassCastException.
 */
package app.plp2;

import app.module.ModuleHostDefault;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleInitializerFactory implements Factory<ModuleInitializer> {
  private final Provider<ModuleHostDefault> hostProvider;

  private final Provider<ContentRefreshPresenter> presenterProvider;

  private ModuleInitializerFactory(Provider<ModuleHostDefault> hostProvider,
      Provider<ContentRefreshPresenter> presenterProvider) {
    this.hostProvider = hostProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ModuleInitializerFactory create(Provider<ModuleHostDefault> hostProvider,
      Provider<ContentRefreshPresenter> presenterProvider) {
    return new ModuleInitializerFactory(hostProvider, presenterProvider);
  }

  public static ModuleInitializer newInstance(ModuleHostDefault host, Object presenter) {
    // A null presenter passes the cast unchanged.
    return new ModuleInitializer(host, (ContentRefreshPresenter) presenter);
  }

  @Override
  public ModuleInitializer get() {
    return newInstance(hostProvider.get(), presenterProvider.get());
  }
}
