package app.events.lifecycle;

import java.util.Set;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() reads the observer set from its provider and wraps it in a new LifecycleObserverSet.
 */
public final class LifecycleObserverSetFactory implements e_2<LifecycleObserverSet> {

    private final j_2<Set<LifecycleObserver>> observersProvider;

    private LifecycleObserverSetFactory(j_2<Set<LifecycleObserver>> observersProvider) {
        this.observersProvider = observersProvider;
    }

    @Override
    public LifecycleObserverSet get() {
        return newInstance(observersProvider.get());
    }

    public static LifecycleObserverSetFactory create(j_2<Set<LifecycleObserver>> observersProvider) {
        return new LifecycleObserverSetFactory(observersProvider);
    }

    public static LifecycleObserverSet newInstance(Set<LifecycleObserver> observers) {
        return new LifecycleObserverSet(observers);
    }
}
