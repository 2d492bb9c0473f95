package refinement;

import app.converter.ModuleItem;

/**
 * Sort and refine header of the product list; the presenter removes it by its type, PLP-SORT-REFINE.
 */
public class PlpRefinementHeader extends ModuleItem {

    public PlpRefinementHeader() {
        this.moduleType = "PLP-SORT-REFINE";
        this.moduleId = "PLP-SORT-REFINE";
    }
}
