package forgotpasswordevents;

import app.account.ForgotPasswordBO;

/**
 * Posted on the event bus when the "Canadian billing address" switcher of the forgot-password form
 * is clicked, with the form's module id and its security-question answer.
 */
public class CanadianBillingEvent {
    public final int moduleId;
    public final ForgotPasswordBO forgotPasswordBo;

    public CanadianBillingEvent(int moduleId, ForgotPasswordBO forgotPasswordBo) {
        this.moduleId = moduleId;
        this.forgotPasswordBo = forgotPasswordBo;
    }
}
