package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.TextFullValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping a TextFullValidator through BindingModule. It is one of several
 * ModuleFilter factories told apart by their input types.
 */
public final class ClientBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<TextFullValidator> argumentProvider;

  private ClientBindingFactory(BindingModule component,
      j_2<TextFullValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ClientBindingFactory create(BindingModule component,
      j_2<TextFullValidator> argumentProvider) {
    return new ClientBindingFactory(component, argumentProvider);
  }

  /**
   * Static form callable directly. The result passes through i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      TextFullValidator textFullValidator) {
    return i_2.d(component.bindTextFullValidator(textFullValidator));
  }

  /**
   * Asks the provider for the validator on every call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
