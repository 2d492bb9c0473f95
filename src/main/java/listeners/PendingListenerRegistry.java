package listeners;

import logging.Logger2;

/**
 * The registry used until the analytics connector is available: it delivers nothing, so listeners
 * registered with it receive events only once they are handed to a live registry.
 */
public class PendingListenerRegistry implements ListenerRegistry {

    @Override
    public void register(PendingListener listener) {
        Logger2.debug("Analytics connector not available yet; the listener waits for it.");
    }
}
