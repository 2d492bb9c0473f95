package transport;

/**
 * An event's name and extras as TransportRuntime stores them with the event's timing data. Nothing
 * reads them back yet.
 */
public final class FieldEncoder {
    private final String name;
    private final byte[] extras;

    public FieldEncoder(String name, byte[] extras) {
        this.name = name;
        this.extras = extras;
    }
}
