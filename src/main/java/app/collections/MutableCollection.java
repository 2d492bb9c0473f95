/*
 * Combines the SizedQueue operations with RxJava's Disposable dispose and isDisposed.
 */
package app.collections;

import io.reactivex.rxjava3.disposables.Disposable;

public interface MutableCollection<T> extends SizedQueue<T>, Disposable {

}
