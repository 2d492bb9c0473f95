/*
 * Forwards IntentRequest events from the EventBus to the LayoutRouter. It registers on the bus in
 * onStart and unregisters in onStop, so events arrive only between those two calls.
 */
package app.events.lifecycle;

import app.intent.IntentRequest;
import app.layout.LayoutRouter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EventBusSubscriber implements LifecycleObserver {
    private final org.greenrobot.eventbus.EventBus eventBus;
    private final LayoutRouter layoutRouter;

    public EventBusSubscriber(org.greenrobot.eventbus.EventBus eventBus, LayoutRouter layoutRouter) {
        this.eventBus = eventBus;
        this.layoutRouter = layoutRouter;
    }

    @Override
    public void onStart() {
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread. The request code both selects the layout and is
     * passed to that layout's update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntentRequest intentRequest) {
        layoutRouter.findLayout(intentRequest.requestCode).update(intentRequest.requestCode, intentRequest.flags, intentRequest.intent);
    }
}
