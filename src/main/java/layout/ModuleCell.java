package layout;

import app.layout.ItemCountProvider;

/**
 * A module shown as a run of cells: it tells how many cells it has (its item count, which the list
 * reads from the module's ItemCountProvider extension).
 */
public interface ModuleCell extends ItemCountProvider {

    int size();
}
