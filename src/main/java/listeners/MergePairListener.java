package listeners;

import channels.Channel2;

/**
 * Notified with the previous and the current value.
 */

public interface MergePairListener extends ModelListener {

    /**
     * This Channel2 is the merge package type, not the one in model.
     */
    void onMergePair(Channel2 previous, Channel2 current);
}
