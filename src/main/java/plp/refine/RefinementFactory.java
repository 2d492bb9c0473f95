package plp.refine;

import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that can create {@link
 * Charsets} instances.
 */
public final class RefinementFactory implements Factory<Charsets> {

  /**
   * Holder idiom: the single instance is built on first call to instance(), lazily and
   * thread-safely by class loading.
   */
  private static final class InstanceHolder {
    static final RefinementFactory INSTANCE = new RefinementFactory();
  }

  /**
   * Returns a {@link RefinementFactory} instance.
   */
  public static RefinementFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates new {@link Charsets} instances.
   */
  public static Charsets create() {
    return new Charsets();
  }

  /**
   * Creates new {@link Charsets} instances.
   */
  @Override
  public Charsets get() {
    // Each call returns a new Charsets; only the factory is a singleton.
    return create();
  }

}
