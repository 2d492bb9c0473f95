/*
 * Supplies EmptyStringRule instances to Dagger. The factory itself is one lazily created shared
 * instance.
 */
package passwordrules;

import dagger.internal.Factory;

public final class EmptyStringRuleFactory implements Factory<EmptyStringRule> {
  @Override
  public EmptyStringRule get() {
    // Builds a new rule on every call, even though create() always hands out the same factory.
    return newInstance();
  }

  public static EmptyStringRuleFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static EmptyStringRule newInstance() {
    return new EmptyStringRule();
  }

  private static final class SingletonHolder {
    static final EmptyStringRuleFactory INSTANCE = new EmptyStringRuleFactory();
  }
}
