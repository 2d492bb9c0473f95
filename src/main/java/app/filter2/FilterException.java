/*
 * Checked exception that only carries a message, which is passed straight to Exception.
 */
package app.filter2;

public class FilterException extends Exception {

    public FilterException(String message) {
        super(message);
    }

}
