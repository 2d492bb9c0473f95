/*
 * Presenter contract for quick link items that adds a click handler to the module data and page
 * action contracts.
 */
package app.quicklinks;

import app.module.ModuleDataHolder;

import com.evtetra.cms.PageActions;

import cms.model.flex.FlexItem;

public interface QuickLinksItemPresenter extends ModuleDataHolder, PageActions {

	void onItemClick(FlexItem item);

}
