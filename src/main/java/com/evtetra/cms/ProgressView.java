/*
 * Declares the progress states a view switches between: hidden, loading, empty, shown.
 */
package com.evtetra.cms;

public interface ProgressView {

	public void hide();

	public void showLoading();

	public void showEmpty();

	void show();
}
