/*
 * Dagger factory for EventTrigger; the factory itself is a lazily created singleton, while get and
 * newInstance return a new EventTrigger on each call.
 */
package app.checkout5;

public final class EventTriggerFactory implements dagger.internal.Factory<EventTrigger> {

    public static EventTriggerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static EventTrigger newInstance() {
        return new EventTrigger();
    }

    @Override
    public EventTrigger get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final EventTriggerFactory INSTANCE = new EventTriggerFactory();
    }
}
