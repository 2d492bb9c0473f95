/*
 * Keeps registered ItemsListeners and calls each in registration order with the same item list;
 * duplicates are kept and called twice.
 */
package com.evtetra.cms;

import app.converter.ModuleItem;

import com.evtetra.common.di.ScreenScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ScreenScope
public class ItemsListenerHub implements ListenerRegistry {

    private List<ItemsListener> listeners = Collections.emptyList();

    @Override
    public void addListener(ItemsListener listener) {
        // The shared empty list rejects add, so the first listener swaps in a real ArrayList.
        if (listeners == Collections.EMPTY_LIST) {
            listeners = new ArrayList<>(1);
            listeners.add(listener);
        } else {
            listeners.add(listener);
        }
    }

    void notifyListeners(List<ModuleItem> items) {
        for (ItemsListener listener : listeners) {
            listener.onItemsChanged(items);
        }
    }

}
