package m10;

import android.os.Bundle;

/**
 * Moves a flow between its screens, named by their descriptor numbers, and closes it.
 * app.checkout9.CheckoutNavigator decorates one.
 */
public interface Navigator {

    void dismiss();

    void navigate(int target, Bundle bundle);

    void navigateToDescriptor(int descriptor);
}
