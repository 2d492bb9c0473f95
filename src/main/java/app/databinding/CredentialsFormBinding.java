/*
 * Abstract binding for a form holding two CheckoutTextInputEditText inputs, each inside its own
 * TextInputLayout, with a TextSwitcher, a container and a submit button exposed as public fields.
 * It also declares two binding variables, a ClickDelegate and a CredentialsLayout, whose setters
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.signin.customviews.CredentialsLayout;

import viewmodels.ClickDelegate;

abstract public class CredentialsFormBinding extends ViewDataBinding {
    public final TextSwitcher switcher;
    public final TextInputLayout emailLayout;
    public final LinearLayout container;
    public final Button submitButton;
    public final CheckoutTextInputEditText emailInput;
    public final TextInputLayout passwordLayout;
    public final CheckoutTextInputEditText passwordInput;
    protected ClickDelegate model;
    /**
     * Like model, this is protected so implementing setters can store it; it stays null until
     * setCredentials runs.
     */
    protected CredentialsLayout credentials;

    protected CredentialsFormBinding(Object obj, View view, int i, TextSwitcher switcher, TextInputLayout emailLayout, LinearLayout container, Button submitButton, CheckoutTextInputEditText emailInput, TextInputLayout passwordLayout, CheckoutTextInputEditText passwordInput) {
        super(obj, view, i);
        this.switcher = switcher;
        this.emailLayout = emailLayout;
        this.container = container;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
    }

    public abstract void setModel(ClickDelegate clickDelegate);

    public abstract void setCredentials(CredentialsLayout credentialsLayout);
}
