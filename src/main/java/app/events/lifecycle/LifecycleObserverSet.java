/*
 * Composite observer that forwards each onStart and onStop to every observer in the injected set,
 * in the set's iteration order.
 */
package app.events.lifecycle;

import java.util.Set;

public class LifecycleObserverSet implements LifecycleObserver {

    private final Set<LifecycleObserver> observers;

    public LifecycleObserverSet(Set<LifecycleObserver> observers) {
        this.observers = observers;
    }

    @Override
    public void onStart() {
        // An exception thrown by one observer ends the loop, so the observers after it are not
        // started.
        for (LifecycleObserver observer : observers) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver observer : observers) {
            observer.onStop();
        }
    }
}
