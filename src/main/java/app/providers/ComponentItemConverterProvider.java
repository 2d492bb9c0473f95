/*
 * Dagger factory whose get() returns a new ComponentItemConverter each call; getInstance() returns
 * one shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class ComponentItemConverterProvider implements dagger.internal.Factory<ComponentItemConverter> {
  public static ComponentItemConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ComponentItemConverter create() {
    return new ComponentItemConverter();
  }

  @Override
  public ComponentItemConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final ComponentItemConverterProvider INSTANCE = new ComponentItemConverterProvider();
  }
}
