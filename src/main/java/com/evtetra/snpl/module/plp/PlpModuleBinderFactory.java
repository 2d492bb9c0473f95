/*
 * Dagger factory for PlpModuleBinder that pulls an adapter and a presenter from its providers on
 * each get, so every binder gets its own pair unless the providers hand out shared instances.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpModuleBinderFactory implements Factory<PlpModuleBinder> {
  private final Provider<PlpModuleAdapter> adapterProvider;

  private final Provider<PlpPresenterImpl> presenterProvider;

  private PlpModuleBinderFactory(Provider<PlpModuleAdapter> adapterProvider,
      Provider<PlpPresenterImpl> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlpModuleBinder get() {
    return newInstance(adapterProvider.get(), presenterProvider.get());
  }

  public static PlpModuleBinderFactory create(Provider<PlpModuleAdapter> adapterProvider,
      Provider<PlpPresenterImpl> presenterProvider) {
    return new PlpModuleBinderFactory(adapterProvider, presenterProvider);
  }

  /**
   * The presenter arrives as Object and is cast, so anything other than a PlpPresenterImpl throws
   * ClassCastException here.
   */
  public static PlpModuleBinder newInstance(PlpModuleAdapter adapter, Object presenter) {
    return new PlpModuleBinder(adapter, (PlpPresenterImpl) presenter);
  }
}
