/*
 * Supplies FixedSizeSpacerModule objects for Dagger through a single shared factory, built lazily.
 */
package builders;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<FixedSizeSpacerModule> {
  @Override
  public FixedSizeSpacerModule get() {
    // Builds a new module on every call, even though create() always returns the same factory.
    return newInstance();
  }

  public static ObjectFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FixedSizeSpacerModule newInstance() {
    return new FixedSizeSpacerModule();
  }

  private static final class SingletonHolder {
    /**
     * Built when SingletonHolder is first loaded, which class loading makes lazy and thread-safe.
     */
    static final ObjectFactory INSTANCE = new ObjectFactory();
  }
}
