package guide;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the guide list's rows: below each row for VERTICAL (1), on both sides of
 * each row for HORIZONTAL (0).
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int spacing;

    public SpacingDecoration(Context context, int orientation) {
        this.orientation = orientation;
        this.spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing * 2;
        } else {
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
