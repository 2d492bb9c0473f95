package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds and reads the product health warning dialog's bundle (descriptor 150): the warning text
 * to show.
 */
public class PhoneNumberRepository extends DialogArgs {
    private static final String HEALTH_WARNING_TEXT = "HEALTH_WARNING_TEXT";

    @NonNull
    public Bundle createHealthWarningDialog(final String warningText) {
        Bundle bundle = createCancelableBundle(150);
        bundle.putString(HEALTH_WARNING_TEXT, warningText);
        return bundle;
    }

    public boolean isHealthWarningDialog(final Bundle bundle) {
        return getDescriptor(bundle) == 150;
    }

    @NonNull
    public String getWarningText(final Bundle bundle) {
        return bundle.getString(HEALTH_WARNING_TEXT, "");
    }
}
