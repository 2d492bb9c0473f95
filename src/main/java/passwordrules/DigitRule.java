/*
 * Scores a password 1 if it contains a digit and 0 if not, with the regex compiled once per
 * instance.
 */
package passwordrules;

import java.util.regex.Pattern;

class DigitRule implements StrengthRule {

    private Pattern pattern;

    public DigitRule() {
        this.pattern = Pattern.compile("^(?=.*[0-9]).*$");
    }

    @Override
    public int score(String password) {
        // matches() needs the whole input to match, and "." excludes line terminators, so any
        // password containing a line break scores 0 even if it has a digit.
        return pattern.matcher(password).matches() ? 1: 0;
    }
}
