package app.module;

/**
 * Helps monitor visibility of data.
 */
@SuppressWarnings("unused") public interface VisibilityListener {

	/**
	 * Called each time the view is in view.
	 */
	void onShow();

	/**
	 * Called each time the view is no longer in view.
	 */
	void onHide();
}
