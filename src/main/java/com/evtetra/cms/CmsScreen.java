package com.evtetra.cms;

import app.listing.tracking.ResultCallback;
import app.module.ActionHandler2;

public interface CmsScreen extends StateHolder {

	/**
	 * True when loading is enabled; otherwise the result of detaching all items decides.
	 */
	boolean canLoadMore();

	void setProgressView(ProgressView progress);

	/**
	 * Binds the view listener.
	 */
	void setScrollListener(TextListener listener);

	void onAttachedToWindow();

	void onDetachedFromWindow();

	/**
	 * Binds the action handler to the visibility controllers.
	 */
	void bindState(ActionHandler2 listener);

	/**
	 * When clear is false, the sections are rebound and the view attached later.
	 */
	void render(CmsViewData view, boolean clear);

	void start();

	void stop();

	void reset();

	void setFooter(ResultCallback controller);
}
