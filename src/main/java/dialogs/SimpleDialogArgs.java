/*
 * Adds only the plain descriptor-5 bundle to the inherited DialogArgs builders and readers.
 */
package dialogs;

import android.os.Bundle;

public class SimpleDialogArgs extends DialogArgs {

    public Bundle createDialog5() {
        return super.createBundle(5);
    }
}
