/*
 * Both static methods return a new AccesabilityDecorator built around an inner decoration and a
 * PerModuleDecorationStrategy; they differ only in where the inner decoration comes from.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import app.resources4.DrawableIds;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public abstract class AccessibilityDecoratorProviders {
    static RecyclerView.ItemDecoration createAccessibilityDecorator(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
        return new AccesabilityDecorator(listingSource, listingConfig);
    }

    /**
     * Builds its own inner divider from the DrawableIds.divider resource using the given Context,
     * instead of taking a decoration from the caller.
     */
    static RecyclerView.ItemDecoration createDividerAccessibilityDecorator(Context context, PerModuleDecorationStrategy decorationOptions) {
        return new AccesabilityDecorator(DividerItemDecoration.builder(context).setDrawableRes(DrawableIds.divider).build(), decorationOptions);
    }
}
