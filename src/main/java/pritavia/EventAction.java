/*
 * Listener action that delivers a non-null ModuleEvent to EventHandlerListener.onEvent.
 */
package pritavia;

import modules.ModuleEvent;
import app.ui.listeners2.EventHandlerListener;

public class EventAction extends ListenerAction<EventHandlerListener> {

    private final ModuleEvent event;

    /**
     * A null event throws IllegalArgumentException, so dispatch never passes null.
     */
    public EventAction(ModuleEvent event) {
        super(EventHandlerListener.class);

        this.event = event;
        if (event == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(EventHandlerListener listener) {
        listener.onEvent(event);
    }

}
