/*
 * Ties the module view contract to the loading indicator layout type.
 */
package com.evtetra.cms.modules.modules.load;

import app.module.ModuleView;

public interface LoadingIndicatorModuleDelegate extends ModuleView<LoadingIndicatorModuleLayout> {
}
