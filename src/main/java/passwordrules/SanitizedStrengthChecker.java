/*
 * Wraps another checker and rates the password only after the remover has collapsed runs of
 * repeated or consecutive characters.
 */
package passwordrules;

public class SanitizedStrengthChecker implements StrengthChecker {
    private StrengthChecker checker;
    private SequenceRemover sanitizer;

    public SanitizedStrengthChecker(StrengthChecker checker, SequenceRemover sanitizer) {
        this.checker = checker;
        this.sanitizer = sanitizer;
    }

    @Override
    public String evaluate(String passwordString) {
        // The wrapped checker sees the shortened string. For example "abcd1234" shrinks to "d4",
        // so a length-based checker rates it on 2 characters.
        String sanitizedPassword = sanitizer.removeRepeats(passwordString);
        return checker.evaluate(sanitizedPassword);
    }
}
