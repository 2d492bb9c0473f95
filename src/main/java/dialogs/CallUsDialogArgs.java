/*
 * Builds bundles for a fixed set of descriptors plus one descriptor-less bundle flagged with
 * CALL_US, and tells whether a bundle carries that flag.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class CallUsDialogArgs extends DialogArgs {

    private static final String CALL_US = "CALL_US";

    /**
     * This bundle holds no descriptor, so getDescriptor reads -1 from it; only isCallUs recognises
     * it.
     */
    @NonNull
    public Bundle createCallUsBundle() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(CALL_US, true);
        return bundle;
    }

    public Bundle createDialog78() {
        return super.createBundle(78);
    }

    public Bundle createDialog400() {
        return super.createBundle(400);
    }

    public Bundle createDialog6050() {
        return super.createBundle(6050);
    }

    public Bundle createDialog6051() {
        return super.createBundle(6051);
    }

    public Bundle createDialog6053() {
        return super.createBundle(6053);
    }

    public Bundle createDialog6055() {
        return super.createBundle(6055);
    }

    public Bundle createDialog60053() {
        return super.createBundle(60053);
    }

    public Bundle createDialog60054() {
        return super.createBundle(60054);
    }

    public boolean isCallUs(@NonNull final Bundle bundle) {
        // Reads false when the flag is absent, as in every descriptor bundle this class builds.
        return bundle.getBoolean(CALL_US);
    }
}
