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

    /** Sets the title from a string resource. */
    public DialogBuilder titleRes(int titleResId) {
        setTitle(titleResId);
        return this;
    }

    /** Sets the message from a string resource. */
    public DialogBuilder messageRes(int messageResId) {
        setMessage(messageResId);
        return this;
    }

    public DialogBuilder message(CharSequence message) {
        setMessage(message);
        return this;
    }

    public DialogBuilder setMessageText(CharSequence message) {
        setMessage(message);
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public DialogBuilder positiveAction(int textResId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textResId, listener);
        return this;
    }

    public DialogBuilder setPositiveButtonRes(int textResId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textResId, listener);
        return this;
    }

    public DialogBuilder negativeAction(int textResId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textResId, listener);
        return this;
    }

    public DialogBuilder setNegativeButtonRes(int textResId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textResId, listener);
        return this;
    }

    /** The secondary action is the negative button, as in withSecondaryButton. */
    public DialogBuilder setSecondaryAction(int textResId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textResId, listener);
        return this;
    }

    public DialogBuilder neutralAction(int textResId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textResId, listener);
        return this;
    }

    public DialogBuilder setNeutralButtonRes(int textResId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textResId, listener);
        return this;
    }

    /** The cancel action is the neutral button, so it can stand beside a secondary action. */
    public DialogBuilder setCancelAction(int textResId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textResId, listener);
        return this;
    }

    // The base builder's setters, returning this builder so that chains can go on with the forms
    // above.

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }
}
