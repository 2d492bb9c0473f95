/*
 * Adds and removes RecyclerView item decorations; CmsScreenImpl binds its title section under it.
 */
package com.evtetra.cms;

import androidx.recyclerview.widget.RecyclerView;

public interface DecorationHandler {
	void addDecoration(RecyclerView.ItemDecoration divider);

	void removeDecoration(RecyclerView.ItemDecoration divider);
}
