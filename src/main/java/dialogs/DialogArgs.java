/*
 * Base of the dialog argument classes: a dialog is named by an int descriptor in a Bundle,
 * optionally flagged cancelable, and its answer is read back as a string under DIALOG_RESULT;
 * subclasses add their own keys to the same bundle.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class DialogArgs {

    private static final String DIALOG_DESCRIPTOR = "DIALOG_DESCRIPTOR";
    protected static final String DIALOG_RESULT = "DIALOG_RESULT";
    protected static final String DIALOG_CANCELABLE_DESCRIPTOR_KEY = "DIALOG_CANCELABLE_DESCRIPTOR_KEY";

    public Bundle createDefaultBundle() {
        return createBundle(45);
    }

    public Bundle createBundle(final int result) {
        final Bundle bundle = new Bundle();
        bundle.putInt(DIALOG_DESCRIPTOR, result);
        return bundle;
    }

    public Bundle createCancelableBundle(final int result) {
        // The flag is added on top of a plain descriptor bundle, so getDescriptor reads both kinds
        // alike.
        Bundle bundle = createBundle(result);
        bundle.putBoolean(DIALOG_CANCELABLE_DESCRIPTOR_KEY, true);
        return bundle;
    }

    public int getDescriptor(final Bundle bundle) {
        // -1 marks a bundle with no descriptor, such as one from createCallUsBundle.
        return bundle.getInt(DIALOG_DESCRIPTOR, -1);
    }

    @NonNull
    public String getResult(final Bundle bundle) {
        return bundle.getString(DIALOG_RESULT, "");
    }

    /** The result a restored state carries; no state reads as no result. */
    @NonNull
    public String extractResult(final Bundle bundle) {
        return bundle == null ? "" : getResult(bundle);
    }
}
