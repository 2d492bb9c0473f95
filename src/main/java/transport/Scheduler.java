/*
 * Interface that TransportImpl hands each built send request to, with its error callback;
 * TransportRuntime implements it.
 */
package transport;

import app.transport.ErrorCallback;

interface Scheduler {
    /** Schedules an event. */
    void schedule(SendRequest eventData, ErrorCallback callback);
}
