package app.collections;

import disposables.Disposable2;

/**
 * A sized queue that can also be disposed.
 */
public interface MutableCollection<T> extends SizedQueue<T>, Disposable2 {

}
