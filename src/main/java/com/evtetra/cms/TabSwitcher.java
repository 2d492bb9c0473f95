package com.evtetra.cms;

/**
 * A screen part with tabs that a mediator can switch, looked up in the component registry.
 */
public interface TabSwitcher {

    void selectTab(int position);
}
