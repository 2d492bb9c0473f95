/*
 * A factory interface whose create method returns a streams Source of T.
 */
package app.collections;

import streams.Source;

public interface Supplier<T> {
    Source<T> create();
}
