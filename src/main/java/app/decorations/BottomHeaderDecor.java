/*
 * Picks which rows get a bottom divider by checking the adapter view types of the row and its
 * neighbours. Drawing, offset reservation and the neighbour checks all come from DrawableDecor.
 */
package app.decorations;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.StringIds;

public final class BottomHeaderDecor extends DrawableDecor {
    /**
     * A row of any of these eight types gets the divider, unless a groupedItem comes right after
     * it.
     */
    private static final List<Integer> headerViewTypes = Arrays.asList(
            StringIds.summaryItem,
            StringIds.detailItem,
            StringIds.infoItem,
            StringIds.noticeItem,
            StringIds.leadingItem,
            StringIds.actionItem,
            StringIds.messageItem,
            StringIds.footerItem);

    BottomHeaderDecor(Context context) {
        super(AppCompatResources.getDrawable(context, DrawableIds.bottomDivider), Placement2.BOTTOM);
    }

    private boolean isBeforeType(RecyclerView.Adapter<?> adapter, int pos) {
        return hasViewType(adapter, pos, StringIds.trailingItem) && isPrevOfType(adapter, pos, StringIds.leadingItem);
    }

    private boolean isHeaderType(RecyclerView.Adapter<?> adapter, int pos) {
        return hasViewType(adapter, pos, StringIds.introItem);
    }

    @Override
    public boolean isDecorated(RecyclerView view, View child) {
        int pos = view.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        // A position of -1 means the child currently has no adapter position, so it is never
        // decorated.
        if (pos == -1 || !ReferenceCheckerHelper.isNotNull(adapter)) return false;
        if (hasViewTypeIn(adapter, pos, headerViewTypes)) {
            // The last row has no next row, so isNextOfType is false and that row keeps its
            // divider.
            return !isNextOfType(adapter, pos, StringIds.groupedItem);
        }
        if (isBeforeType(adapter, pos)) {
            return true;
        }
        // For example, with types [introItem, summaryItem], pos 0 is below 1 and summaryItem is in
        // the list, so the result is true; an introItem in the last row gives false.
        return isHeaderType(adapter, pos) && pos < (adapter.getItemCount() - 1) && hasViewTypeIn(adapter, pos + 1, headerViewTypes);
    }
}
