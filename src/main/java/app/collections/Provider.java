package app.collections;

import reactive.Observable2;

/**
 * Hands out an Observable2 on each get call.
 */
public interface Provider<T> {
    Observable2<T> get();
}
