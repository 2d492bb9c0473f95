package formatting;

import p20.ExpiryTextWatcher;

/**
 * The watcher for a card form's expiry date field: formats the typed date as MM/YY.
 */
public class DateTextWatcher extends ExpiryTextWatcher {
}
