package app.module;

/**
 * Callback during scrolling events.
 */
@SuppressWarnings("unused") public interface ScrollListener {
	/**
	 * Called when the scroll position changes.
	 *
	 * @param left The current horizontal scroll origin.
	 * @param top The current vertical scroll origin.
	 * @param oldLeft The previous horizontal scroll origin.
	 * @param oldTop The previous vertical scroll origin.
	 */
	void onScrolled(int left, int top, int oldLeft, int oldTop);
}
