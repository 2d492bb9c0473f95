package app.tracking.events;

import ui.TrackingPayload;

/**
 * Chains error handlers: each is asked in turn, and the first that handles the error ends the
 * chain.
 */
public class TrackingEventImpl implements TrackingPayload {

    private final TrackingPayload[] handlers;

    public TrackingEventImpl(TrackingPayload[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public boolean handle(Throwable t) {
        for (TrackingPayload handler : handlers) {
            if (handler != null && handler.handle(t)) {
                return true;
            }
        }
        return false;
    }
}
