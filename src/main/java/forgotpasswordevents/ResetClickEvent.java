package forgotpasswordevents;

import app.account.ForgotPasswordBO;

/**
 * Posted on the event bus when the reset button of the forgot-password form is clicked, with the
 * form's module id and its security-question answer.
 */
public class ResetClickEvent {
    public final int moduleId;
    public final ForgotPasswordBO forgotPasswordBo;

    public ResetClickEvent(int moduleId, ForgotPasswordBO forgotPasswordBo) {
        this.moduleId = moduleId;
        this.forgotPasswordBo = forgotPasswordBo;
    }
}
