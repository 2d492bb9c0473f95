/*
 * Declares a callback for a change to a range of item positions with a payload.
 */
package com.evtetra.cms;

public interface ItemRangeListener {

	void onItemRangeChanged(int positionStart, int itemCount, int payload);
}
