/*
 * Module view type for the header, bound to HeaderComponentModuleLayout.
 */
package header;

import app.module.ModuleView;

import com.evtetra.cms.modules.components.header.HeaderComponentModuleLayout;

public interface HeaderComponentView extends ModuleView<HeaderComponentModuleLayout> {
}
