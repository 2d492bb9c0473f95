package app.di14;

import app.result2.SealedState;

import jv0.e_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory shared through InstanceHolder. Each get() calls AppModule.provideEventSink
 * anew.
 */
public final class EventSinkModule_ProvideEventSinkFactory implements Factory<e_2<SealedState>> {
    @Override
    public e_2<SealedState> get() {
        return provideEventSink();
    }

    public static EventSinkModule_ProvideEventSinkFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static e_2<SealedState> provideEventSink() {
        return Preconditions.d(AppModule.provideEventSink());
    }

    private static final class InstanceHolder {
        static final EventSinkModule_ProvideEventSinkFactory INSTANCE = new EventSinkModule_ProvideEventSinkFactory();
    }
}
