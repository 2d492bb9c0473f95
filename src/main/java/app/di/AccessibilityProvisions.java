package app.di;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.utils.AccesabilityDecorator;

import listing.ListingConfig;
import listing.ListingSource;

public abstract class AccessibilityProvisions {

    /**
     * A new AccesabilityDecorator is built per call, with the same construction as
     * ScreenProvisions.provideAccessibilityDecorator.
     */
    static RecyclerView.ItemDecoration provideAccessibilityDecorator(ListingSource collaborator,
                                                                     ListingConfig settings) {
        return new AccesabilityDecorator(collaborator, settings);
    }

}
