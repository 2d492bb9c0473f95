package app.cms.transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.CmsDrawingCacheProvider;
import com.evtetra.cms.CmsRecyclerDrawingCacheData;
import com.evtetra.cms.DecorationHandler;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.ItemPositionProvider;
import com.evtetra.cms.SectionCallback;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.converter.ModuleItem;
import app.layout.ItemCounter;
import app.module.ItemComparator;
import app.module.ModuleView;
import app.modules.SectionedPositionMap;

import java.util.List;
import java.util.Map;

/**
 * The list section of a CMS screen: passes its committed modules to the recycler view after each
 * added item and after each rollback, and scrolls the view to a module on request. It does
 * nothing with the view while no view is set.
 */
public class ModuleListManager extends AbstractTransactionList
        implements ItemActionListener, SectionCallback, ItemPositionProvider, DecorationHandler, CmsDrawingCacheProvider {
    private CmsViewCallbacks listener;

    public ModuleListManager(final Map<String, ItemComparator> rules) {
        super(rules);
    }

    public void setListener(final CmsViewCallbacks listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            final List<ModuleView> items = getItems();
            final SectionedPositionMap positions = new SectionedPositionMap(items);
            positions.rebuild();
            listener.updateItems(items, positions);
        }
    }

    // The list position of the first item of the module at the index, or -1 for no module.
    private int positionOf(final int moduleIndex) {
        final List<ModuleView> items = getItems();
        if (moduleIndex < 0 || moduleIndex >= items.size()) {
            return -1;
        }
        int position = 0;
        for (int index = 0; index < moduleIndex; index++) {
            position += ItemCounter.Companion.count(items.get(index));
        }
        return position;
    }

    @Override
    public void onItemAdded(final ModuleView flowObjectWrapper) {
        notifyListener();
    }

    /**
     * A module that the list already shows (the same item, changed in place) keeps its place and
     * only its rows are drawn again; any other module is added as the base list adds it.
     */
    @Override
    public void onItemUpdated(final ModuleView itemView, final ModuleItem item) {
        for (int index = 0; index < pendingModules.size(); index++) {
            if (pendingModules.get(index) == item) {
                final int position = positionOf(index);
                for (int row = 0; ReferenceCheckerHelper.isNotNull(listener) && row < ItemCounter.Companion.count(getItems().get(index)); row++) {
                    listener.setOffset(position + row);
                }
                return;
            }
        }
        super.onItemUpdated(itemView, item);
    }

    @Override
    public void rollback() {
        super.rollback();
        notifyListener();
    }

    @Override
    public void onSelected(final int item) {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            listener.setPosition(positionOf(item));
        }
    }

    @Override
    public void onItemClicked(final ModuleItem adapter) {
        onSelected(getModules().indexOf(adapter));
    }

    @Override
    public void onAction(final String itemId) {
        final List<ModuleItem> modules = getModules();
        for (int index = 0; index < modules.size(); index++) {
            if (ReferenceCheckerHelper.areEqual(itemId, modules.get(index).moduleType)) {
                onSelected(index);
                return;
            }
        }
    }

    @Override
    public int indexOf(final ModuleView module) {
        return getItems().indexOf(module);
    }

    @Override
    public void addDecoration(final RecyclerView.ItemDecoration divider) {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            listener.addDecoration(divider);
        }
    }

    @Override
    public void removeDecoration(final RecyclerView.ItemDecoration divider) {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            listener.removeDecoration(divider);
        }
    }

    @Override
    public CmsRecyclerDrawingCacheData getDrawingCacheData() {
        return ReferenceCheckerHelper.isNotNull(listener) ? listener.getLayout() : null;
    }
}
