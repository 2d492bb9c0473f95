/*
 * Holds menu handlers in a list created lazily on the first add, with initial room for one. Until
 * then, remove and clear do nothing and getObservers returns an immutable empty list; afterwards
 * it returns the live list. Duplicates are allowed, and remove drops only the first equal entry.
 */
package app.cms.transactions;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.layout.MenuHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObserverList implements ObserverRegistry {
    List<MenuHandler> observers;

    public void remove(final MenuHandler listener) {
        if (observers != null) {
            observers.remove(listener);
        }
    }

    public void add(final MenuHandler listener) {
        if (observers == null) {
            this.observers = new ArrayList<MenuHandler>(1);
        }
        this.observers.add(listener);
    }

    public void clear() {
        if (!ReferenceCheckerHelper.isNullOrEmptyCollection(observers)) {
            this.observers.clear();
        }
    }


    public List<MenuHandler> getObservers() {
        return observers == null ? Collections.<MenuHandler>emptyList() : observers;
    }
}
