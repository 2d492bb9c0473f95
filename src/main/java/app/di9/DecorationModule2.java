package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import app.resources4.BoolIds;
import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.common.utils.DividerItemDecoration;

public abstract class DecorationModule2 {

    /**
     * The boolean resource decides whether the drawable background is shown.
     */
    static RecyclerView.ItemDecoration backgroundDecoration(Context context) {
        return BackgroundItemDecorator.builder(context)
                .enabledWhen(BoolIds.showItemBackground)
                .setItemBackground(DrawableIds.itemBackground)
                .build();
    }

    /**
     * Wraps the divider so the PerModuleDecorationStrategy controls whether it applies. It uses an inset
     * divider and omits the line after the last item.
     */
    static RecyclerView.ItemDecoration accessibilityDivider(Context context,
                                             PerModuleDecorationStrategy accessibilityPolicy) {
        return new AccesabilityDecorator(
                DividerItemDecoration.builder(context)
                        .setPixelOffset(DimenIds.accessibilityDividerHeight)
                        .setStartOffset(true, DimenIds.accessibilityDividerInset)
                        .setIncludeDividerInEnd(false)
                        .build(), accessibilityPolicy);
    }

    /**
     * Uses the same wrapper, but gated by PerModuleDecorationStrategy and with a divider drawn above the first
     * item.
     */
    static RecyclerView.ItemDecoration dividerDecoration(Context context,
                                                         PerModuleDecorationStrategy dividerPolicy) {
        return new AccesabilityDecorator(
                DividerItemDecoration.builder(context)
                        .setPixelOffset(DimenIds.dividerHeight)
                        .setIncludeDividerInTop(true).build(),dividerPolicy);
    }
}
