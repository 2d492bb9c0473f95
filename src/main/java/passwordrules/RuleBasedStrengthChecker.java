/*
 * Rates a password by combining every rule's score into one key and looking up that key's label.
 */
package passwordrules;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleBasedStrengthChecker implements StrengthChecker {

    // Labels keyed by the OR-ed scores of all rules.
    private Map <Integer, String> labels = new HashMap<Integer, String>() {{
        put(2, "Weak");
        put(1, "Weak");
        put(3, "Good");
        put(5, "Good");
        put(7, "Strong");
    }};

    private List<StrengthRule> rules = new ArrayList<StrengthRule>() {{
        // These rules are created by this class itself, not injected, so each checker holds its
        // own three rule instances.
        add(new DigitRule());
        add(new EmptyStringRule());
        add(new PatternStrengthRule());
    }};

    public RuleBasedStrengthChecker() { }

    @Override
    public String evaluate(String passwordString) {
        int score = 0;
        for (StrengthRule rule : rules) {
            // The rules score 1, 2 and 4, which are distinct bits, so OR gives the same value as a
            // sum. For example, digit plus pattern gives 1|4 = 5, which is "Good", and all three
            // give 7, which is "Strong".
            score |= rule.score(passwordString);
        }

        // Scores with no entry (0, 4 and 6) give null. The label is returned only when
        // hasNonBlankText accepts it, and "UNDEFINED" otherwise.
        String label = labels.get(score);
        return ReferenceCheckerHelper.hasNonBlankText(label) ? label: "UNDEFINED";
    }
}
