package listeners;

import model.FieldEncoder;

/**
 * Notified with the previous and the current value.
 */

public interface TokenPairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onTokenPair(FieldEncoder previous, FieldEncoder current);
}
