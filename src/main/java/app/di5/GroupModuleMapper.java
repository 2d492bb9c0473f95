package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Module behind GridLayoutManagerFactory: the grid layout manager for a list laid out in the given
 * number of columns.
 */
final class GroupModuleMapper {

    private GroupModuleMapper() {
    }

    static RecyclerView.LayoutManager createLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }
}
