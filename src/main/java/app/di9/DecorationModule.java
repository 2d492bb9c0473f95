/*
 * Builds RecyclerView item decorations wrapped in AccesabilityDecorator. One method wraps a
 * supplied decoration and strategy. The other wraps a divider drawn with the sign-in divider
 * drawable, whose per-view filter decides where it applies.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.DrawableIds;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.views.signin.customviews.SignInBaseLayout;

public class DecorationModule {
    RecyclerView.ItemDecoration createDecorator(final RecyclerView.ItemDecoration config, final PerModuleDecorationStrategy accessibility) {
        return new AccesabilityDecorator(config, accessibility);
    }

    RecyclerView.ItemDecoration createDividerDecorator(final Context context) {
        // The filter receives the parent and each child view and returns whether that view gets
        // the divider.
        final PerModuleDecorationStrategy filter = (parent, aView) -> {
            if (aView instanceof SignInBaseLayout) {
                // only sign-in layouts that enable it get a divider
                return ((SignInBaseLayout) aView).expanded;
            }
            // Views of any other type get no divider.
            return false;
        };

        return new AccesabilityDecorator(DividerItemDecoration.builder(context)
                .setDrawableRes(DrawableIds.signInDivider).build(), filter);
    }
}
