/*
 * Shortens a password by repeatedly deleting the first character that is followed by an equal or
 * adjacent character code, until no such pair remains.
 */
package passwordrules;

public class SequenceRemover {

    // Index of the first character followed by the same or an adjacent character, or -1.
    private int findRepeatIndex(String password) {
        int i = 0;
        for (int j = 1; j < password.length(); j++) {
            // i always trails j by one, so only neighbouring characters are compared. Strings of
            // length 0 or 1 skip the loop and return -1.
            if (password.charAt(i) == password.charAt(j) ||
                    Math.abs(password.charAt(i) - password.charAt(j)) == 1) {
                return i;
            }
            i++;
        }
        return -1;
    }

    String removeRepeats(String source) {
        StringBuilder sanitized = new StringBuilder(source);
        int repeatIndex;
        // Every deletion restarts the scan from the beginning, so the cost is quadratic. For
        // example "aab1" becomes "ab1" and then "b1", which has no qualifying pair.
        while ((repeatIndex = findRepeatIndex(sanitized.toString())) >= 0) {
            sanitized.deleteCharAt(repeatIndex);
        }
        return sanitized.toString();
    }

}
