/*
 * Offers yes-or-no password checks for length, digits and uppercase letters, plus a weak-pattern
 * test that combines two injected scoring rules. Each rule check reports true when that rule's
 * score is above 0.
 */
package passwordrules;

public class PasswordValidator {
    private PatternStrengthRule patternRule;
    private DigitRule digitRule;
    private EmptyStringRule emptyRule;

    public PasswordValidator(PatternStrengthRule patternRule, DigitRule digitRule, EmptyStringRule emptyRule) {
        this.patternRule = patternRule;
        this.digitRule = digitRule;
        this.emptyRule = emptyRule;
    }

    public boolean isLengthValid(String password) {
        // Accepts lengths from 8 through 23 inclusive: 8 characters pass, and 24 fail.
        return password.length() >= 8 && password.length() < 24;
    }

    public boolean isWeakPattern(String password) {
        // True if either rule scores. || short-circuits, so patternRule is not consulted when
        // emptyRule already scores.
        return emptyRule.score(password) > 0 || patternRule.score(password) > 0;
    }

    public boolean containsDigit(String password) {
        return digitRule.score(password) > 0;
    }

    public boolean containsUppercase(String password) {
        // (?s) lets "." match line breaks, so an uppercase letter after a newline still counts.
        // Only ASCII A to Z is checked.
        return password.matches("(?s).*[A-Z].*");
    }
}
