/*
 * Dagger factory whose get() returns a new CheckableItemFactory each call; getInstance() returns
 * one shared factory, which the holder class creates on first use.
 */
package app.checkable;

public final class CheckableItemFactoryProvider implements dagger.internal.Factory<CheckableItemFactory> {
  public static CheckableItemFactoryProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static CheckableItemFactory create() {
    return new CheckableItemFactory();
  }

  @Override
  public CheckableItemFactory get() {
    return create();
  }

  private static final class SingletonHolder {
    static final CheckableItemFactoryProvider INSTANCE = new CheckableItemFactoryProvider();
  }
}
