package streams;

/**
 * Takes the elements of type T that a stream hands on (app.collections.Filter is one).
 */
public interface Receiver<T> {
}
