/*
 * Operations a CMS list view exposes to its controller. They cover adapter and range listener
 * wiring, position, offset, count, and enabled and visible state. They also add and remove item
 * decorations, expose the drawing cache data, and read or replace the module views together with a
 * PositionMap selection.
 */
package app.cms.transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.CmsRecyclerDrawingCacheData;
import com.evtetra.cms.ItemRangeListener;

import app.module.ModuleView;

import app.modules.PositionMap;

import java.util.List;

public interface CmsViewCallbacks {
    void setAdapter(ItemRangeListener listener);

    void setListener(ItemRangeListener listener);

    void setPosition(int offset);

    void setEnabled(boolean enabled);

    List<ModuleView> getItems();

    /** The search result counter's name for {@link #getItems}. */
    default List<ModuleView> getModuleViews() {
        return getItems();
    }

    void addDecoration(RecyclerView.ItemDecoration decoration);

    void removeDecoration(RecyclerView.ItemDecoration decoration);

    void setOffset(int offset);

    void updateItems(List<ModuleView> items, PositionMap selection);

    void setVisible(boolean visible);

    CmsRecyclerDrawingCacheData getLayout();

    void setCount(int count);

    PositionMap getSelection();
}
