package app.module;

import pr.Callback;

/**
 * An interface which takes care of notifying visibility changes of content.
 */
@SuppressWarnings("unused") public interface ModuleHost extends Callback {

	/**
	 * Add a listener to track data content visibility. There can be more than one listener.
	 *
	 * @param listener Listener of visibility changes.
	 */
	void addVisibilityListener(VisibilityListener listener);

	/**
	 * Removes listener to track data content visibility.
	 *
	 * @param listener Listener of visibility changes.
	 */
	void removeVisibilityListener(VisibilityListener listener);
}
