/*
 * Holds package-level static helpers that either expose an existing object under a supertype or
 * build RecyclerView item decorations from a Context and the resource ids in app.resources9. The
 * pass-through helpers return their argument unchanged, so a null argument stays null. The
 * builders create a new decoration on every call, and several of them wrap it in
 * AccesabilityDecorator together with an exclusion or per-module strategy.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.DividerExclusionStrategy;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import app.cart.decoration.ModuleDividerDecoration;
import app.cart.decoration.SavedItemsDividerDecoration;
import app.cart3.PersonalizationLifecycleObserver;
import app.cart3.SavedItemsLifecycleObserver;
import app.decorations.HeaderDecoration;
import app.resources9.DimenIds;
import app.resources9.DrawableIds;
import app.resources9.StringIds;

import com.evtetra.cms.StateListener;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.mediators.ShoppingCartMediator;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public class RecyclerProviders {

    /**
     * Returns the argument itself, typed as LifecycleObserver, with no wrapping.
     */
    static androidx.lifecycle.LifecycleObserver asLifecycleOwner(SavedItemsLifecycleObserver adapter) {
        return adapter;
    }

    static androidx.lifecycle.LifecycleObserver asLifecycleOwnerFromView(PersonalizationLifecycleObserver view) {
        return view;
    }

    static HeaderDecoration.Decorator asCallback(SavedItemsDividerDecoration headerCallback) {
        return headerCallback;
    }

    /**
     * Sets both an item background and a bottom shadow drawable on the builder before build,
     * producing a new BackgroundItemDecorator on each call.
     */
    static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
        return BackgroundItemDecorator
                .builder(context)
                .setItemBackground(StringIds.backgroundDecoratorString)
                .setBottomShadowDrawable(DrawableIds.backgroundDecoratorDrawable)
                .build();
    }

    static RecyclerView.ItemDecoration asAdapterDecorator(HeaderDecoration headerDecoration) {
        return headerDecoration;
    }

    static StateListener asCmsScreen(ShoppingCartMediator mediator) {
        return mediator;
    }

    /**
     * Pairs the given decoration with the strategy in a new AccesabilityDecorator; the inner
     * decoration is passed in as is.
     */
    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
        return new AccesabilityDecorator(listingSource, listingConfig);
    }

    /**
     * Builds a divider with a pixel offset and an enabled start offset, leaves the divider out at
     * the top and at the end, then wraps it with the exclusion strategy.
     */
    static RecyclerView.ItemDecoration provideAccessibleDividerDecorator(Context context, DividerExclusionStrategy dividerExclusionStrategy) {
        return new AccesabilityDecorator(

                DividerItemDecoration.builder(context)
                        .setPixelOffset(DimenIds.dividerDimen)
                        .setStartOffset(true, DimenIds.dividerConditionalDimen)
                        .setIncludeDividerInTop(false).setIncludeDividerInEnd(false)
                        .build(),
                dividerExclusionStrategy);

    }

    static RecyclerView.ItemDecoration provideAccessibleItemDecorator(Context context, PerModuleDecorationStrategy itemExclusionStrategy) {
        return new AccesabilityDecorator(DividerItemDecoration
                .builder(context)
                .setDrawableRes(DrawableIds.itemDividerDrawable)
                .build(), itemExclusionStrategy);
    }

    /**
     * Unlike the helpers above, the module divider is returned without an AccesabilityDecorator
     * wrapper.
     */
    static RecyclerView.ItemDecoration provideItemDecorator(Context context) {
        return new ModuleDividerDecoration(context, DrawableIds.moduleDividerDrawable);
    }
}
