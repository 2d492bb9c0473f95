/*
 * Dagger factory for LifecycleObserverSet. get() reads the observer set from its provider and
 * wraps it through newInstance, so each call returns a new composite over whatever set the
 * provider supplies at that moment.
 */
package app.events.lifecycle;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifecycleObserverSetFactory implements Factory<LifecycleObserverSet> {

    private final Provider<Set<LifecycleObserver>> observersProvider;

    private LifecycleObserverSetFactory(Provider<Set<LifecycleObserver>> observersProvider) {
        this.observersProvider = observersProvider;
    }

    @Override
    public LifecycleObserverSet get() {
        // The set is passed through as it is, and the composite keeps that same reference.
        return newInstance(observersProvider.get());
    }

    public static LifecycleObserverSetFactory create(Provider<Set<LifecycleObserver>> observersProvider) {
        return new LifecycleObserverSetFactory(observersProvider);
    }

    public static LifecycleObserverSet newInstance(Set<LifecycleObserver> observers) {
        return new LifecycleObserverSet(observers);
    }
}
