package plp.refine;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.TextView;

import app.layout.ColumnSpanProvider;
import app.layout.MenuHandler;
import app.module.ClickListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import app.module.Predicate2;
import app.modules.PositionMap;
import app.plp5.LayoutIds;
import app.plp5.StringIds;

import com.evtetra.cms.CmsScreen;
import com.evtetra.cms.CmsViewImpl;
import com.evtetra.cms.StyleIds;
import com.evtetra.snpl.module.refine.screen.PlpRefineScreenModuleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list's refine screen: a module on PlpRefineScreenModuleLayout that its presenter
 * (linked both ways by RefinementScreenPresenter) renders into. A render pass (beginRender, the
 * section methods, showRefineSections) collects one row per call - the title, the back crumb, the
 * sort and refinement headers (section headers, each expanded while its event holds it) and the
 * values (checkable rows) - and hands them at its end to the layout's CMS list (refineCms). Tapping a row with an event asks the event to
 * take the toggled state and keeps it only when the event accepts it. The screen covers the product
 * list (the overlay group); its CMS list gets its own CMS screen, and the last row, a button,
 * applies the choice (closes the screen).
 */
public class StockAvailability implements RefineView {

    /** The presenter that renders into this view; set by RefinementScreenPresenter. */
    ProductGallery presenter;

    private final ExtensionRegistry extensions = new ExtensionRegistryImpl();
    private final List<ModuleView> rows = new ArrayList<>();
    private PlpRefineScreenModuleLayout layout;
    private final CmsScreen listScreen;
    private final String applyText;
    private final String sortText;
    private boolean loaded;

    public StockAvailability(CmsScreen listScreen, String applyText, String sortText) {
        this.listScreen = listScreen;
        this.applyText = applyText;
        this.sortText = sortText;
        // Bound so the screen can ask this module for its column span and menu.
        extensions.bind(ColumnSpanProvider.class, this);
        extensions.bind(MenuHandler.class, this);
        extensions.bind(ColumnSpanProvider.Mode.class, () -> ColumnSpanProvider.Mode.OVERLAY);
    }

    @Override
    public int getLayoutId() {
        return StringIds.module_view_sort_refine;
    }

    @Override
    public void bindView(PlpRefineScreenModuleLayout view, int position, long layoutId) {
        this.layout = view;
        refineList().setPresenter(listScreen);
        refineList().setupSpanCount(1);
        showRefineSections();
        // The presenter is attached before the module is shown: the first showing loads the list.
        if (!loaded) {
            loaded = true;
            presenter.load();
        }
    }

    @Override
    public void unbindView(PlpRefineScreenModuleLayout view) {
        this.layout = null;
    }

    @Override
    public void recycle() {
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return extensions;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    /** The screen takes the CMS grid's two columns, as the other full-screen module (WebViewModule) does. */
    @Override
    public int getColumnSpan() {
        return 2;
    }

    /** The refine screen adds no menu items of its own (the tree holds no menu for it). */
    @Override
    public void inflateMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void beginRender() {
        rows.clear();
    }

    /** The title row; the record count (position) is not shown, no text for it is given. */
    @Override
    public void showItemLabel(int position, String label) {
        rows.add(new Row(HEADER, null, label, label, false, null, null));
    }

    /** No title row is added in this pass. */
    @Override
    public void hideItem(int position) {
    }

    @Override
    public void showBackCrumb(String label, ClickListener event) {
        rows.add(new Row(LINK, null, label, label, false, null, event));
    }

    /** The sort section's header shows its name over the chosen sort order's label. */
    @Override
    public void showSortOption(String tag, String label, boolean activeBefore, Predicate2 event) {
        String text = sortText + "\n" + label;
        rows.add(new Row(HEADER, tag, text, text, activeBefore, event, null));
    }

    /** The header shows the refinement's label over the joined labels of its selected values. */
    @Override
    public void showRefinementHeader(String tag, String label, boolean activeBefore, String title, Predicate2 event) {
        String text = title == null || title.isEmpty() ? label : label + "\n" + title;
        rows.add(new Row(HEADER, tag, text, text, activeBefore, event, null));
    }

    @Override
    public void showSelectedValue(String label, String value, String tag, boolean selected, String contentDescription, Predicate2 event) {
        rows.add(new Row(VALUE, null, value, contentDescription, selected, event, null));
    }

    @Override
    public void addMultiSelectValue(String label, String value, boolean selected, String contentDescription, Predicate2 refinementValueEvent) {
        rows.add(new Row(VALUE, null, value, contentDescription, selected, refinementValueEvent, null));
    }

    /** A value shown without an event: it cannot be tapped. */
    @Override
    public void showDeselectedValue(String label, String value, String contentDescription) {
        rows.add(new Row(VALUE, null, value, contentDescription, false, null, null));
    }

    /** Nothing is shown: the tree gives no text for the selection limit. */
    @Override
    public void showLimitMessage() {
    }

    @Override
    public void showRefineSections() {
        CmsViewImpl list = refineList();
        if (list == null || list.getPanelView() == null) {
            return;
        }
        final List<ModuleView> shown = new ArrayList<>(rows);
        shown.add(new Row(com.evtetra.R.layout.refine_apply_button, null, applyText, applyText, false, null, () -> presenter.onApply()));
        list.getPanelView().updateItems(shown, new PositionMap() {
            @Override
            public PositionInfo locate(int position) {
                return position >= 0 && position < shown.size() ? PositionInfo.obtain(0, position) : NONE;
            }

            @Override
            public int size() {
                return shown.size();
            }
        });
    }

    /** Scrolls the list to the header of the expanded section (sort or a refinement), if any. */
    @Override
    public void showLoadedTitle(String activeContent) {
        CmsViewImpl list = refineList();
        if (activeContent == null || list == null || list.getPanelView() == null) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (activeContent.equals(((Row) rows.get(i)).tag)) {
                list.getPanelView().setPosition(i);
                return;
            }
        }
    }

    @Override
    public void showEmptyState() {
        CmsViewImpl list = refineList();
        if (list != null) {
            list.showEmpty();
        }
    }

    @Override
    public void showFilledState() {
        CmsViewImpl list = refineList();
        if (list != null) {
            list.show();
        }
    }

    private CmsViewImpl refineList() {
        return layout == null ? null : (CmsViewImpl) layout.findViewById(LayoutIds.refineCms);
    }

    /** The rows' layouts: a section header, a tappable text row, a checkable value. */
    private static final int HEADER = com.evtetra.R.layout.list_item_header;
    private static final int LINK = com.evtetra.R.layout.list_item_row;
    private static final int VALUE = StyleIds.checkableItem;

    /**
     * One row of the refine list on its layout (a header, a text row, a checkable value or the
     * button): its text, spoken description, checked (a header: expanded) state, and the event
     * (toggle) or listener (click) it runs when tapped, if any.
     */
    static final class Row implements ModuleView<TextView> {
        private final int layoutId;
        final String tag;
        private final String text;
        private final String contentDescription;
        private boolean checked;
        private final Predicate2 event;
        private final ClickListener listener;
        private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

        Row(int layoutId, String tag, String text, String contentDescription, boolean checked, Predicate2 event, ClickListener listener) {
            this.layoutId = layoutId;
            this.tag = tag;
            this.text = text;
            this.contentDescription = contentDescription;
            this.checked = checked;
            this.event = event;
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void bindView(final TextView view, int position, long layoutId) {
            view.setText(text);
            if (view instanceof CheckedTextView) {
                ((CheckedTextView) view).setChecked(checked);
                // A recycled row shows its own state at once, not the check mark's animation from the last one.
                view.jumpDrawablesToCurrentState();
            }
            view.setContentDescription(contentDescription);
            if (event == null && listener == null) {
                view.setOnClickListener(null);
                view.setClickable(false);
                return;
            }
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick();
                    return;
                }
                if (event.test(!checked)) {
                    checked = !checked;
                    if (view instanceof CheckedTextView) {
                        ((CheckedTextView) view).setChecked(checked);
                    }
                }
            });
        }

        @Override
        public void unbindView(TextView view) {
            view.setOnClickListener(null);
        }

        @Override
        public void recycle() {
        }

        @Override
        public ExtensionRegistry getExtensions() {
            return extensions;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }
    }
}
