/*
 * Maps each event class to an ObjectEncoder; registerHandler returns T, so calls can chain.
 */
package app.events2;

import com.google.firebase.encoders.ObjectEncoder;

public interface EventBus<T extends EventBus<T>> {
    <U> T registerHandler(Class<U> eventClass, ObjectEncoder<? super U> eventHandler);
}
