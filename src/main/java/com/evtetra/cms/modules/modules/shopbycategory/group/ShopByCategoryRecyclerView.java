/*
 * RecyclerView whose height follows the item at the snap helper's current position. onMeasure
 * replaces the incoming height spec with that item's measured height, and when a scroll settles it
 * requests a layout so the height catches up. setPagerSnapHelper must be called before the first
 * measure, because resolveHeightSpec uses the helper without a null check. On restore it moves the
 * saved anchor by one position, through reflection, before handing the state to super.
 */
package com.evtetra.cms.modules.modules.shopbycategory.group;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ReflectionUtil;

import logging.Logger2;
import app.checkout5.PagedSnapHelper;

import java.lang.reflect.Field;

public class ShopByCategoryRecyclerView extends RecyclerView {

    /**
     * Supplies the current position for measuring and for the post-scroll relayout.
     */
    private PagedSnapHelper pagerSnapHelper;

    public ShopByCategoryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopByCategoryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns an EXACTLY spec of the current item's natural height. If there is no position, no
     * layout manager, no view or a zero height, the caller's spec is returned unchanged.
     */
    private int resolveHeightSpec(int widthSpec, int heightSpec) {
        final int currentPositionIndex = pagerSnapHelper.computeCurrentPosition(this);
        if (currentPositionIndex != RecyclerView.NO_POSITION && ReferenceCheckerHelper.isNotNull(getLayoutManager())) {
            // find the view
            final View currentPositionView = getLayoutManager().findViewByPosition(currentPositionIndex);
            // measure the width and height
            if (ReferenceCheckerHelper.isNotNull(currentPositionView)) {
                // Measuring with the list's width spec and an UNSPECIFIED height makes the child
                // report its natural height. For example, 240 px becomes an EXACTLY spec of 240.
                currentPositionView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                final int resolvedHeightSpec = currentPositionView.getMeasuredHeight();
                if (resolvedHeightSpec > 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(resolvedHeightSpec, View.MeasureSpec.EXACTLY);
                }
            }
        }
        return heightSpec;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == 0) { // Scrolling finished
            // Unlike onMeasure, this path tolerates a snap helper that has not been set yet.
            if (pagerSnapHelper != null && pagerSnapHelper.computeCurrentPosition(this) != RecyclerView.NO_POSITION) {
                requestLayout(); // force update the measurements and layout to get the correct size
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // override the given heightSpec to match the child height
        super.onMeasure(widthSpec, resolveHeightSpec(widthSpec, heightSpec));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        try {
            // Reads the layout manager's saved fields by name. If any lookup or access throws, the
            // error is logged and super still restores the state unedited.
            final Object layoutState = ReflectionUtil.getFieldValue(state, "mLayoutState");

            final Field mAnchorOffset = ReflectionUtil.getDeclaredField2(layoutState, "mAnchorOffset");
            final Field mAnchorPosition = ReflectionUtil.getDeclaredField2(layoutState, "mAnchorPosition");

            final int mAnchorOffsetValue = mAnchorOffset.getInt(layoutState);
            // A nonzero offset shifts the anchor by one position against its sign and clears the
            // offset. For example, position 3 with offset -40 becomes position 4 with offset 0,
            // and offset 25 gives position 2.
            if (mAnchorOffsetValue != 0) {
                mAnchorPosition.set(layoutState, mAnchorOffsetValue < 0 ? mAnchorPosition.getInt(layoutState) + 1 :
                        mAnchorPosition.getInt(layoutState) - 1);
                mAnchorOffset.setInt(layoutState, 0);
            }
        } catch (Exception ex) {
            Logger2.error(ex, "Unable to reset mAnchorOffset and mAnchorPosition durung onRestoreInstanceState");
        }

        // Runs after the edit, so the layout manager restores from the adjusted anchor.
        super.onRestoreInstanceState(state);
    }


    public void setPagerSnapHelper(PagedSnapHelper pagerSnapHelper) {
        this.pagerSnapHelper = pagerSnapHelper;
    }
}
