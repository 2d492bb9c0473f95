package helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short on-screen notices.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Shows the text as a short toast over the given context. */
    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
