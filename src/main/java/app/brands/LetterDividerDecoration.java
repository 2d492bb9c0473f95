/*
 * Sticky-header decoration for the brand list that treats letter entries as headers. It draws a
 * divider line across the top of every visible letter row except position 0. Header and section
 * lookups are answered by the brand repository.
 */
package app.brands;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brand.list.BrandListRepository;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.uimodel.BrandEntry;

public class LetterDividerDecoration extends StickyHeaderDecoration {
    private final BrandListRepository entries;
    private Paint dividerPaint;

    public LetterDividerDecoration(int dividerColor, int dividerHeight, BrandListRepository entries) {
        initPaint(dividerColor, dividerHeight);
        this.entries = entries;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Each visible child is mapped back to its adapter position so its entry can be checked.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            BrandEntry entry = entries.getBrandAt(position);
            // Position 0 is skipped so the first letter of the list gets no line above it.
            if (ReferenceCheckerHelper.isNotNull(entry) && entry.isLetter && position != 0) {
                drawDivider(c, child);
            }
        }
    }

    @Override
    int findHeaderPosition(int itemPosition) {
        return entries.getSectionForPosition(itemPosition);
    }

    @Override
    boolean isHeaderItem(int itemPosition) {
        final BrandEntry entry = entries.getBrandAt(itemPosition);
        return ReferenceCheckerHelper.isNotNull(entry) && entry.isLetter;
    }

    void initPaint(int dividerColor, int dividerHeight) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // dividerHeight becomes the stroke width, so a line drawn at a row's top edge extends half
        // that width above and below it.
        dividerPaint.setStrokeWidth(dividerHeight);
    }

    private void drawDivider(Canvas c, View child) {
        c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), dividerPaint);
    }
}
