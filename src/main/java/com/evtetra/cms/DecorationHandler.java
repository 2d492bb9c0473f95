package com.evtetra.cms;

import androidx.recyclerview.widget.RecyclerView;

public interface DecorationHandler {
	/**
	 * Adds or removes a list item decoration.
	 */
	void addDecoration(RecyclerView.o_2 divider);

	void removeDecoration(RecyclerView.o_2 divider);
}
