package dialogapi;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds the dialog that a dialog bundle describes; null when this factory does not know the
 * dialog, so the caller can ask the next one.
 */
public interface DialogFactory2 {

    @Nullable
    Dialog createDialog(Bundle args);
}
