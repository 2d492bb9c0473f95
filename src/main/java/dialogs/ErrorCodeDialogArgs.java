/*
 * Maps an error code to a descriptor bundle, and marks or checks a call-us flag on such bundles.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class ErrorCodeDialogArgs extends DialogArgs {
    private final static String CALL_US = "call_us";

    @NonNull
    public Bundle createDialog1() {
        return createBundle(1);
    }

    @NonNull
    public Bundle createDialog2() {
        return createBundle(2);
    }

    @NonNull
    public Bundle createDialogForCode(final int errorCode) {
        // Listed codes keep their value as descriptor, e.g. 51 gives descriptor 51; any other
        // code, such as 1 or 5, gives -1, so createDialogForCode(1) differs from createDialog1().
        switch (errorCode) {
            case 2:
                return createBundle(2);
            case 3:
                return createBundle(3);
            case 4:
                return createBundle(4);
            case 50:
                return createBundle(50);
            case 51:
                return createBundle(51);
            case 151:
                return createBundle(151);
            default:
                return createBundle(-1);
        }
    }

    public Bundle markCallUs(final Bundle bundle) {
        bundle.putBoolean(CALL_US, true);
        return bundle;
    }

    public boolean isCallUs(final Bundle bundle) {
        // A null bundle answers false instead of throwing.
        return ReferenceCheckerHelper.isNotNull(bundle) && bundle.getBoolean(CALL_US, false);
    }
}
