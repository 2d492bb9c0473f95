/*
 * Base type for actions that bind one listener interface and one callback invocation with captured
 * arguments.
 */
package pritavia;

import java.util.EventListener;

/**
 * Subclasses fix T, pass T's class to this constructor, and implement dispatch to call a single
 * method on the listener.
 */
public abstract class ListenerAction<T extends EventListener> {

    private final Class<T> listenerClass;

    /**
     * A null class throws IllegalArgumentException, so getListenerClass never returns null.
     */
    protected ListenerAction(Class<T> listenerClass) {
        this.listenerClass = listenerClass;
        if (listenerClass == null) {
            throw new IllegalArgumentException();
        }
    }

    public final Class<T> getListenerClass() {
        return listenerClass;
    }

    public abstract void dispatch(T listener);

}
