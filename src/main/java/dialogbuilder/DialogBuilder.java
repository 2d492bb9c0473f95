package dialogbuilder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog builder: an {@link AlertDialog.Builder} on the theme the factory was given.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Sets the dialog's message text. */
    public DialogBuilder setDialogMessage(CharSequence message) {
        setMessage(message);
        return this;
    }
}
