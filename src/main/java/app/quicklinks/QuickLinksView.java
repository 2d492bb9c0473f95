/*
 * View contract for the quick links module: a module view over its layout that can also receive
 * the list of items to show.
 */
package app.quicklinks;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.quicklinks.QuickLinksModuleLayout;

import cms.model.flex.FlexItem;

import java.util.List;

public interface QuickLinksView extends ModuleView<QuickLinksModuleLayout> {

	void setItems(List<FlexItem> items);

}
