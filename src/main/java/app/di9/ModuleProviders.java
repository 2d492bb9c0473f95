/*
 * Groups static provider methods. They expose an AddressInfoTracking as a CheckoutSource, build an
 * OrientationAwareTracker as the StateListener, wrap or build RecyclerView item decorations, and
 * fix the default TrackingGate. None of them keeps state between calls.
 */
package app.di9;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CheckoutSource;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import checkout2.AddressInfoTracking;
import app.checkout5.EventTrigger;
import app.alerts.CheckoutSubmitter;
import com.evtetra.cms.StateListener;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.mediators.ShippingAddressMediator;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import app.resources4.DrawableIds;

public class ModuleProviders {
    static CheckoutSource toConfig(final AddressInfoTracking tracking) {
        return tracking;
    }

    static StateListener createCms(ShippingAddressMediator shippingMediator, CheckoutEventHandler checkoutEventHandler, CheckoutSubmitter submitter, TrackingGate model, Bundle state, EventTrigger trigger, ViewLifecycleOwnerProvider viewLifecycleOwnerProvider) {
        // OrientationAwareTracker takes the shipping mediator fourth, after the handler, submitter
        // and gate. The arguments are therefore reordered here rather than passed in signature
        // order.
        return new OrientationAwareTracker(checkoutEventHandler, submitter, model, shippingMediator,   state, trigger, viewLifecycleOwnerProvider);
    }

    static RecyclerView.ItemDecoration createDecorator(final RecyclerView.ItemDecoration config, final PerModuleDecorationStrategy accessibility) {
        return new AccesabilityDecorator(config, accessibility);
    }

    static RecyclerView.ItemDecoration createDividerDecorator(final Context context) {
        // Uses the shipping address divider drawable with the divider turned off at the top and at
        // the end of the list.
        return DividerItemDecoration.builder(context).setDrawableRes(DrawableIds.shippingAddressDivider).setIncludeDividerInTop(false).setIncludeDividerInEnd(false).build();
    }

    static TrackingGate provideDefaults() {
        // Every call returns the same TrackingGate.ALWAYS constant.
        return TrackingGate.ALWAYS;
    }
}
