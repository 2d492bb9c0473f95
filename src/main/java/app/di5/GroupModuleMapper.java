package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.DimenIds;
import com.evtetra.common.utils.GridItemDecoration;

/**
 * The module behind GridLayoutManagerFactory. As with the app's other "layout manager" providers
 * (app.di.LayoutManagerFactory, ContextLayoutManagerFactory), what it provides is an item
 * decoration: the grid's item spacing, as the CMS grids space their cells.
 */
public final class GroupModuleMapper {

    private GroupModuleMapper() {
    }

    /**
     * The decoration reads the span count from the grid's layout manager each time it lays out,
     * so the given count is not held here.
     */
    public static RecyclerView.ItemDecoration createLayoutManager(Context context, int spanCount) {
        return GridItemDecoration.builder(context).setPixelOffset(DimenIds.itemSpacing).build();
    }
}
