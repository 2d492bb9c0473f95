package persistence;

import app.transport.ErrorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.DeliveryDateRange2;
import transport.TransportContext;

/**
 * The event store the transport runtime component gives its runtime: it keeps each scheduled
 * event's timing data in memory, in the order stored, under the transport context it was sent
 * through. Nothing in the tree reads events back or uploads them, so it holds what it is given;
 * keeping it in memory cannot fail, so the callback is not called.
 */
public final class InMemoryEventStore implements EventStore {
    private final Map<TransportContext, List<DeliveryDateRange2>> events = new HashMap<>();

    @Override
    public synchronized void persist(
            TransportContext transportContext, DeliveryDateRange2 jobInfo, ErrorCallback callback) {
        List<DeliveryDateRange2> stored = events.get(transportContext);
        if (stored == null) {
            stored = new ArrayList<>();
            events.put(transportContext, stored);
        }
        stored.add(jobInfo);
    }
}
