package helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as toasts.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
