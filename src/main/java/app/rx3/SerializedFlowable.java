package app.rx3;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;

/** Can be wrapped by {@link #serialized()} so that its signals are never delivered concurrently. */
public abstract class SerializedFlowable<T> extends Flowable<T> implements org.reactivestreams.Subscriber<T>, org.reactivestreams.Publisher<T>, FlowableSubscriber<T> {

    public final SerializedFlowable<T> serialized() {
        // Avoids wrapping twice; an already serialized instance is returned as is.
        return this instanceof SerializedSubscriber ? this : new SerializedSubscriber<>(this);
    }
}
