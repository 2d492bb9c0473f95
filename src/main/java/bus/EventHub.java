package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide event hub: hands events to the default EventBus, where the subscribed screens get them.
 */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub(EventBus.getDefault());

    private final EventBus bus;

    private EventHub(EventBus bus) {
        this.bus = bus;
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.post(event);
    }

    /** Same as {@link #post}: every subscriber for the event's type gets it. */
    public void broadcast(Object event) {
        bus.post(event);
    }
}
