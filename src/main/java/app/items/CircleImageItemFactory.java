package app.items;

import yq0.e_2;

/**
 * Stateless factory; every get() returns a new CircleImageItem.
 */
public final class CircleImageItemFactory implements e_2<CircleImageItem> {
  public static CircleImageItemFactory create() {
    // Always the same factory instance.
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
