package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ImageTextValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping an ImageTextValidator through BindingModule. It is told apart
 * from the other ModuleFilter factories by its input type.
 */
public final class HandlerBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<ImageTextValidator> argumentProvider;

  private HandlerBindingFactory(BindingModule component,
      j_2<ImageTextValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static HandlerBindingFactory create(BindingModule component,
      j_2<ImageTextValidator> argumentProvider) {
    return new HandlerBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The value from bindImageTextValidator passes through
   * i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ImageTextValidator imageTextValidator) {
    return i_2.d(component.bindImageTextValidator(imageTextValidator));
  }

  /**
   * Fetches the validator from the provider on every call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
