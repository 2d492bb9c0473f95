package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.StoryValidator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a ModuleFilter built from a StoryValidator by BindingModule. Several factories here
 * produce the ModuleFilter type, so each one is told apart by the validator it wraps.
 */
public final class ComponentBindingFactory implements e_2<ModuleFilter> {
  private final BindingModule component;

  private final j_2<StoryValidator> argumentProvider;

  private ComponentBindingFactory(BindingModule component,
      j_2<StoryValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ComponentBindingFactory create(BindingModule component,
      j_2<StoryValidator> argumentProvider) {
    return new ComponentBindingFactory(component, argumentProvider);
  }

  /**
   * Static so that callers holding both values can build the filter without creating a factory.
   * The result passes through i_2.d before it is returned.
   */
  public static ModuleFilter provide(BindingModule component, StoryValidator storyValidator) {
    return i_2.d(component.bindStoryValidator(storyValidator));
  }

  /**
   * Asks the provider for a validator on every call, so the filter is rebuilt each time.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
