package app.transport;

/**
 * Turns a payload of type T into the form U that a transport sends.
 */
public interface Encoder<T, U> {
  U apply(T input);
}
