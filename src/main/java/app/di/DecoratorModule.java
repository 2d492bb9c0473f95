package app.di;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CheckoutSubmitter;
import app.alerts.OrientationAwareTracker;
import app.alerts.TrackingGate;
import app.checkout5.EventTrigger;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.mediators.ForcedPasswordResetMediator;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.utils.AccesabilityDecorator;

/**
 * Providers of the forced password reset screen: its CMS presenter (the mediator behind the
 * orientation-aware tracker), its tracking default and its list's accessibility decoration.
 */
public abstract class DecoratorModule {

    static TrackingGate provideDefaultNavigator() {
        return TrackingGate.ALWAYS;
    }

    /**
     * The mediator comes first here but is fourth in the OrientationAwareTracker constructor.
     */
    static StateListener provideCmsPresenter(ForcedPasswordResetMediator mediator, CheckoutEventHandler analytics,
                                             CheckoutSubmitter submitter, TrackingGate gate, Bundle bundle,
                                             EventTrigger trigger, ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
        return new OrientationAwareTracker(analytics, submitter, gate, mediator, bundle, trigger, lifecycleOwnerProvider);
    }

    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration listingSource,
                                                                     PerModuleDecorationStrategy listingConfig) {
        return new AccesabilityDecorator(listingSource, listingConfig);
    }
}
