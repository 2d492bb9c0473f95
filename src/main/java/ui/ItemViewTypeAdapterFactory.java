/*
 * Dagger factory for ItemViewTypeAdapter that has no dependencies and is exposed as a single
 * shared factory object.
 */
package ui;

import dagger.internal.Factory;

public final class ItemViewTypeAdapterFactory implements Factory<ItemViewTypeAdapter> {
  /**
   * Every call creates a new adapter, even though the factory itself is shared.
   */
  @Override
  public ItemViewTypeAdapter get() {
    return newInstance();
  }

  public static ItemViewTypeAdapterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ItemViewTypeAdapter newInstance() {
    return new ItemViewTypeAdapter();
  }

  // Lazily created shared factory instance.
  private static final class Holder {
    /**
     * The JVM initializes Holder on the first getInstance call, so all callers receive this same
     * object.
     */
    static final ItemViewTypeAdapterFactory INSTANCE = new ItemViewTypeAdapterFactory();
  }
}
