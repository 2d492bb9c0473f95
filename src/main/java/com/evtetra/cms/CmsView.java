/*
 * Declares the item operations a CMS screen offers for inserting, replacing, removing and updating
 * modules; CmsScreenImpl implements them over its sections.
 */
package com.evtetra.cms;

import app.converter.ModuleItem;
import app.module.ModuleView;

import java.util.List;

public interface CmsView {

	void openItem(ModuleView item);

	void closeItem(ModuleView item);

	void updateItem(ModuleItem content);

	CmsViewData getView();

	void insertItem(ModuleItem items);

	void addItemOfType(Class<? extends ModuleView> cls, ModuleItem group);

	void replaceItems(ModuleView tag, List<ModuleItem> metadata);

	void remove(String item);

	void appendItemsOfType(Class<? extends ModuleView> category, List<ModuleItem> subcategory);

    void insertItemsAt(List<ModuleItem> pageViews, int itemPositionId);

	void setItems(List<ModuleItem> categories);

	/**
	 * updateItem and setItems under the names the checkout mediators call.
	 */
	default void updateModule(ModuleItem module) {
		updateItem(module);
	}

	/**
	 * Both default methods only forward, so overriding updateItem or setItems also changes
	 * updateModule or setModules.
	 */
	default void setModules(List<ModuleItem> modules) {
		setItems(modules);
	}
}
