/*
 * Refinement view contract: holds module data, observes lifecycle, shows or hides refinements.
 */
package plp.refine;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

interface RefinementScreenView extends ModuleDataHolder, LifecycleAware {

    void showRefinements();

    void hideRefinements();

}
