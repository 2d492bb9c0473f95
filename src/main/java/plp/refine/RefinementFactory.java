package plp.refine;

import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementScreenEmpty} instances.
 */
public final class RefinementFactory implements Factory<RefinementScreenEmpty> {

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
   * Creates new {@link RefinementScreenEmpty} instances.
   */
  public static RefinementScreenEmpty create() {
    return new RefinementScreenEmpty();
  }

  /**
   * Creates new {@link RefinementScreenEmpty} instances.
   */
  @Override
  public RefinementScreenEmpty get() {
    // Each call returns a new RefinementScreenEmpty; only the factory is a singleton.
    return create();
  }

}
