/*
 * Static provider methods for RecyclerView decorations, a default TrackingGate and a StateListener
 * built around a PaymentMethodsPresenter. The class is abstract and its methods are
 * package-private, so factories in this package call them without an instance.
 */
package app.di9;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.DividerItemDecoration;
import com.evtetra.mediators.PaymentMethodsPresenter;

import app.checkout5.EventTrigger;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.resources4.DrawableIds;

public abstract class RecyclerModules {

    /**
     * Returns TrackingGate.ALWAYS, the same gate that ModuleProviders2.provideDefaultPolicy
     * returns.
     */
    static TrackingGate provideDefaultPolicy() {
        return TrackingGate.ALWAYS;
    }

    static StateListener provideCmsPage(
            PaymentMethodsPresenter service,
            CheckoutEventHandler analytics,
            CheckoutSubmitter pageLoader,
            TrackingGate pageSettings,
            Bundle bundle,
            EventTrigger resources,
            ViewLifecycleOwnerProvider lifecycleOwner
    ) {
        // OrientationAwareTracker takes the presenter fourth, after the policy, so the arguments
        // are reordered from this method's own order.
        return new OrientationAwareTracker(analytics, pageLoader, pageSettings, service, bundle,
                resources, lifecycleOwner);
    }

    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration source, PerModuleDecorationStrategy listingConfig) {
        // The source decoration and the strategy go to the new AccesabilityDecorator in that
        // order.
        return new AccesabilityDecorator(source, listingConfig);
    }

    static RecyclerView.ItemDecoration provideDividerDecoration(Context context) {
        // Only the drawable is set on the builder; everything else keeps the builder's defaults.
        return DividerItemDecoration.builder(context)
                .setDrawableRes(DrawableIds.divider)
                .build();
    }
}
