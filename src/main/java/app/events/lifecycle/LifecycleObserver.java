/*
 * Start and stop callbacks; EventBusSubscriber registers on its bus in onStart.
 */
package app.events.lifecycle;

public interface LifecycleObserver {
    void onStart();
    void onStop();
}
