/*
 * Builds a ModuleConverter for Dagger by handing an ImageGridMapper to
 * HomepageModule.provideButtonItem. create captures the module and the mapper provider. get asks
 * that provider for a mapper at request time before calling the static provide.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ImageGridMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceBindingFactory implements Factory<ModuleConverter> {
  private final HomepageModule component;

  private final Provider<ImageGridMapper> argumentProvider;

  private ServiceBindingFactory(HomepageModule component,
      Provider<ImageGridMapper> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ServiceBindingFactory create(HomepageModule component,
      Provider<ImageGridMapper> argumentProvider) {
    return new ServiceBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no factory instance. The value from provideButtonItem passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleConverter provide(HomepageModule component,
      ImageGridMapper imageGridMapper) {
    return Preconditions.checkNotNullFromProvides(component.provideButtonItem(imageGridMapper));
  }

  /**
   * Nothing is memoized: a repeated call resolves the mapper and calls provideButtonItem again, so
   * any reuse of the converter depends on scoping outside this class.
   */
  @Override
  public ModuleConverter get() {
    return provide(component, argumentProvider.get());
  }
}
