/*
 * A module view over PlpModuleLayout that is also a layout and view extension, which is how
 * PlpAdapter registers itself.
 */
package app.plp.module;

import app.layout.ModuleLayoutExtension;
import app.layout.ModuleViewExtension;

import app.module.ModuleView;

import com.evtetra.snpl.module.plp.PlpModuleLayout;

public interface PlpModule extends ModuleView<PlpModuleLayout>, ModuleLayoutExtension, ModuleViewExtension {
}
