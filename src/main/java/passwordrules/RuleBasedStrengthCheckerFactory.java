/*
 * Supplies RuleBasedStrengthChecker instances to Dagger. The factory itself is one lazily created
 * singleton.
 */
package passwordrules;

import dagger.internal.Factory;

public final class RuleBasedStrengthCheckerFactory implements Factory<RuleBasedStrengthChecker> {
  @Override
  public RuleBasedStrengthChecker get() {
    // Each checker returned here builds its own rule list and label map when it is constructed.
    return newInstance();
  }

  public static RuleBasedStrengthCheckerFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static RuleBasedStrengthChecker newInstance() {
    return new RuleBasedStrengthChecker();
  }

  private static final class SingletonHolder {
    static final RuleBasedStrengthCheckerFactory INSTANCE = new RuleBasedStrengthCheckerFactory();
  }
}
