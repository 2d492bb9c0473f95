package guide;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the gap GuideHelper.createSectionMap gives for a row's view type above each section
 * header row of the guide list.
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration {

    private final SparseIntArray sectionGaps;

    public HeaderDecoration(SparseIntArray sectionGaps) {
        this.sectionGaps = sectionGaps;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position == 0) {
            return;
        }
        outRect.top = sectionGaps.get(adapter.getItemViewType(position), 0);
    }
}
