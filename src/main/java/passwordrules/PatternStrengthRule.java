/*
 * Scores 4 when the whole password matches its pattern and 0 otherwise, with the pattern compiled
 * once per instance.
 */
package passwordrules;

import java.util.regex.Pattern;

class PatternStrengthRule implements StrengthRule {
    
    private Pattern pattern;

    public PatternStrengthRule() {
        this.pattern = Pattern.compile("");
    }

    @Override
    public int score(String password) {
        // 4 is this rule's bit in RuleBasedStrengthChecker's OR-ed score, so it never overlaps the
        // values 1 and 2 of the other rules.
        return pattern.matcher(password).matches() ? 4: 0;
    }
}
