package plp.refine;

import app.layout.LifecycleAware;
import app.module.LifecycleListener;

/**
 * What the refine screen asks of its presenter: apply the chosen refinements, load the list,
 * collapse the sections. Attached and detached as the screen's lifecycle part (the screen binds it
 * under LifecycleAware), started and stopped with the module.
 */
interface ProductGallery extends LifecycleAware, LifecycleListener {

    void onApply();

    void load();

    void hideRefinements();
}
