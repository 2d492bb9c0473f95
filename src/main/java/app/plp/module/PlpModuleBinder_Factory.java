package app.plp.module;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds PlpModuleBinder, with a new adapter and a new presenter from the providers on each get().
 */
public final class PlpModuleBinder_Factory implements e_2<PlpModuleBinder> {
  private final j_2<PlpAdapter> adapterProvider;

  private final j_2<PlpPresenter> presenterProvider;

  private PlpModuleBinder_Factory(j_2<PlpAdapter> adapterProvider,
      j_2<PlpPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlpModuleBinder get() {
    return newInstance(adapterProvider.get(), presenterProvider.get());
  }

  public static PlpModuleBinder_Factory create(j_2<PlpAdapter> adapterProvider,
      j_2<PlpPresenter> presenterProvider) {
    return new PlpModuleBinder_Factory(adapterProvider, presenterProvider);
  }

  /**
   * The presenter is taken as Object and cast, so an argument of any other type throws
   * ClassCastException.
   */
  public static PlpModuleBinder newInstance(PlpAdapter adapter, Object presenter) {
    return new PlpModuleBinder(adapter, (PlpPresenter) presenter);
  }
}
