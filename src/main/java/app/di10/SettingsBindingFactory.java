package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.TsvFeatureValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping a TsvFeatureValidator through BindingModule. The validator type
 * decides which of the many ModuleFilter bindings this one is.
 */
public final class SettingsBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<TsvFeatureValidator> argumentProvider;

  private SettingsBindingFactory(BindingModule component,
      j_2<TsvFeatureValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static SettingsBindingFactory create(BindingModule component,
      j_2<TsvFeatureValidator> argumentProvider) {
    return new SettingsBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry usable without an instance. The value from bindTsvFeatureValidator passes through
   * i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      TsvFeatureValidator tsvFeatureValidator) {
    return i_2.d(component.bindTsvFeatureValidator(tsvFeatureValidator));
  }

  /**
   * Fetches the validator from the provider on every call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
