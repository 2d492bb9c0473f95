package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.StoryValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a ModuleFilter built from a StoryValidator by BindingModule. Several factories here
 * produce the ModuleFilter type, so each one is told apart by the validator it wraps.
 */
public final class ComponentBindingFactory implements Factory<ModuleFilter> {
  private final BindingModule component;

  private final Provider<StoryValidator> argumentProvider;

  private ComponentBindingFactory(BindingModule component,
      Provider<StoryValidator> argumentProvider) {
    this.component = component;
    this.argumentProvider = argumentProvider;
  }

  public static ComponentBindingFactory create(BindingModule component,
      Provider<StoryValidator> argumentProvider) {
    return new ComponentBindingFactory(component, argumentProvider);
  }

  /**
   * Static so that callers holding both values can build the filter without creating a factory.
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ModuleFilter provide(BindingModule component, StoryValidator storyValidator) {
    return Preconditions.checkNotNullFromProvides(component.bindStoryValidator(storyValidator));
  }

  /**
   * Asks the provider for a validator on every call, so the filter is rebuilt each time.
   */
  @Override
  public ModuleFilter get() {
    return provide(component, argumentProvider.get());
  }
}
