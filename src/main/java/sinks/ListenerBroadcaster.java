package sinks;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.ListenerRegistry;
import listeners.PendingListener;

/**
 * Hands every event the connector reports to all listeners registered with it.
 */
public class ListenerBroadcaster implements EventReceiver, ListenerRegistry {

    private final List<PendingListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(PendingListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        for (PendingListener listener : listeners) {
            listener.onEvent(name, params);
        }
    }
}
