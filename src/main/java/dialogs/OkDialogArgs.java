/*
 * Builds the cancelable descriptor-15 bundle and checks a result bundle for an "OK" key, whatever
 * its value.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class OkDialogArgs extends DialogArgs {

    @NonNull
    public Bundle createCancelableDialog15() {
        return super.createCancelableBundle(15);
    }

    public boolean hasOkResult(@NonNull final Bundle result) {
        return result.containsKey("OK");
    }
}
