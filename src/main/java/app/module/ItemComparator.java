package app.module;

import app.converter.ModuleItem;

/**
 * Helper for comparing items.
 */
public interface ItemComparator {

	/**
	 * Identity uses equals, and contents are never reported the same, so equal items are always
	 * treated as changed.
	 */
	ItemComparator DEFAULT = new ItemComparator() {
		@Override
		public boolean areItemsTheSame(ModuleItem first, ModuleItem second) {
			return first.equals(second);
		}

		@Override
		public boolean areContentsTheSame(ModuleItem first, ModuleItem second) {
			return false;
		}
	};

	/**
	 * Compares two items to establish if they are the same.
	 */
	boolean areItemsTheSame(ModuleItem first, ModuleItem second);

	/**
	 * Compares two items to establish if they are equal.
	 *
	 * @param first A ModuleItem to compare equality with the item received as second arg.
	 * @param second A ModuleItem to compare equality with the item received as first arg.
	 *
	 * @return True if the two items are equal, otherwise false.
	 */
	boolean areContentsTheSame(ModuleItem first, ModuleItem second);
}
