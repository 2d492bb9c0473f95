/*
 * Replaces one view, or the contents of groups, with views converted from module items and spread
 * across groups by mode. resolveAndSort converts and sorts the items and rewrites the item list to
 * match, so views.get(i) and items.get(i) stay paired. distribute then walks the groups in order,
 * takes the run of sorted views that belongs to each one, and commits each group through
 * applyChanges.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DistributeOperation extends AttachmentOperation {

    private final List<ModuleItem> items;
    private final ModuleView item;

    private final boolean clearFirst;
    private final int index;

    public DistributeOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            ModuleView item, List<ModuleItem> items, boolean clearFirst, int index) {
        super(host, converter, groups);
        this.item = item;
        this.items = items;
        this.clearFirst = clearFirst;
        this.index = index;
    }

    /**
     * Modifies inputItems in place: entries that fail to convert are removed, and the rest are
     * rewritten in the sorted views' order. Collections.sort is stable, so views of equal mode
     * keep their input order.
     */
    List<ModuleView> resolveAndSort(List<ModuleItem> inputItems) {
        List<ModuleView> views = new ArrayList<>(inputItems.size());
        Map<ModuleView, ModuleItem> map = new HashMap<>();

        for (Iterator<ModuleItem> it = inputItems.iterator(); it.hasNext(); ) {
            ModuleItem item = it.next();
            ModuleView view = converter.convert(item);

            //Can't create a view from item, remove it
            if (view == null) {
                it.remove();
                continue;
            }

            views.add(view);
            map.put(view, item);
        }
        Collections.sort(views, ModeComparator.INSTANCE);

        //Update source
        inputItems.clear();
        for (ModuleView view : views) {
            inputItems.add(map.get(view));
        }

        return views;
    }

    public void distribute() {
        List<ModuleView> views = resolveAndSort(items);
        int viewIndex = 0;

        int groupIndex = -1;
        for (TransactionalTransactionList group : groups) {
            groupIndex++;

            // A group already in a transaction is skipped entirely: it is not begun, changed or
            // committed here.
            if (group.isInTransaction()) {
                continue;
            }

            group.begin();

            int itemIndex = -1;
            int targetIndex = -1;

            // targetIndex keeps the position the replaced view held, so new views for this group
            // are inserted there instead of applied as updates.
            if (item != null && group == groupFor(item)) {
                targetIndex = group.onItemRemoved(item); //Remove previous item in mode
            }

            // Without clearFirst no group is cleared. With it, the group at index is cleared up
            // front and any other group only when its first new view arrives, so groups that
            // receive no views keep their contents.
            boolean cleared = !clearFirst;
            if (clearFirst && index == groupIndex) {
                group.clear();
                cleared = true;
            }

            for (; viewIndex < views.size(); viewIndex++) {
                ModuleView newView = views.get(viewIndex);

                // Views are sorted by the same mode that selects the group, so the loop stops at
                // the first view belonging to a later group and leaves it for that group's pass.
                if (group != groupFor(newView)) {
                    break;
                }

                if (!cleared) {
                    group.clear();
                    cleared = true;
                }

                if (targetIndex == -1) {
                    group.onItemUpdated(newView, items.get(viewIndex));
                } else {
                    // The pre-increment makes the first insert land at targetIndex itself: a view
                    // removed from position 2 followed by three new views puts them at 2, 3 and 4.
                    group.onItemInserted(targetIndex + (++itemIndex), newView, items.get(viewIndex));
                }
            }
            applyChanges(group);
        }
    }

}
