/*
 * Abstract base for the forgot-password form binding. It holds five view references, which are
 * fixed in the constructor, and three variables whose setters are left to the subclass. In
 * ForgotPasswordFormBinding, the text callback receives answer edits, the click delegate runs when
 * actionButton is tapped, and the layout's resetForm runs when resetButton is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.forgotpassword.customviews.ForgotPasswordLayout;

import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final CheckoutTextInputEditText answerInput;
    public final Button resetButton;
    public final TextView emailLabel;
    public final TextInputLayout questionLayout;
    public final Button actionButton;
    /**
     * These three fields are written by the subclass setters and read again at event time by its
     * listeners; each may be null, and null makes the matching event do nothing.
     */
    protected BooleanAction<String> textCallback;
    protected ForgotPasswordLayout forgotLayout;
    protected ClickDelegate callback;

    protected ForgotPasswordBinding(Object component, View root, int flag, CheckoutTextInputEditText answerInput, Button resetButton, TextView emailLabel, TextInputLayout questionLayout, Button actionButton) {
        super(component, root, flag);
        this.answerInput = answerInput;
        this.resetButton = resetButton;
        this.emailLabel = emailLabel;
        this.questionLayout = questionLayout;
        this.actionButton = actionButton;
    }

    /**
     * Implementations store the value, mark the binding dirty and request a rebind.
     */
    public abstract void setTextCallback(BooleanAction<String> textCallback);
    public abstract void setForgotLayout(ForgotPasswordLayout forgotLayout);
    public abstract void setCallback(ClickDelegate callback);
}
