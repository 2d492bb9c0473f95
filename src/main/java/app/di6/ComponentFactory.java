/*
 * Supplies EnergyLabelViewBinder objects for Dagger. create captures providers of
 * NavigationHelper2 and PdfOpener, and every get resolves both and passes them to newInstance,
 * which builds a new binder.
 */
package app.di6;

import app.checkout5.PdfOpener;
import app.nav.NavigationHelper2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentFactory implements Factory<EnergyLabelViewBinder> {
  private final Provider<NavigationHelper2> sessionProvider;

  private final Provider<PdfOpener> dispatcherProvider;

  private ComponentFactory(Provider<NavigationHelper2> sessionProvider,
      Provider<PdfOpener> dispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnergyLabelViewBinder get()  {
    return newInstance(sessionProvider.get(), dispatcherProvider.get());
  }

  public static ComponentFactory create(Provider<NavigationHelper2> sessionProvider,
      Provider<PdfOpener> dispatcherProvider) {
    return new ComponentFactory(sessionProvider, dispatcherProvider);
  }

  /**
   * Static, so a binder can also be built directly from already-resolved dependencies without a
   * factory instance.
   */
  public static EnergyLabelViewBinder newInstance(NavigationHelper2 navHelper,
      PdfOpener pdfOpener) {
    return new EnergyLabelViewBinder(navHelper, pdfOpener);
  }
}
