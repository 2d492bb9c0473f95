/*
 * Exposes one view ID through a public static field that is not final.
 */
package app.resources8;

import com.evtetra.R;

public final class ResourceIds {
    public static int resourceId = R.id.checkoutWalletOrderTotalsLayout;
}
