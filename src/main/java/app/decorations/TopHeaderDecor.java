/*
 * Draws a divider above the first groupedItem row in the adapter and reserves its height on top of
 * that row; drawing and offsets are handled by DrawableDecor.
 */
package app.decorations;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.resources4.DrawableIds;
import app.resources4.StringIds;

public final class TopHeaderDecor extends DrawableDecor {
    TopHeaderDecor(Context context) {
        super(AppCompatResources.getDrawable(context, DrawableIds.topDivider), Placement2.TOP);
    }

    private boolean isTopHeaderType(RecyclerView.Adapter<?> adapter, int pos) {
        return isFirstOfType(adapter, pos, StringIds.groupedItem);
    }

    @Override
    public boolean isDecorated(RecyclerView view, View child) {
        int pos = view.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        // Returns early on -1 or a failed adapter check before isFirstOfType, which scans back
        // from pos to 0 on every call.
        return pos != -1 && ReferenceCheckerHelper.isNotNull(adapter) && isTopHeaderType(adapter, pos);
    }
}
