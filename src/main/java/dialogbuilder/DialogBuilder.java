package dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;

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

    public DialogBuilder withTitle(int titleResId) {
        setTitle(titleResId);
        return this;
    }

    public DialogBuilder withMessage(int messageResId) {
        setMessage(messageResId);
        return this;
    }

    public DialogBuilder withMessageText(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** Sets the positive button. */
    public DialogBuilder withPrimaryButton(int textResId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textResId, listener);
        return this;
    }

    /** Sets the negative button. */
    public DialogBuilder withSecondaryButton(int textResId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textResId, listener);
        return this;
    }

    public DialogBuilder withCancelListener(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    /** Sets the dialog's message text. */
    public DialogBuilder setDialogMessage(CharSequence message) {
        setMessage(message);
        return this;
    }
}
