package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ZalroRexValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a ModuleFilter wrapping a ZalroRexValidator through BindingModule. The input type is
 * what separates this binding from the other ModuleFilter factories.
 */
public final class ParserBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<ZalroRexValidator> argumentProvider;

  private ParserBindingFactory(BindingModule component,
      Provider<ZalroRexValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ParserBindingFactory create(BindingModule component,
      Provider<ZalroRexValidator> argumentProvider) {
    return new ParserBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ZalroRexValidator zalroRexValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindZalroRexValidator(zalroRexValidator));
  }

  /**
   * Fetches the validator from the provider on each call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
