package listeners;

import app.homepage.AccountApiBuilder;

/**
 * Notified with the previous and the current value.
 */

public interface ItemPairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onItemPair(AccountApiBuilder previous, AccountApiBuilder current);
}
