/*
 * Binds a security question and answer layout to a ParcelableCartItem model. The typed answer is
 * written into model.attachment and marked valid or invalid as the user types. Reset, billing
 * switch and passive input actions post events on the event bus. model.visible and model.enabled
 * decide which controls are shown and which input mode is used on each bind.
 */
package app.presenters;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.forgotpassword.customviews.ForgotPasswordLayout;

import org.greenrobot.eventbus.EventBus;
import pelmeza.CanadianBillingAddressEvent;
import pelmeza.PelmeZaForgotPasswordEvent;
import pelmeza.ResetButtonClickedEvent;
import app.module.BaseModelView;
import app.parcel.model.ParcelableCartItem;
import resources.LayoutIds;

public class ForgotPasswordPresenter extends BaseModelView<ForgotPasswordLayout, ParcelableCartItem> {
    private final EventBus dispatcher;

    public ForgotPasswordPresenter(EventBus dispatcher) {
        this.dispatcher = dispatcher;
    }

    private void onAnswerChanged(ForgotPasswordLayout target, String answer) {
        // Writes into the shared attachment object. Events that later pass model.attachment
        // therefore see the latest typed answer.
        model.attachment.answer = answer;
        updateAnswerVisibility(target, answer);
    }

    private void onCanadianBillingToggle() {
        // After the event is posted, visibility is turned off. On the next bind,
        // bindBillingSwitcher hides the reset button and does not attach the switcher delegate.
        dispatcher.post(new CanadianBillingAddressEvent(model.width, model.attachment));
        model.visible = false;
    }

    private void onPassiveInputClick() {
        dispatcher.post(new PelmeZaForgotPasswordEvent(model.width));
    }

    private void onResetClick() {
        dispatcher.post(new ResetButtonClickedEvent(model.width, model.attachment));
    }

    private void setAnswerListener(ForgotPasswordLayout target) {
        target.setAnswerTextChangeDelegate(email -> onAnswerChanged(target, email));
    }

    private void bindBillingSwitcher(ForgotPasswordLayout target) {
        // The switcher delegate is attached only together with a visible reset button.
        // onViewCreated clears it, so a hidden state leaves no delegate set by this presenter.
        if (model.visible) {
            target.showResetButton();
            target.setOnCanadianBillingAddressSwitcherDelegate(this::onCanadianBillingToggle);
        } else {
            target.hideResetButton();
        }
    }

    private void bindInputMode(ForgotPasswordLayout target) {
        // When enabled, the input is passive and a tap posts PelmeZaForgotPasswordEvent. Otherwise
        // a number keyboard sized by model.quantity is set up, the question gets focus and the
        // keyboard is requested.
        if (model.enabled) {
            target.setPassiveInput(this::onPassiveInputClick);
        } else {
            target.setNumberKeyboard(model.quantity);
            target.focusQuestion();
            target.requestKeyboard();
        }
    }

    private void bindResetClick(ForgotPasswordLayout target) {
        target.setResetClickDelegate(this::onResetClick);
    }

    private void updateAnswerVisibility(ForgotPasswordLayout target, String answer) {
        // Validity is decided by ReferenceCheckerHelper.hasNonBlankText on the current answer.
        if (ReferenceCheckerHelper.hasNonBlankText(answer)) {
            target.markAnswerValid();
        } else {
            target.markAnswerInvalid();
        }
    }

    @Override
    public void onLayoutReady(ForgotPasswordLayout target, int priority, long delay) {
        super.onLayoutReady(target, priority, delay);
        target.setQuestion(model.attachment.question);
        target.setEmail(model.label);
        bindResetClick(target);
        bindBillingSwitcher(target);
        bindInputMode(target);
        target.setAnswer(model.attachment.answer);
        setAnswerListener(target);
        updateAnswerVisibility(target, model.attachment.answer);
    }

    @Override
    public void onViewCreated(ForgotPasswordLayout target) {
        super.onViewCreated(target);
        target.clearCanadianBillingDelegate();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.forgot_password;
    }

    /**
     * Binder type wrapping this presenter for a ParcelableCartItem; ForgotPasswordFactoryProvider
     * builds it.
     */
    public static class ForgotPasswordPresenterFactory extends BaseViewBinder<ForgotPasswordPresenter, ParcelableCartItem> {
        public ForgotPasswordPresenterFactory(ForgotPasswordPresenter presenter) {
            super(presenter);
        }
    }

}
