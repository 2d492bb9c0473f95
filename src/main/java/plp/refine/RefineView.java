/*
 * Display contract the RefinePresenter renders into. A render pass starts with beginRender and
 * ends with showRefineSections. Values come as rows without an event (showDeselectedValue) or as
 * clickable single-select or multi-select rows carrying a Predicate2 event.
 */
package plp.refine;

import app.layout.ColumnSpanProvider;
import app.layout.MenuHandler;
import app.module.ClickListener;
import app.module.ModuleView;
import app.module.Predicate2;
import com.evtetra.snpl.module.refine.screen.PlpRefineScreenModuleLayout;

public interface RefineView extends ModuleView<PlpRefineScreenModuleLayout>, ColumnSpanProvider, MenuHandler {
	void addMultiSelectValue(String label, String value, boolean selected, String contentDescription, Predicate2 refinementValueEvent) ;
	void showLoadedTitle(String activeContent) ;
	void showSortOption(String tag, String label, boolean activeBefore, Predicate2 event);
	void showRefineSections();
	void beginRender();
	void showDeselectedValue(String label, String value, String contentDescription);
	void showRefinementHeader(String tag, String label, boolean activeBefore, String title, Predicate2 event);
	void showEmptyState();
	void showBackCrumb(String label, ClickListener event);
	/**
	 * The presenter passes the product total count as position to hideItem and showItemLabel.
	 */
	void hideItem(int position);
        void showItemLabel(int position, String label);
	void showLimitMessage();
	void showSelectedValue(String label, String value, String tag, boolean selected, String contentDescription, Predicate2 event);
	void showFilledState();
}
