package listeners;

import channels.Channel2;

/**
 * Notified with the previous and the current value.
 */

public interface ValuePairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onValuePair(Channel2 previous, Channel2 current);
}
