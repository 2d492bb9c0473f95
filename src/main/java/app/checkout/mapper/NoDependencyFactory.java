/*
 * Dagger factory for NoDependencyHelper, which takes no arguments. create() returns one shared
 * factory from a lazily initialised holder class, while each get() builds a new helper.
 */
package app.checkout.mapper;

public final class NoDependencyFactory implements dagger.internal.Factory<NoDependencyHelper> {
  @Override
  public NoDependencyHelper get() {
    return newInstance();
  }

  public static NoDependencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoDependencyHelper newInstance() {
    return new NoDependencyHelper();
  }

  private static final class InstanceHolder {
    static final NoDependencyFactory INSTANCE = new NoDependencyFactory();
  }
}
