/*
 * Rates a password and returns a text label; the shown implementations return "Weak", "Good",
 * "Strong" or "UNDEFINED".
 */
package passwordrules;

public interface StrengthChecker {
    String evaluate(String passwordString);
}
