package app.module;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whoever implements a host is responsible with notifying view visibility changes.
 */
@SuppressWarnings("WeakerAccess") public class ModuleHostImpl implements ModuleHost {
	/**
	 * Stores all registered listeners, one per listener class.
	 */
	final Map<Class<?>, VisibilityListener> listeners = new ConcurrentHashMap<>();

	@Override public void addVisibilityListener(VisibilityListener listener) {
		// Keyed by the listener class, so a second listener of the same class replaces the first.
		listeners.put(listener.getClass(), listener);
	}

	@Override public void removeVisibilityListener(VisibilityListener listener) {
		// Removes whichever listener of that class is stored, even if it is not this instance.
		listeners.remove(listener.getClass());
	}

	/**
	 * An error shows the content and a success hides it; both notify every listener.
	 */
	@Override public void onError(int code) {
		notifyShown();
	}

	@Override public void onSuccess(Object result) {
		notifyHidden();
	}

	public void notifyHidden() {
		// Iterating the ConcurrentHashMap allows listeners to be added or removed during the
		// notification.
		for (VisibilityListener listener : listeners.values()) {
			listener.onHide();
		}
	}

	public void notifyShown() {
		for (VisibilityListener listener : listeners.values()) {
			listener.onShow();
		}
	}
}
