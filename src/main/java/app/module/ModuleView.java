package app.module;

import android.view.View;

/**
 * View responsible for displaying module data.
 */
@SuppressWarnings({"unused", "EmptyMethod"}) public interface ModuleView<L extends View> {
	/**
	 * @return The id of the layout for which this ModuleView is defined.
	 */
	int getLayoutId();

	/**
	 * Binds data to the view.
	 *
	 * @param view The view which presents the data.
	 * @param position The position of the data.
	 * @param layoutId The id passed along with the data.
	 */
	void bindView(L view, int position, long layoutId);

	/**
	 * Unbinds data from the view.
	 *
	 * @param view The view which presents the data.
	 */
	void unbindView(L view);

	/**
	 * Called when the view is recycled.
	 */
	void recycle();

	/**
	 * Returns the extension zone.
	 *
	 * @return The extensions zone.
	 */
	ExtensionRegistry getExtensions();

	/**
	 * A flag which allows the view to dictate if it's choosable.
	 *
	 * @return True if it's selectable.
	 */
	boolean isSelectable();

	/**
	 * A flag which allows the view to dictate if it's divider should be shown.
	 *
	 * @return True if it's divider should be shown. Defaults to true.
	 */
	default boolean shouldShowDivider() {
		// Shown by default; an implementation overrides this to hide it.
		return true;
	}
}
