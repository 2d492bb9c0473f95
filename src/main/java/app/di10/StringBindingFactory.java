package app.di10;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key held by a ScreenKey instance.
 */
public final class StringBindingFactory implements Factory<String> {
  private final ScreenKey component;

  private StringBindingFactory(ScreenKey component) {
    this.component = component;
  }

  public static StringBindingFactory create(ScreenKey component) {
    return new StringBindingFactory(component);
  }

  /**
   * The value from getKey passes through Preconditions.checkNotNullFromProvides before it is returned. Each call to get reads the
   * key again.
   */
  public static String provide(ScreenKey component) {
    return Preconditions.checkNotNullFromProvides(component.getKey());
  }

  @Override
  public String get() {
    return provide(component);
  }
}
