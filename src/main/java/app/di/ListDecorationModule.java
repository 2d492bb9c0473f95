/*
 * Collects static bindings for list decorations plus two pass-through bindings. The decoration
 * methods create a new AccesabilityDecorator around a given or freshly built inner decoration.
 * provideCmsCallbacks and provideImageOptions return their argument unchanged, exposing it under
 * another type.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CheckoutSource;
import app.resources4.DrawableIds;
import com.evtetra.cms.StateListener;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.mediators.GiftWrapMediator;
import telsatia.TelsaTiaAnalyticsProvider;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public class ListDecorationModule {
  static RecyclerView.ItemDecoration provideAccessibilityDecorator(
      RecyclerView.ItemDecoration adapter,
      PerModuleDecorationStrategy viewModel
  ) {
    return new AccesabilityDecorator(adapter, viewModel);
  }

  static StateListener provideCmsCallbacks(GiftWrapMediator callbacks) {
    return callbacks;
  }

  /**
   * Builds the inner divider from DrawableIds.divider before wrapping it.
   */
  static RecyclerView.ItemDecoration provideDividerDecorator(Context context, PerModuleDecorationStrategy helper) {
    var baseDecorator =  DividerItemDecoration.builder(context)
        .setDrawableRes(DrawableIds.divider)
        .setIncludeDividerInEnd(true)
        .build();

    // The divider becomes the inner decoration, so each call makes a fresh divider and a fresh
    // wrapper.
    return new AccesabilityDecorator(baseDecorator, helper);
  }

  static CheckoutSource provideImageOptions(TelsaTiaAnalyticsProvider telsaTiaAnalyticsProvider){
    return telsaTiaAnalyticsProvider;
  }

}
