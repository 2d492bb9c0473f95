/*
 * Turns the push service on or off according to network connectivity. It re-evaluates when the
 * observed lifecycle is created and whenever a personalization-agreement or push-subscription
 * change event arrives on the EventBus. The events only trigger a recheck: their contents are
 * ignored, and connectivity alone decides between enable and disable.
 */
package com.evtetra.push;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import consent.PersonalizationAgreementChange;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.evtetra.common.di.ApplicationScope;
import jx.NetworkStatus;
import app.push.PushService;

import org.greenrobot.eventbus.ThreadMode;

@ApplicationScope
public class PushLifecycleObserver implements LifecycleObserver {
    private final NetworkStatus networkStatus;
    private final PushService pushService;
    private final EventBus eventBus;

    public PushLifecycleObserver(NetworkStatus networkStatus, PushService pushService, EventBus eventBus) {
        this.networkStatus = networkStatus;
        this.pushService = pushService;
        this.eventBus = eventBus;
    }

    private void updatePushService() {
        // The call is made on every check, even when connectivity has not changed since the last
        // one.
        if (this.networkStatus.isConnected()) {
            this.pushService.enable();
        } else {
            this.pushService.disable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Registers before the first sync, so change events reach this observer from creation
        // onward.
        this.eventBus.register(this);
        updatePushService();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread even when the event is posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalizationAgreementChange(PersonalizationAgreementChange personalizationAgreementChange) {
        updatePushService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushSubscriptionChange(PushSubscriptionChangeEvent pushSubscriptionChangeEvent) {
        updatePushService();
    }
}
