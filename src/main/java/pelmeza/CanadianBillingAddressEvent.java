package pelmeza;

import app.account.ForgotPasswordBO;

/**
 * Posted by the forgot-password module when its Canadian billing address switch is used; carries
 * the module's width value and the form's current data.
 */
public class CanadianBillingAddressEvent {
    public final int width;
    public final ForgotPasswordBO forgotPasswordBo;

    public CanadianBillingAddressEvent(int width, ForgotPasswordBO forgotPasswordBo) {
        this.width = width;
        this.forgotPasswordBo = forgotPasswordBo;
    }
}
