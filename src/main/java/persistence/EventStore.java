package persistence;

import app.transport.ErrorCallback;

import transport.DeliveryDateRange2;
import transport.TransportContext;

/**
 * Where TransportRuntime keeps each scheduled event: under the transport context it was sent
 * through (with the event's own priority), with the timing data taken when it was scheduled. A
 * failure to store it goes to the callback.
 */
public interface EventStore {
    void persist(TransportContext transportContext, DeliveryDateRange2 jobInfo, ErrorCallback callback);
}
