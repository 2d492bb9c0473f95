/*
 * Accepts ItemsListeners to be told when the module items change.
 */
package com.evtetra.cms;

public interface ListenerRegistry {

    public void addListener(ItemsListener listener);

}
