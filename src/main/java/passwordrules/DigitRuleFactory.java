/*
 * Supplies DigitRule instances to Dagger through one lazily created shared factory.
 */
package passwordrules;

import dagger.internal.Factory;

public final class DigitRuleFactory implements Factory<DigitRule> {
  @Override
  public DigitRule get() {
    // Each call builds a new DigitRule, so compiled patterns are not shared between results.
    return newInstance();
  }

  public static DigitRuleFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DigitRule newInstance() {
    return new DigitRule();
  }

  private static final class SingletonHolder {
    static final DigitRuleFactory INSTANCE = new DigitRuleFactory();
  }
}
