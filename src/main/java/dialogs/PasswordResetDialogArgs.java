package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds password-reset dialog bundles, including the forced-reset bundle that carries
 * credentials.
 */
public class PasswordResetDialogArgs extends DialogArgs {
    private static final String FORCED_PASSWORD_RESET_CURRENT_PASSWORD = "FORCED_PASSWORD_RESET_CURRENT_PASSWORD";
    private static final String BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID = "BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID";
    private static final String BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN = "BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN";

    @NonNull
    public Bundle createDialog6() {
        return super.createBundle(6);
    }

    @NonNull
    public Bundle createCancelableDialog16() {
        return createCancelableBundle(16);
    }

    @NonNull
    public Bundle createCancelableDialog17() {
        return createCancelableBundle(17);
    }

    @NonNull
    public Bundle createDialog115() {
        return super.createBundle(115);
    }

    @NonNull
    public Bundle createDialog128() {
        return super.createBundle(128);
    }

    public boolean isPasswordResetDialog(final Bundle bundle) {
        final int result = getDescriptor(bundle);
        // Only the two cancelable variants count as password-reset dialogs; 6, 115, 128 and 68 do
        // not.
        return 16 == result || 17 == result;
    }

    public boolean isDialog6(final Bundle bundle) {
        return getDescriptor(bundle) == 6;
    }

    /** The sign-in confirmation prompt (dialog 6): its OK confirms. */
    public boolean isConfirmationDialog(final Bundle bundle) {
        return isDialog6(bundle);
    }

    /** The merged cart went over a limit; its OK goes on as after the cart check. */
    @NonNull
    public Bundle cartMergeLimitDialog() {
        return createCancelableDialog16();
    }

    /** The guest cart was merged into the account's cart; its OK goes on as after the cart check. */
    @NonNull
    public Bundle cartMergeDialog() {
        return createCancelableDialog17();
    }

    /** The locked-account dialog for the mapped lock code (8 to 11). */
    @NonNull
    public Bundle accountLockedDialog(final int errorCode) {
        return createBundle(errorCode);
    }

    /** Sign-in is not available (dialog 58): its OK closes sign-in. */
    @NonNull
    public Bundle maintenanceDialog() {
        return createBundle(58);
    }

    /** The bundle of the dialog with the given descriptor (the sign-in form's error dialog 40), as createBundle builds it. */
    @NonNull
    public Bundle create(final int descriptor) {
        return createBundle(descriptor);
    }

    /** The label of the button the dialog was closed with, which the sign-in error tracking reads. */
    public String getTrackingExtra(final Bundle bundle) {
        return bundle.getString("DIALOG_SELECTED_BUTTON_TEXT_KEY");
    }

    @NonNull
    public Bundle createWithPasswordReset(final String currentPassword,
                                          final String globalUserId,
                                          final String jwtAuthToken) {
        // Descriptor 68, cancelable; the three values are stored as plain strings in the bundle,
        // and null values are stored too.
        Bundle bundle = createCancelableBundle(68);
        bundle.putString(FORCED_PASSWORD_RESET_CURRENT_PASSWORD, currentPassword);
        bundle.putString(BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID, globalUserId);
        bundle.putString(BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN, jwtAuthToken);
        return bundle;
    }
}
