package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.TrackingGate;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.utils.AccesabilityDecorator;

/**
 * Providers of the forced password reset screen's list: its tracking default and its
 * accessibility decoration.
 */
public abstract class DecoratorModule {

    static TrackingGate provideDefaultNavigator() {
        return TrackingGate.ALWAYS;
    }

    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration listingSource,
                                                                     PerModuleDecorationStrategy listingConfig) {
        return new AccesabilityDecorator(listingSource, listingConfig);
    }
}
