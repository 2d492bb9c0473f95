package com.evtetra.common.interfaces;

/**
 * Used to signal that specific events will no longer be handled and should be discarded.
 */
public interface Disposable {
    /**
     * Disposes the subscribed event
     */
    void dispose();
}
