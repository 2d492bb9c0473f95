/*
 * Callback receiving the full list of module items after a change.
 */
package com.evtetra.cms;

import app.converter.ModuleItem;

import java.util.List;

public interface ItemsListener {

    public void onItemsChanged(List<ModuleItem> items);
}
