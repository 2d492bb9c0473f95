package listeners;

import app.mapper.GroupModuleMapper;

/**
 * Notified with the previous and the current value.
 */

public interface StatePairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onStatePair(GroupModuleMapper previous, GroupModuleMapper current);
}
