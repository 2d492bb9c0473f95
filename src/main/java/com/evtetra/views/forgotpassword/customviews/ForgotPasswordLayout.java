/*
 * Shows a security-question form for resetting a password: the question as a hint, an answer
 * input, a reset button, an action button and a label that names the account email in bold.
 * onFinishInflate caches the views from the data binding and registers this layout with it, so
 * every other method depends on it having run. A presenter drives the form through setters that
 * mark the answer valid or invalid, change the answer keyboard, wire delegates and request the
 * soft keyboard. resetForm returns the form to plain-text entry and then fires the optional
 * billing switcher delegate.
 */
package com.evtetra.views.forgotpassword.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.utils.CheckoutTextInputEditText;

import app.databinding.ForgotPasswordBinding;
import app.resources4.DrawableIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

public class ForgotPasswordLayout extends BindingModuleLayout<ForgotPasswordBinding> {

    private TextView emailLabel;
    private ClickDelegate canadianBillingDelegate;
    private TextInputLayout questionLayout;
    private CheckoutTextInputEditText answerInput;
    private Button resetButton;
    private Button actionButton;

    /**
     * Kept in a field so requestKeyboard posts the same Runnable each time instead of creating one
     * per call.
     */
    private Runnable showKeyboardTask = () -> showKeyboard();

    public ForgotPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Asks the input method service to open the soft keyboard for answerInput with no flags; if
     * the service lookup returns null, nothing happens.
     */
    private void showKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (ReferenceCheckerHelper.isNotNull(inputMethodManager)) {
            inputMethodManager.showSoftInput(answerInput, 0);
        }
    }

    /**
     * The action button background and the answer input's state change together so the two never
     * disagree; markAnswerInvalid is the mirror of this.
     */
    public void markAnswerValid() {
        actionButton.setBackgroundResource(DrawableIds.active_button_background);
        answerInput.setValidState();
    }

    public void markAnswerInvalid() {
        actionButton.setBackgroundResource(DrawableIds.inactive_button_background);
        answerInput.setInvalidState();
    }

    public void hideResetButton() {
        resetButton.setVisibility(GONE);
    }

    public void showResetButton() {
        resetButton.setVisibility(VISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.forgot_password_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        questionLayout = binding.questionLayout;
        answerInput = binding.answerInput;
        resetButton = binding.resetButton;
        actionButton = binding.actionButton;
        emailLabel = binding.emailLabel;
        // Hands this layout to the binding as a variable, so the layout's binding expressions can
        // call back into it.
        binding.setForgotLayout(this);

    }

    /**
     * Restores plain text entry without suggestions, undoing any type set by setNumberKeyboard,
     * and moves focus to the question layout before the billing delegate runs. If no delegate was
     * set, or clearCanadianBillingDelegate has cleared it, the delegate call is skipped.
     */
    public void resetForm() {
        resetButton.setVisibility(GONE);
        answerInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        questionLayout.requestFocus();

        if (ReferenceCheckerHelper.isNotNull(canadianBillingDelegate)) {
            canadianBillingDelegate.onClick();
        }
    }

    public void requestKeyboard() {
        // post defers showKeyboard to the view's message queue, so it runs after the work
        // currently on the UI thread.
        post(showKeyboardTask);
    }

    public void setAnswer(final String answer) {
        answerInput.setText(answer);
    }

    public void setAnswerTextChangeDelegate(final BooleanAction<String> changeDelegate) {
        // Stored as a binding variable, so the layout's binding expressions decide when it is
        // called; setResetClickDelegate works the same way.
        binding.setTextCallback(changeDelegate);
    }

    public void clearCanadianBillingDelegate() {
        canadianBillingDelegate = null;
    }

    public void focusQuestion() {
        questionLayout.requestFocus();
    }

    public void setEmail(final String email) {
        final String formattedText = getContext().getString(ResourceIds.forgot_password_email_message, email);
        final SpannableString spannableString = new SpannableString(formattedText);
        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        final int startIndex = formattedText.indexOf(email);
        spannableString.setSpan(boldSpan, startIndex, formattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailLabel.setText(spannableString);
    }

    public void setNumberKeyboard(final int inputType) {
        answerInput.setInputType(inputType);
    }

    public void setOnCanadianBillingAddressSwitcherDelegate(final ClickDelegate delegate) {
        canadianBillingDelegate = delegate;
    }

    public void setPassiveInput(final ClickDelegate enterPressedDelegate) {
        // Turns on the input's passive mode before storing the delegate on its public
        // passiveInputDelegate field.
        answerInput.enablePassiveInput();
        answerInput.passiveInputDelegate = enterPressedDelegate;
    }

    public void setQuestion(final String question) {
        questionLayout.setHint(question);
    }

    public void setResetClickDelegate(final ClickDelegate resetDelegate) {
        binding.setCallback(resetDelegate);
    }
}
