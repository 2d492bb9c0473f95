package app.productdetail2;

import androidx.lifecycle.LifecycleObserver;

import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;

import java.util.Set;

/**
 * Passes an injected observer set to the fragment, so the fragment does not look up its observers
 * itself.
 */
public final class ProductDetailObserverBinder {
    // Hands the injected set over to the fragment's injection method.
    public static void bindObservers(CmsBasedProductDetailFragment instance,
            Set<LifecycleObserver> observers) {
            // The set is handed on as received; an empty set just means the fragment gets no
            // observers.
            instance.addObservers(observers);
        }
}
