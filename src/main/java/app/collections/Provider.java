package app.collections;

import io.reactivex.rxjava3.core.Observable;

/**
 * Hands out an Observable on each get call.
 */
public interface Provider<T> {
    Observable<T> get();
}
