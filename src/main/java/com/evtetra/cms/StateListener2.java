/*
 * Receives the EnabledCheck state; CmsScreenImpl stores it to decide canLoadMore.
 */
package com.evtetra.cms;

public interface StateListener2 {

	void setState(EnabledCheck state);
}
