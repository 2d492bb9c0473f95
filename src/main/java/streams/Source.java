package streams;

/**
 * Yields elements of type T; app.collections.Supplier makes a new one on each create call.
 */
public interface Source<T> {
}
