/*
 * Builds a ModuleFilter for Dagger by passing an ImageGridValidator to
 * BindingModule.bindImageGridValidator. Instances keep only the module and the validator provider.
 * get asks that provider for a validator on each call and reuses the static provide.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ImageGridValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapperBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<ImageGridValidator> argumentProvider;

  private MapperBindingFactory(BindingModule component,
      Provider<ImageGridValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static MapperBindingFactory create(BindingModule component,
      Provider<ImageGridValidator> argumentProvider) {
    return new MapperBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable directly. The value from bindImageGridValidator passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ImageGridValidator imageGridValidator) {
    // A null from bindImageGridValidator is rejected here with an exception rather than being
    // handed to whoever injects the filter.
    return Preconditions.checkNotNullFromProvides(component.bindImageGridValidator(imageGridValidator));
  }

  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
