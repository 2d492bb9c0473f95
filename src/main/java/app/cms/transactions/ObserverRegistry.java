/*
 * Contract for adding, removing and clearing registered menu handlers.
 */
package app.cms.transactions;

import app.layout.MenuHandler;

public interface ObserverRegistry {

    void remove(MenuHandler listener);

    void add(MenuHandler listener);

    void clear();

}
