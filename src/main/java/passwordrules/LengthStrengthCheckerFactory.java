/*
 * Supplies LengthStrengthChecker instances to Dagger through a shared, lazily loaded factory
 * singleton.
 */
package passwordrules;

import dagger.internal.Factory;

public final class LengthStrengthCheckerFactory implements Factory<LengthStrengthChecker> {
  @Override
  public LengthStrengthChecker get() {
    // Each call builds a new checker. The checker has no fields, so separate instances behave the
    // same.
    return newInstance();
  }

  public static LengthStrengthCheckerFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static LengthStrengthChecker newInstance() {
    return new LengthStrengthChecker();
  }

  private static final class SingletonHolder {
    static final LengthStrengthCheckerFactory INSTANCE = new LengthStrengthCheckerFactory();
  }
}
