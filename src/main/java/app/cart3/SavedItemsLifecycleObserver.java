/*
 * Ties SavedItemsInteractor to a lifecycle owner. The interactor starts listening for item-add
 * events when the owner starts and stops when it stops.
 */
package app.cart3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetra.common.di.ScreenScope;

@ScreenScope
public class SavedItemsLifecycleObserver implements LifecycleObserver {
    private SavedItemsInteractor interactor;

    public SavedItemsLifecycleObserver(SavedItemsInteractor interactor) {
        this.interactor = interactor;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)

    public void onStart() {
        // start subscribes to the view's events and keeps the subscription. The interactor's stop
        // disposes that subscription, so ON_START must arrive before ON_STOP.
        interactor.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.stop();
    }

}
