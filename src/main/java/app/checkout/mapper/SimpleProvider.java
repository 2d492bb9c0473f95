/*
 * Dagger factory for AlternateNameListConverter with no dependencies; getInstance shares one
 * lazily created factory, and get() calls create() to build a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory<AlternateNameListConverter> {
  @Override
  public AlternateNameListConverter get() {
    return create();
  }

  public static SimpleProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AlternateNameListConverter create() {
    return new AlternateNameListConverter();
  }

  private static final class InstanceHolder {
    static final SimpleProvider INSTANCE = new SimpleProvider();
  }
}
