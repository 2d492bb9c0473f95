package app.di10;

import yq0.e_2;
import yq0.i_2;

/**
 * Supplies the String key held by a ScreenKey instance.
 */
public final class StringBindingFactory implements e_2<String> {
  private final ScreenKey component;

  private StringBindingFactory(ScreenKey component) {
    this.component = component;
  }

  public static StringBindingFactory create(ScreenKey component) {
    return new StringBindingFactory(component);
  }

  /**
   * The value from getKey passes through i_2.d before it is returned. Each call to get reads the
   * key again.
   */
  public static String provide(ScreenKey component) {
    return i_2.d(component.getKey());
  }

  @Override
  public String get() {
    return provide(component);
  }
}
