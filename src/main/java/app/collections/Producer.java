/*
 * A Callable whose call method declares no checked exception, so callers need no try block.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface Producer<T> extends Callable<T> {
    @Override
    T call();
}
