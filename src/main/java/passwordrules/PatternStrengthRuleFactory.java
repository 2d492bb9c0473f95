/*
 * Supplies PatternStrengthRule instances to Dagger through a lazily created shared factory.
 */
package passwordrules;

import dagger.internal.Factory;

public final class PatternStrengthRuleFactory implements Factory<PatternStrengthRule> {
  @Override
  public PatternStrengthRule get() {
    // A new rule per call. The shared part is only the factory returned by create().
    return newInstance();
  }

  public static PatternStrengthRuleFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PatternStrengthRule newInstance() {
    return new PatternStrengthRule();
  }

  private static final class SingletonHolder {
    static final PatternStrengthRuleFactory INSTANCE = new PatternStrengthRuleFactory();
  }
}
