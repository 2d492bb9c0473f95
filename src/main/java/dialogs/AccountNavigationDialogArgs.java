/*
 * Builds the cancelable bundle for descriptor 7 and recognises the account-navigation answer in a
 * closed dialog's bundle.
 */
package dialogs;

import android.os.Bundle;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class AccountNavigationDialogArgs extends DialogArgs {

    private static final String NAVIGATE_MY_ACCOUNT_RESULT = "NAVIGATE_MY_ACCOUNT_RESULT";

    public Bundle createCancelableDialog7() {
        return super.createCancelableBundle(7);
    }

    public boolean isNavigateMyAccountResult(final Bundle bundle) {
        // A missing result reads as an empty string, which passes neither check, so the method
        // returns false.
        final String result = bundle.getString(DIALOG_RESULT, "");
        return ReferenceCheckerHelper.hasNonBlankText(result) && NAVIGATE_MY_ACCOUNT_RESULT.equals(result);
    }
}
