package app.checkout.flow;

import android.os.Bundle;

/**
 * Moves through the checkout's screens by screen id.
 */
public interface NavigationFlow {

    void navigateTo(int screenId, Bundle extras);

    void navigateTo(int screenId);

    void navigateBack();
}
