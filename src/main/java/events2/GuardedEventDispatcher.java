/*
 * Hands a stored RumEventDispatcher to a caller's callback only when one is set and the given
 * Channel2 reports grail enabled and an active session. Otherwise the call is dropped, and a debug
 * line is logged when ProductSelection.DEBUG is on. setDispatcher and clear replace the stored
 * dispatcher.
 */
package events2;

import app.core.Channel2;

import logging.EventLogger;

import app.api.RumEventDispatcher;

public class GuardedEventDispatcher {

    private static final String TAG = ProductSelection.LOG_PREFIX + "GuardedEventDispatcher";

    private RumEventDispatcher dispatcher = null;

    /**
     * The checks run in order: dispatcher, then grail, then session. The first one that fails
     * returns, so the callback is never given a null dispatcher.
     */
    public void dispatch(Channel2 channel, Callback callback) {
        if (dispatcher == null) {
            if (ProductSelection.DEBUG) {
                EventLogger.debug(TAG, "RumEventDispatcher is not available");
            }
            return;
        }

        if (!channel.isGrailEnabled()) {
            if (ProductSelection.DEBUG) {
                EventLogger.debug(TAG, "Grail is disabled for current session");
            }
            return;
        }

        if (!channel.isSessionActive()) {
            if (ProductSelection.DEBUG) {
                EventLogger.debug(TAG, "Cannot use event dispatcher when session is inactive");
            }
            return;
        }

        callback.onEvent(dispatcher);
    }

    public void setDispatcher(RumEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * After this, dispatch drops every call until setDispatcher supplies a new one.
     */
    public void clear() {
        dispatcher = null;
    }

    public interface Callback {
        void onEvent(RumEventDispatcher dispatcher);
    }
}
