/*
 * Provides a Subject<SealedState> event sink to Dagger by calling AppModule.provideEventSink on
 * each get(). Whether calls share one Subject is decided there, not here.
 */
package app.di14;

import app.result2.SealedState;

import io.reactivex.rxjava3.subjects.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSinkModule_ProvideEventSinkFactory implements Factory<Subject<SealedState>> {
    @Override
    public Subject<SealedState> get() {
        return provideEventSink();
    }

    public static EventSinkModule_ProvideEventSinkFactory create() {
        // The factory holds no state, so one instance, created when InstanceHolder is first
        // loaded, serves every caller.
        return InstanceHolder.INSTANCE;
    }

    public static Subject<SealedState> provideEventSink() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideEventSink());
    }

    private static final class InstanceHolder {
        static final EventSinkModule_ProvideEventSinkFactory INSTANCE = new EventSinkModule_ProvideEventSinkFactory();
    }
}
