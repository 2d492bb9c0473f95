/*
 * Three plain descriptor bundles, 45, 20 and 75; createDialog45 equals createDefaultBundle.
 */
package dialogs;

import android.os.Bundle;

public class MiscDialogArgs extends DialogArgs {

    public Bundle createDialog45() {
        return super.createBundle(45);
    }

    public Bundle createDialog20() {
        return super.createBundle(20);
    }

    public Bundle createDialog75() {
        return super.createBundle(75);
    }
}
