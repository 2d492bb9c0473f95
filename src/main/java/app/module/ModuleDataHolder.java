package app.module;

import app.converter.ModuleItem;

/**
 * Retrieves data for a component.
 */
@SuppressWarnings("EmptyMethod") public interface ModuleDataHolder extends LifecycleListener {

	/**
	 * Refreshes data.
	 */
	void refresh();

	/**
	 * Returns the data which has been retrieved.
	 *
	 * @return The data, or null by default.
	 */
	default ModuleItem getData() {
		return null;
	}

	/**
	 * A flag which can be consulted for checking if a divider should be shown.
	 *
	 * @return True when data hasn't been ascribed or if the divider shouldn't be removed.
	 */
	default boolean shouldShowDivider() {
		// With no data the divider shows; otherwise it follows the item's removeModuleDivider
		// flag.
		ModuleItem data = getData();

		return data == null || !data.removeModuleDivider;
	}
}
