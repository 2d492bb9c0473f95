package app.rx3;

import iu0.f_2;
import iu0.g_2;

/** Can be wrapped by {@link #serialized()} so that its signals are never delivered concurrently. */
public abstract class SerializedFlowable<T> extends f_2<T> implements i11.b_2, i11.a_2, g_2<T> {

    public final SerializedFlowable<T> serialized() {
        // Avoids wrapping twice; an already serialized instance is returned as is.
        return this instanceof SerializedSubscriber ? this : new SerializedSubscriber<>(this);
    }
}
