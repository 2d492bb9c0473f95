package app.module;

/**
 * Lifecycle callback for a component.
 */
@SuppressWarnings("unused") public interface LifecycleListener {
	/**
	 * Starts the component.
	 */
	void start();

	/**
	 * Stops the component.
	 */
	void stop();
}
