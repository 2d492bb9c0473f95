package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.VideoClipValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter wrapping a VideoClipValidator through BindingModule. The validator type
 * identifies this binding among the ModuleFilter factories.
 */
public final class PolicyBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<VideoClipValidator> argumentProvider;

  private PolicyBindingFactory(BindingModule component,
      j_2<VideoClipValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static PolicyBindingFactory create(BindingModule component,
      j_2<VideoClipValidator> argumentProvider) {
    return new PolicyBindingFactory(component, argumentProvider);
  }

  /**
   * Static form usable directly. The value from bindVideoClipValidator passes through i_2.d before
   * it is returned.
   */
  public static ModuleFilter provide(BindingModule component,
      VideoClipValidator videoClipValidator) {
    return i_2.d(component.bindVideoClipValidator(videoClipValidator));
  }

  /**
   * Asks the provider for the validator on every call.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
