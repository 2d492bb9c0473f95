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

    /** Sets the title from a string resource. */
    public DialogBuilder setTitleRes(int titleResId) {
        setTitle(titleResId);
        return this;
    }

    /** Sets the message from a string resource. */
    public DialogBuilder setMessageRes(int messageResId) {
        setMessage(messageResId);
        return this;
    }

    /** Sets the dialog's message text. */
    public DialogBuilder setDialogMessage(CharSequence message) {
        setMessage(message);
        return this;
    }
}
