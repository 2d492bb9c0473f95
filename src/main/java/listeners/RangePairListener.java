package listeners;

import model.LinkFactory;

/**
 * Notified with the previous and the current value.
 */

public interface RangePairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onRangePair(LinkFactory previous, LinkFactory current);
}
