/*
 * Combines module data holding and lifecycle callbacks into a single presenter type.
 */
package app.plp;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface PlpHeaderContract extends ModuleDataHolder, LifecycleAware {
}
