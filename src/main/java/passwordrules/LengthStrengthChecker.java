/*
 * Rates any password shorter than 8 characters as "Weak" and returns "UNDEFINED" for all others.
 */
package passwordrules;

public class LengthStrengthChecker implements StrengthChecker {
    @Override
    public String evaluate(String passwordString) {
        // Passing null throws NullPointerException. For example "abc" (length 3) gives "Weak" and
        // an 8-character password gives "UNDEFINED".
        if (passwordString.length() >= 0 && passwordString.length() < 8) {
            return "Weak";
        }

        return "UNDEFINED";
    }
}
