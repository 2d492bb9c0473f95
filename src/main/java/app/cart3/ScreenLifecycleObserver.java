/*
 * Forwards lifecycle events to CartPresenter: start on ON_START, refreshIfActive on ON_RESUME and
 * stop on ON_STOP. The Android lifecycle delivers ON_START before ON_RESUME, so the presenter
 * starts before any refresh.
 */
package app.cart3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ScreenLifecycleObserver implements LifecycleObserver {
    private final CartPresenter presenter;

    public ScreenLifecycleObserver(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        presenter.refreshIfActive();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        presenter.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        presenter.stop();
    }

}
