package app.common;

import io.reactivex.rxjava3.core.Observable;

/**
 * A stream of events of one kind, observed by whoever handles them.
 */
public interface EventStream<T> {

    Observable<T> observe();
}
