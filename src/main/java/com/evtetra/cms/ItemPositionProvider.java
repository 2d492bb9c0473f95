/*
 * Declares lookup of a module view's position; CmsScreenImpl binds its title section here.
 */
package com.evtetra.cms;

import app.module.ModuleView;

public interface ItemPositionProvider {

	int indexOf(ModuleView module);
}
