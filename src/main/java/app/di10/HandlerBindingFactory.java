/*
 * Supplies a ModuleFilter for Dagger by handing an ImageTextValidator to
 * BindingModule.bindImageTextValidator. create captures the module and the validator provider. get
 * resolves the validator at request time and delegates to the static provide.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ImageTextValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HandlerBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<ImageTextValidator> argumentProvider;

  private HandlerBindingFactory(BindingModule component,
      Provider<ImageTextValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static HandlerBindingFactory create(BindingModule component,
      Provider<ImageTextValidator> argumentProvider) {
    return new HandlerBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable without a factory. The value from bindImageTextValidator passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      ImageTextValidator imageTextValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindImageTextValidator(imageTextValidator));
  }

  /**
   * Nothing is memoized: every call fetches a validator from argumentProvider and invokes the
   * module method anew, so any reuse comes from how that provider is scoped.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
