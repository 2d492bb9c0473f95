/*
 * Scores 2 when the whole password matches its pattern, compiled once in the constructor, and 0
 * otherwise.
 */
package passwordrules;

import java.util.regex.Pattern;

class EmptyStringRule implements StrengthRule {

    private Pattern pattern;

    public EmptyStringRule() {
        this.pattern = Pattern.compile("");
    }

    @Override
    public int score(String password) {
        // 2 is this rule's bit in the OR-ed score that RuleBasedStrengthChecker looks up.
        return pattern.matcher(password).matches() ? 2 : 0;
    }
}
