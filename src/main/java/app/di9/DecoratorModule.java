/*
 * Static builders for list item decorations and one state listener. createSpacingDecorator draws
 * an item background gated by a boolean resource, while the shipping and non-shipping variants
 * wrap a DividerItemDecoration in an AccesabilityDecorator together with a strategy for that case.
 * getPageConfig always yields TrackingGate.ALWAYS, and createListener builds an
 * OrientationAwareTracker around a ShippingOptionsMediator.
 */
package app.di9;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout.model.NonShippingItemDecorationStrategy;
import app.checkout.model.ShippingItemDecorationStrategy;
import app.checkout5.EventTrigger;
import app.resources4.BoolIds;
import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.mediators.ShippingOptionsMediator;

public abstract class DecoratorModule {
  static TrackingGate getPageConfig() {
    return TrackingGate.ALWAYS;
  }

  static RecyclerView.ItemDecoration createSpacingDecorator(Context context) {
    // Whether the background is drawn is decided by the BoolIds.backgroundEnabled flag rather than
    // fixed here.
    return BackgroundItemDecorator.builder(context)
        .enabledWhen(BoolIds.backgroundEnabled)
        .setItemBackground(DrawableIds.itemBackground)
        .build();
  }

  static RecyclerView.ItemDecoration createShippingDecorator(Context context, ShippingItemDecorationStrategy shippingItemRule) {
    // The shipping divider uses its own height resource and is also drawn after the last item,
    // because setIncludeDividerInEnd is true.
    return new AccesabilityDecorator(
            DividerItemDecoration.builder(context)
                    .setPixelOffset(DimenIds.shippingDividerHeight)
                    .setIncludeDividerInEnd(true)
                    .build(),
            shippingItemRule);
  }

  static RecyclerView.ItemDecoration createNonShippingDecorator(Context context, NonShippingItemDecorationStrategy nonShippingItemRule) {
    // The non-shipping divider is inset from the start edge by nonShippingDividerInset and has no
    // divider above the first item.
    return new AccesabilityDecorator(
            DividerItemDecoration.builder(context)
                    .setPixelOffset(DimenIds.nonShippingDividerHeight)
                    .setStartOffset(true, DimenIds.nonShippingDividerInset)
                    .setIncludeDividerInTop(false)
                    .build(),
            nonShippingItemRule);
  }

  static StateListener createListener(ShippingOptionsMediator mediator, CheckoutEventHandler analytics, CheckoutSubmitter session, TrackingGate state, Bundle bundle, EventTrigger config, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
    // The mediator is passed fourth to the tracker, after analytics, session and state.
    return new OrientationAwareTracker(analytics, session, state, mediator, bundle, config, lifecycleOwnerProvider);
  }
}
