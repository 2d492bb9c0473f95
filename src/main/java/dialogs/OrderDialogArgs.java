/*
 * Plain descriptor bundles 123, 124, 53 and 45, none cancelable; createDialog45 gives the same
 * bundle as createDefaultBundle.
 */
package dialogs;

import android.os.Bundle;

public class OrderDialogArgs extends DialogArgs {

    public Bundle createDialog123() {
        return createBundle(123);
    }

    public Bundle createDialog124() {
        return createBundle(124);
    }

    public Bundle createDialog53() {
        return createBundle(53);
    }

    public Bundle createDialog45() {
        return createBundle(45);
    }
}
