/*
 * Builds RecyclerView item decorations from a Context: a background decorator using
 * StringIds.itemBackground, and a divider decoration.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.common.utils.DividerItemDecoration;

import app.resources9.DimenIds;
import app.resources9.StringIds;

public abstract class DecorationModule {

    static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
        return BackgroundItemDecorator.builder(context)
                .setItemBackground(StringIds.itemBackground)
                .build();
    }

    static RecyclerView.ItemDecoration provideDividerDecoration(Context context) {
        // setIncludeDividerInEnd(true) adds a divider at the end as well, and the pixel offset
        // comes from DimenIds.dividerSize.
        return DividerItemDecoration.builder(context)
                .setIncludeDividerInEnd(true).setPixelOffset(DimenIds.dividerSize)
                .build();
    }

}
