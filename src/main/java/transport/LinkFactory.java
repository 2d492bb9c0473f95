package transport;

/**
 * A backend events are sent to: its name and the extras the runtime carries as the payload of
 * the backend's transport context (TransportRuntime.newFactory).
 */
public interface LinkFactory {
    String getName();

    byte[] getExtras();
}
