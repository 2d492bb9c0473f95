/*
 * Builds a ModuleFilter for Dagger by passing a VideoClipValidator to
 * BindingModule.bindVideoClipValidator. create stores the module and the validator provider. get
 * resolves a validator only when a filter is requested and then runs the static provide.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.VideoClipValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PolicyBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<VideoClipValidator> argumentProvider;

  private PolicyBindingFactory(BindingModule component,
      Provider<VideoClipValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static PolicyBindingFactory create(BindingModule component,
      Provider<VideoClipValidator> argumentProvider) {
    return new PolicyBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable directly. The value from bindVideoClipValidator passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      VideoClipValidator videoClipValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindVideoClipValidator(videoClipValidator));
  }

  /**
   * No filter is cached here: each call reads argumentProvider and calls the module method again,
   * so repeated calls may return distinct filters.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
