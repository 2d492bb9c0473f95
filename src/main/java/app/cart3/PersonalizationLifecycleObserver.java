/*
 * Links a lifecycle owner's start and stop events to the personalization presenter. On each
 * ON_START the presenter subscribes and may resume a stored editing step, and on each ON_STOP it
 * disposes its subscriptions.
 */
package app.cart3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetra.common.di.ScreenScope;

@ScreenScope
public class PersonalizationLifecycleObserver implements LifecycleObserver {
    private final PersonalizationPresenter presenter;

    public PersonalizationLifecycleObserver(PersonalizationPresenter presenter) {
        this.presenter = presenter;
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
