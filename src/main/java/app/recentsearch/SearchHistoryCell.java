/*
 * Marker type joining a module view over the search history layout with a module cell; it adds no
 * members.
 */
package app.recentsearch;

import com.evtetra.snpl.module.search.history.SearchHistoryModuleLayout;

import layout.ModuleCell;
import app.module.ModuleView;

public interface SearchHistoryCell extends ModuleView<SearchHistoryModuleLayout>, ModuleCell {

}
