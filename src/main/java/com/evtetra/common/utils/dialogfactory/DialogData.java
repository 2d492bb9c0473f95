/*
 * Collects the title, the message, two button labels with their click listeners, and the flags
 * that DialogFactoryImpl reads to build an alert dialog. Setters ending in Res resolve a string
 * resource through the held Context at once and store the text, so a later call of either form
 * replaces it.
 */
package com.evtetra.common.utils.dialogfactory;

import android.content.Context;
import android.content.DialogInterface;

public class DialogData {
    private DialogInterface.OnClickListener positiveBtnListener;
    private DialogInterface.OnClickListener negativeBtnListener;
    private String message;
    private String title;
    /**
     * Needed only by the Res setters, which call getString on it.
     */
    private final Context context;
    private String positiveBtnText;
    private String negativeBtnText;
    /**
     * Both flags default to false, so a dialog is not cancelable and back is not delegated unless
     * they are set.
     */
    private boolean isCancelable;
    private boolean delegateOnBackPressedEvent;

    public DialogData(Context context) {
        this.context = context;
    }

    public void setDelegateOnBackPressedEvent(boolean isDelegateOnBackPressedEvent) {
        this.delegateOnBackPressedEvent = isDelegateOnBackPressedEvent;
    }

    public String getMessage() {
        return message;
    }

    public DialogInterface.OnClickListener getNegativeBtnListener() {
        return negativeBtnListener;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public DialogInterface.OnClickListener getPositiveBtnListener() {
        return positiveBtnListener;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public boolean isDelegateOnBackPressedEvent() {
        return delegateOnBackPressedEvent;
    }

    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    /**
     * Resolves the text when called, so the stored message does not follow a later locale change.
     */
    public void setMessageRes(int messageRes) {
        this.message = context.getString(messageRes);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        setNegativeButton(context.getString(textRes), listener);
    }

    /**
     * Stores the label and listener as a pair, and a null listener is stored as is.
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeBtnText = text;
        this.negativeBtnListener = listener;
    }

    public void setPositiveButtonRes(int res, DialogInterface.OnClickListener listener) {
        setPositiveButton(context.getString(res), listener);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveBtnText = text;
        this.positiveBtnListener = listener;
    }

    public void setTitleRes(int titleRes) {
        this.title = context.getString(titleRes);
    }
}
