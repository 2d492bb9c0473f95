/*
 * Rates a password by length first and asks the rule-based checker only when the length check
 * gives no verdict.
 */
package passwordrules;

public class FallbackStrengthChecker implements StrengthChecker {

    private final LengthStrengthChecker lengthChecker;
    private final RuleBasedStrengthChecker ruleChecker;

    public FallbackStrengthChecker(LengthStrengthChecker lengthChecker, RuleBasedStrengthChecker ruleChecker) {
        this.lengthChecker = lengthChecker;
        this.ruleChecker = ruleChecker;
    }

    @Override
    public String evaluate(String passwordString) {
        // A password shorter than 8 characters returns "Weak" here without ever reaching the
        // rules.
        String strength = lengthChecker.evaluate(passwordString);
        if ("UNDEFINED".equals(strength)) {
            // Runs only on the "UNDEFINED" sentinel. The rule checker can itself return
            // "UNDEFINED", and that value is passed on unchanged.
            strength = ruleChecker.evaluate(passwordString);
        }
        return strength;
    }
}
