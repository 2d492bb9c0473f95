package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.DorneZoValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a ModuleFilter wrapping a DorneZoValidator through BindingModule. It is one of
 * several ModuleFilter factories told apart by input type.
 */
public final class ControllerBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<DorneZoValidator> argumentProvider;

  private ControllerBindingFactory(BindingModule component,
      Provider<DorneZoValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ControllerBindingFactory create(BindingModule component,
      Provider<DorneZoValidator> argumentProvider) {
    return new ControllerBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry that needs no instance. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      DorneZoValidator dorneZoValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindDorneZoValidator(dorneZoValidator));
  }

  /**
   * Gets the validator from the provider on each call, so nothing is cached.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
