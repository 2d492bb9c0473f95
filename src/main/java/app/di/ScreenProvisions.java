/*
 * Holds static provisions for a screen: a background item decoration, an accessibility decoration
 * wrapper, an OrientationAwareTracker exposed as StateListener, a fixed TrackingGate, and identity
 * methods that expose one object under another type. The identity methods add no behavior, so each
 * binding they make is the very object passed in.
 */
package app.di;

import account.setup.CustomerFactory;
import account.tracking.NewAccountCheckoutTracking;
import account.tracking.TrackingCodes;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CheckoutSource;
import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout10.ScreenViewModelProvider;
import app.checkout5.EventTrigger;
import app.resources9.StringIds;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.mediators.BaseCheckoutMediator;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public class ScreenProvisions {

    /**
     * Each call builds a new BackgroundItemDecorator for the given Context, with the item
     * background fixed to StringIds.P.
     */
    static RecyclerView.ItemDecoration provideItemDecorator(final Context context) {
        return BackgroundItemDecorator
                .builder(context)
                .setItemBackground(StringIds.P)
                .build();
    }

    static StateListener provideViewModel(BaseCheckoutMediator mediator,
                                    CheckoutEventHandler checkoutEventHandler,
                                    CheckoutSubmitter submitter,
                                    TrackingGate gate,
                                    Bundle savedState,
                                    EventTrigger trigger,
                                    ViewLifecycleOwnerProvider lifecycle) {
        // The constructor's order differs from this method's parameters: mediator, which comes
        // first here, goes fourth, after the handler, submitter and gate.
        return new OrientationAwareTracker(
                checkoutEventHandler,
                submitter,
                gate,
                mediator,
                savedState,
                trigger,
                lifecycle);
    }

    /**
     * Same wrapping as AccessibilityProvisions.provideAccessibilityDecorator: each call returns a
     * new AccesabilityDecorator.
     */
    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration collaborator,
                                                                     PerModuleDecorationStrategy settings) {
        return new AccesabilityDecorator(collaborator, settings);
    }

    static TrackingGate provideDefaultBinding() {
        // Returns the shared constant TrackingGate.ALWAYS instead of building a gate.
        return TrackingGate.ALWAYS;
    }

    static TrackingCodes asPresenter(NewAccountCheckoutTracking enabled) {
        // The same NewAccountCheckoutTracking object is returned here as TrackingCodes and by
        // asViewModel as CheckoutSource.
        return enabled;
    }

    /**
     * This is an identity method, so the CustomerFactory instance itself serves as the
     * LifecycleObserver.
     */
    static LifecycleObserver asLifecycleOwner(CustomerFactory factory) {
        return factory;
    }

    static CheckoutSource asViewModel(NewAccountCheckoutTracking provider) {
        return provider;
    }

    static QvcViewModelProvider asViewModelProvider(ScreenViewModelProvider accessibilityCollaborator) {
        // The ScreenViewModelProvider is returned unchanged as a QvcViewModelProvider.
        return accessibilityCollaborator;
    }

}
