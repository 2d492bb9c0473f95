package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.DorneZoValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping a DorneZoValidator through BindingModule. It is one of
 * several ModuleFilter factories told apart by input type.
 */
public final class ControllerBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<DorneZoValidator> argumentProvider;

  private ControllerBindingFactory(BindingModule component,
      j_2<DorneZoValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ControllerBindingFactory create(BindingModule component,
      j_2<DorneZoValidator> argumentProvider) {
    return new ControllerBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The result passes through i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      DorneZoValidator dorneZoValidator) {
    return i_2.d(component.bindDorneZoValidator(dorneZoValidator));
  }

  /**
   * Gets the validator from the provider on each call, so nothing is cached.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
