package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ZalroRexValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping a ZalroRexValidator through BindingModule. The input type is
 * what separates this binding from the other ModuleFilter factories.
 */
public final class ParserBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<ZalroRexValidator> argumentProvider;

  private ParserBindingFactory(BindingModule component,
      j_2<ZalroRexValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ParserBindingFactory create(BindingModule component,
      j_2<ZalroRexValidator> argumentProvider) {
    return new ParserBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The result passes through i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ZalroRexValidator zalroRexValidator) {
    return i_2.d(component.bindZalroRexValidator(zalroRexValidator));
  }

  /**
   * Fetches the validator from the provider on each call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
