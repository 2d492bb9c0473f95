package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing beside the items of a product grid: side 1 puts the space on the items' left, side 0
 * on their right.
 */
public class LinkFactory extends RecyclerView.ItemDecoration {

    private static final float SPACING_DP = 8f;

    private final int side;
    private final int spacing;

    public LinkFactory(Context context, int side) {
        this.side = side;
        this.spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (side == 1) {
            outRect.left = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
