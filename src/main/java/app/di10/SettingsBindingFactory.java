/*
 * Builds a ModuleFilter for Dagger by passing a TsvFeatureValidator to
 * BindingModule.bindTsvFeatureValidator. Instances hold only the module and the validator
 * provider. get resolves the validator at request time and reuses the static provide.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.TsvFeatureValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<TsvFeatureValidator> argumentProvider;

  private SettingsBindingFactory(BindingModule component,
      Provider<TsvFeatureValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static SettingsBindingFactory create(BindingModule component,
      Provider<TsvFeatureValidator> argumentProvider) {
    return new SettingsBindingFactory(component, argumentProvider);
  }

  /**
   * Static entry usable without an instance. The value from bindTsvFeatureValidator passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      TsvFeatureValidator tsvFeatureValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindTsvFeatureValidator(tsvFeatureValidator));
  }

  /**
   * Every call reads argumentProvider and invokes bindTsvFeatureValidator anew, so repeated calls
   * may return distinct filters unless the provider or module reuses them.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
