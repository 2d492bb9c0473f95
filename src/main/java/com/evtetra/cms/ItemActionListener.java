/*
 * Declares callbacks for selection by position, item clicks and actions by id.
 */
package com.evtetra.cms;

import app.converter.ModuleItem;

public interface ItemActionListener {
	void onSelected(int item);
	void onItemClicked(ModuleItem adapter);
	void onAction(String itemId);
}
