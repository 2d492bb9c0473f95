package app.dranebex;

import yq0.e_2;

/**
 * Stateless factory; every get() returns a new, empty mapper.
 */
public final class StringIdMapperFactory implements e_2<StringIdMapper> {
  @Override
  public StringIdMapper get() {
    return createMapper();
  }

  public static StringIdMapperFactory instance() {
    // One shared factory instance, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static StringIdMapper createMapper() {
    return new StringIdMapper();
  }

  private static final class InstanceHolder {
    static final StringIdMapperFactory INSTANCE = new StringIdMapperFactory();
  }
}
