package app.dranebex;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new StringIdMapper on every get(). The factory itself is one lazily
 * created instance, reached through instance().
 */
public final class StringIdMapperFactory implements Factory<StringIdMapper> {
  @Override
  public StringIdMapper get() {
    return createMapper();
  }

  public static StringIdMapperFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static StringIdMapper createMapper() {
    return new StringIdMapper();
  }

  private static final class InstanceHolder {
    static final StringIdMapperFactory INSTANCE = new StringIdMapperFactory();
  }
}
