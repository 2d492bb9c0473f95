/*
 * Dagger Factory for PlpModuleBinder that builds a new binder from the adapter and presenter
 * Providers on every get call.
 */
package app.plp.module;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpModuleBinder_Factory implements Factory<PlpModuleBinder> {
  private final Provider<PlpAdapter> adapterProvider;

  private final Provider<PlpPresenter> presenterProvider;

  private PlpModuleBinder_Factory(Provider<PlpAdapter> adapterProvider,
      Provider<PlpPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlpModuleBinder get() {
    return newInstance(adapterProvider.get(), presenterProvider.get());
  }

  public static PlpModuleBinder_Factory create(Provider<PlpAdapter> adapterProvider,
      Provider<PlpPresenter> presenterProvider) {
    return new PlpModuleBinder_Factory(adapterProvider, presenterProvider);
  }

  /**
   * The presenter arrives as Object and is cast, so an argument that is not a PlpPresenter throws
   * ClassCastException.
   */
  public static PlpModuleBinder newInstance(PlpAdapter adapter, Object presenter) {
    return new PlpModuleBinder(adapter, (PlpPresenter) presenter);
  }
}
