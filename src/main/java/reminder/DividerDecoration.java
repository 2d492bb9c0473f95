/*
 * Paints a divider drawable beneath every attached RecyclerView child, stretched across the
 * parent's width inside its left and right padding. It draws in onDraw, so the dividers appear
 * beneath the item views. The drawable is loaded once in the constructor and its bounds are reset
 * for each child.
 */
package reminder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources9.DrawableIds;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecoration(Resources resources) {
        divider = resources.getDrawable(DrawableIds.drawableCapW);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The cast throws ClassCastException for a child whose layout params are not
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts below the child's bottom margin. The divider's height is its intrinsic
            // height, and it is drawn after the last child too.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
