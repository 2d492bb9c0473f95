/*
 * Supplies PromoBannerBinder instances for Dagger. Each get() asks the controller provider and
 * then the presenter provider for one instance each, and passes both to the package-private
 * constructor. newInstance builds a binder from objects already in hand. create() is the only way
 * to obtain the factory, because its constructor is private.
 */
package promobanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoBannerBinderFactory implements Factory<PromoBannerBinder> {
  private final Provider<PromoBannerController> controllerProvider;

  private final Provider<PromoBannerPresenterImpl> presenterProvider;

  private PromoBannerBinderFactory(Provider<PromoBannerController> controllerProvider,
      Provider<PromoBannerPresenterImpl> presenterProvider) {
    this.controllerProvider = controllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PromoBannerBinderFactory create(
      Provider<PromoBannerController> controllerProvider,
      Provider<PromoBannerPresenterImpl> presenterProvider) {
    return new PromoBannerBinderFactory(controllerProvider, presenterProvider);
  }

  public static PromoBannerBinder newInstance(PromoBannerController controller,
      PromoBannerPresenterImpl presenter) {
    return new PromoBannerBinder(controller, presenter);
  }

  @Override
  public PromoBannerBinder get() {
    return newInstance(controllerProvider.get(), presenterProvider.get());
  }
}
