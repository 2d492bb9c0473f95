package app.events2;

import di.d_2;

/**
 * T is the concrete bus type, so registerHandler calls can be chained.
 */
public interface EventBus<T extends EventBus<T>> {
    <U> T registerHandler(Class<U> eventClass, d_2<? super U> eventHandler);
}
