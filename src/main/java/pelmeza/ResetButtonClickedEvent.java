package pelmeza;

import app.account.ForgotPasswordBO;

/**
 * Posted by the forgot-password module when its reset button is clicked; the form data goes to
 * the password reset request.
 */
public class ResetButtonClickedEvent {
    public final int width;
    public final ForgotPasswordBO forgotPasswordBo;

    public ResetButtonClickedEvent(int width, ForgotPasswordBO forgotPasswordBo) {
        this.width = width;
        this.forgotPasswordBo = forgotPasswordBo;
    }
}
