/*
 * Rebuilds the host activity's options menu whenever a CartBadgeInvalidationEvent is posted.
 * Registration is tied to resume and pause, so only a foreground activity reacts, and each
 * register is paired with an unregister, as EventBus rejects registering the same subscriber
 * twice.
 */
package feature.toggle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.checkout11.CartBadgeInvalidationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CartBadgeObserver implements LifecycleObserver {

    private AppCompatActivity activity;
    private EventBus eventBus;

    public CartBadgeObserver(AppCompatActivity activity, EventBus eventBus) {
        this.activity = activity;
        this.eventBus = eventBus;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        eventBus.unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        eventBus.register(this);
    }

    @Subscribe
    public void willRequestInvalidatingCartBadge(CartBadgeInvalidationEvent createdEvent) {
        activity.invalidateOptionsMenu();
    }
}
