package app.module;

/**
 * A callback that will be invoked when a click occurs.
 */
public interface ClickListener {
	/**
	 * Called when a click occurs.
	 */
	void onClick();
}
