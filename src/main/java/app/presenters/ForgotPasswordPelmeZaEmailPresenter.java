/*
 * Binds an email entry layout to a ParcelableOrderItem model. Typed text is stored in model.title,
 * and the continue button style follows one validator check after each change. Continue clicks are
 * checked again against the stored text, then either post a ContinueClickEvent on the event bus or
 * show an error on the layout.
 */
package app.presenters;

import com.evtetra.views.forgotpassword.customviews.ForgotPasswordPelmeZaEmailLayout;

import org.greenrobot.eventbus.EventBus;
import app.checkout11.ContinueClickEvent;
import app.module.BaseModelView;
import app.parcel.model.ParcelableOrderItem;
import resources.LayoutIds;
import app.checkout5.SummarySection;

public class ForgotPasswordPelmeZaEmailPresenter extends BaseModelView<ForgotPasswordPelmeZaEmailLayout, ParcelableOrderItem> {
    private final SummarySection emailValidator;
    private final EventBus dispatcher;

    public ForgotPasswordPelmeZaEmailPresenter(SummarySection emailValidator, EventBus dispatcher) {
        this.emailValidator = emailValidator;
        this.dispatcher = dispatcher;
    }

    private void onContinueClick(ForgotPasswordPelmeZaEmailLayout target) {
        // Uses isValid on the stored title, which is a separate check from the isEmailValid call
        // that only styles the button. The click is handled whichever background is showing.
        if (emailValidator.isValid(model.title)) {
            dispatcher.post(new ContinueClickEvent(model.count, model.title));
        } else {
            target.showError();
        }
    }

    /**
     * Writing the text into the model lets the continue handler and later rebinds see what the
     * user last typed.
     */
    private void onEmailChanged(ForgotPasswordPelmeZaEmailLayout target, String email) {
        model.title = email;
        updateEmailState(target, email);
    }

    private void bindContinueClick(ForgotPasswordPelmeZaEmailLayout target) {
        target.setContinueClickDelegate(() -> onContinueClick(target));
    }

    private void bindEmailChange(ForgotPasswordPelmeZaEmailLayout target) {
        target.setOnEmailTextChangeClickDelegate(email -> onEmailChanged(target, email));
    }

    /**
     * Clears any error on every change, so an error shown by a failed continue disappears as soon
     * as the text is edited.
     */
    private void updateEmailState(ForgotPasswordPelmeZaEmailLayout target, String email) {
        target.clearEmailError();
        if (emailValidator.isEmailValid(email)) {
            target.setContinueButtonEnabledBackground();
        } else {
            target.setContinueButtonDisabledBackground();
        }
    }

    @Override
    public void onLayoutReady(ForgotPasswordPelmeZaEmailLayout target, int priority, long delay) {
        super.onLayoutReady(target, priority, delay);
        target.setEmail(model.title);
        bindContinueClick(target);
        bindEmailChange(target);
        updateEmailState(target, model.title);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.forgot_password_speed_buy_email;
    }

    /**
     * Binder type that wraps this presenter for a ParcelableOrderItem;
     * ForgotPasswordPelmeZaEmailFactoryProvider builds it.
     */
    public static class ForgotPasswordPelmeZaEmailPresenterFactory extends BaseViewBinder<ForgotPasswordPelmeZaEmailPresenter, ParcelableOrderItem> {
        public ForgotPasswordPelmeZaEmailPresenterFactory(ForgotPasswordPelmeZaEmailPresenter presenter) {
            super(presenter);
        }
    }
}
