/*
 * Exposes the allowed-flag set from FeatureFlags.Companion as a Factory<Set<Integer>>. It takes no
 * inputs and uses one shared factory instance.
 */
package app.di7;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerSetFactory implements Factory<Set<Integer>> {
  @Override
  public Set<Integer> get() {
    return provideIntegerSet();
  }

  public static IntegerSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the set FeatureFlags allows. A null set throws.
   */
  public static Set<Integer> provideIntegerSet() {
    return Preconditions.checkNotNullFromProvides(FeatureFlags.Companion.getAllowedFlags());
  }

  /**
   * The instance is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final IntegerSetFactory INSTANCE = new IntegerSetFactory();
  }
}
