/*
 * Dagger factory for ItemListConverter; getInstance returns one lazily created factory through the
 * holder class, and get() delegates to create(), so each call yields a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ItemListConverterProvider implements Factory<ItemListConverter> {
  @Override
  public ItemListConverter get() {
    return create();
  }

  public static ItemListConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemListConverter create() {
    return new ItemListConverter();
  }

  private static final class InstanceHolder {
    static final ItemListConverterProvider INSTANCE = new ItemListConverterProvider();
  }
}
