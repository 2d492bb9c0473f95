package app.transport;

/**
 * Creates transports for a given payload type, encoding and encoder.
 */
public interface TransportFactory {
  <T> Transport<T> createTransport(String name, Class<T> payloadType, Encoding2 encoding, Encoder<T, byte[]> encoder);
}
