package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ImageGridValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping an ImageGridValidator through BindingModule. It is told apart
 * from the other ModuleFilter factories by its input type.
 */
public final class MapperBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<ImageGridValidator> argumentProvider;

  private MapperBindingFactory(BindingModule component,
      j_2<ImageGridValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static MapperBindingFactory create(BindingModule component,
      j_2<ImageGridValidator> argumentProvider) {
    return new MapperBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable directly. The value from bindImageGridValidator passes through i_2.d before
   * it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ImageGridValidator imageGridValidator) {
    return i_2.d(component.bindImageGridValidator(imageGridValidator));
  }

  /**
   * Asks the provider for the validator on every call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
