package util.pool

/**
 * Represents a supplier of results.
 * <p>
 * There is no requirement that a new or distinct result be returned each
 * time this is invoked.
 *
 * @param <T> The type of results supplied by this supplier
 */
interface Supplier<T> {

    /**
     * Returns a result.
     *
     * @return A result
     */
     fun get(): T
}
