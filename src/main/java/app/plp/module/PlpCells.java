/*
 * Data source for PlpAdapter: it reports the cell count and fills each cell, receiving the
 * adapter's moduleId as the long.
 */
package app.plp.module;

import app.module.ModuleDataHolder;

import com.evtetra.snpl.module.plp.PlpCellBinder;
import com.evtetra.snpl.module.plp.PlpCellListener;

public interface PlpCells extends ModuleDataHolder, PlpCellListener {
    int size();

    void bindCell(PlpCellBinder binderFacade, int position, long l);
}
