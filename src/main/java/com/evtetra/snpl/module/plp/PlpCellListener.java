/*
 * Callbacks for a product cell's click and its two URL actions.
 */
package com.evtetra.snpl.module.plp;

public interface PlpCellListener {
	void onProductClick(String id, int index, String description);

	void onSecondaryAction(String url);

	void onPrimaryAction(String url, String classCode);
}
