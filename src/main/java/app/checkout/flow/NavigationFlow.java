package app.checkout.flow;

import android.os.Bundle;

/**
 * Moves through the checkout's screens by screen id; CheckoutActivity attaches it to the
 * checkout's router as the router's target.
 */
public interface NavigationFlow extends checkout.CheckoutRouter.Target {

    void navigateTo(int screenId, Bundle extras);

    void navigateTo(int screenId);

    void navigateBack();
}
