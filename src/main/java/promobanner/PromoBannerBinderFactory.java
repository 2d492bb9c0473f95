package promobanner;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a binder from a fresh controller and presenter each time get is called.
 */
public final class PromoBannerBinderFactory implements e_2<PromoBannerBinder> {
  private final j_2<PromoBannerController> controllerProvider;

  private final j_2<PromoBannerPresenterImpl> presenterProvider;

  private PromoBannerBinderFactory(j_2<PromoBannerController> controllerProvider,
      j_2<PromoBannerPresenterImpl> presenterProvider) {
    this.controllerProvider = controllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PromoBannerBinderFactory create(
      j_2<PromoBannerController> controllerProvider,
      j_2<PromoBannerPresenterImpl> presenterProvider) {
    return new PromoBannerBinderFactory(controllerProvider, presenterProvider);
  }

  /**
   * Lets callers build a binder directly without providers.
   */
  public static PromoBannerBinder newInstance(PromoBannerController controller,
      PromoBannerPresenterImpl presenter) {
    return new PromoBannerBinder(controller, presenter);
  }

  @Override
  public PromoBannerBinder get() {
    // Each call pulls new instances from the providers, so wiring in bind applies to that pair
    // only.
    return newInstance(controllerProvider.get(), presenterProvider.get());
  }
}
