/*
 * Contract the cell adapter uses to reach its presenter: delete a row, report the row count and
 * bind a layout for a position, on top of data holder, lifecycle and cell listener roles.
 */
package app.recentsearch;

import com.evtetra.snpl.module.plp.PlpCellListener;
import com.evtetra.snpl.module.search.history.SearchHistoryModuleLayout;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface SearchHistoryView extends ModuleDataHolder, LifecycleAware, PlpCellListener {

    void deleteItem(int position);

    int size();

    void bindCell(SearchHistoryModuleLayout item, int position, long id);
}
