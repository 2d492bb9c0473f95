/*
 * Supplies CircleImageItem instances: create() returns one shared factory, and each get() or
 * newInstance() call builds a new item that needs no dependencies.
 */
package app.items;

import dagger.internal.Factory;

public final class CircleImageItemFactory implements Factory<CircleImageItem> {
  public static CircleImageItemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CircleImageItem newInstance() {
    return new CircleImageItem();
  }

  // Lazily initialized singleton factory
  private static final class InstanceHolder {
    static final CircleImageItemFactory INSTANCE = new CircleImageItemFactory();
  }

  @Override
  public CircleImageItem get() {
    return newInstance();
  }
}
