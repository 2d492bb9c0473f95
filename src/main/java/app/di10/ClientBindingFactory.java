/*
 * Builds a ModuleFilter for Dagger by passing a TextFullValidator to
 * BindingModule.bindTextFullValidator. create only stores the module and the validator provider.
 * get pulls a validator and runs the same static provide that callers may use directly.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.TextFullValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClientBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<TextFullValidator> argumentProvider;

  private ClientBindingFactory(BindingModule component,
      Provider<TextFullValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ClientBindingFactory create(BindingModule component,
      Provider<TextFullValidator> argumentProvider) {
    return new ClientBindingFactory(component, argumentProvider);
  }

  /**
   * Static form callable directly. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      TextFullValidator textFullValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindTextFullValidator(textFullValidator));
  }

  /**
   * No result is cached: each call reads the provider again and calls the module method again, so
   * repeated calls may yield distinct filters.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
