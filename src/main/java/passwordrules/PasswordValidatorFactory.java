/*
 * Builds PasswordValidator for Dagger from three rule providers.
 */
package passwordrules;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordValidatorFactory implements Factory<PasswordValidator> {
  private final Provider<PatternStrengthRule> patternRuleProvider;

  private final Provider<DigitRule> digitRuleProvider;

  private final Provider<EmptyStringRule> emptyRuleProvider;

  private PasswordValidatorFactory(Provider<PatternStrengthRule> patternRuleProvider,
      Provider<DigitRule> digitRuleProvider, Provider<EmptyStringRule> emptyRuleProvider) {
    this.patternRuleProvider = patternRuleProvider;
    this.digitRuleProvider = digitRuleProvider;
    this.emptyRuleProvider = emptyRuleProvider;
  }

  @Override
  public PasswordValidator get() {
    // Calls every provider on each get, so each validator gets whatever instances the rule
    // bindings return then.
    return newInstance(patternRuleProvider.get(), digitRuleProvider.get(), emptyRuleProvider.get());
  }

  public static PasswordValidatorFactory create(Provider<PatternStrengthRule> patternRuleProvider,
      Provider<DigitRule> digitRuleProvider, Provider<EmptyStringRule> emptyRuleProvider) {
    return new PasswordValidatorFactory(patternRuleProvider, digitRuleProvider, emptyRuleProvider);
  }

  /**
   * Parameters are typed Object and cast back, so this method can be called from code that cannot
   * name the package-private rule classes. Passing any other type throws ClassCastException at the
   * cast.
   */
  public static PasswordValidator newInstance(Object patternRule, Object digitRule,
      Object emptyRule) {
    return new PasswordValidator((PatternStrengthRule) patternRule, (DigitRule) digitRule, (EmptyStringRule) emptyRule);
  }
}
