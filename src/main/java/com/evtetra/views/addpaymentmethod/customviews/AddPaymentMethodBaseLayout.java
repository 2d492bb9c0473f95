/*
 * Card-entry form view that inflates a data-bound layout and gives its input fields to a presenter
 * as RxJava streams. The presenter in turn sends commands that fill in text, show or hide layouts,
 * set error messages and swap text watchers. onFinishInflate must run first, because it copies the
 * bound views into fields and builds the error strings that every other method reads. The
 * card-number field holds at most one swappable formatting watcher at a time, tracked in
 * currentCardTextWatcher. Search and date watchers are added and removed separately from that
 * watcher.
 */
package com.evtetra.views.addpaymentmethod.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import app.payment.CardFormView;

import app.databinding.PaymentFormBinding;

import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import app.search2.SearchTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import io.reactivex.rxjava3.core.Observable;

import p20.CvvTextWatcher;
import formatting.DateTextWatcher;
import p20.RawCardTextWatcher;
import p20.ExpiryTextWatcher;
import p20.MaskedCardTextWatcher;

import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding4.widget.RxTextView;

/**
 * Implements CardFormView over a PaymentFormBinding. The view and string fields below stay null
 * until onFinishInflate assigns them.
 */
public class AddPaymentMethodBaseLayout extends BindingModuleLayout<PaymentFormBinding> implements CardFormView {

    /**
     * The three watchers are created once per view and reused, so a swap method removes the exact
     * instance that an earlier swap added.
     */
    private final TextWatcher formattingTextWatcher = new RawCardTextWatcher();
    private final TextWatcher plainTextWatcher = new MaskedCardTextWatcher();
    private final TextWatcher numericTextWatcher = new ExpiryTextWatcher();

    private ViewGroup transitionRoot;
    private TextInputLayout cardNumberLayout;
    private RightDrawableEditText cardNumberEditText;
    private TextInputLayout expiryLayout;
    private TextInputEditText expiryEditText;
    private TextInputLayout nameLayout;
    private TextInputEditText nameEditText;
    private TextInputLayout saveCardLayout;
    private RightDrawableEditText cvvEditText;

    private String genericError;
    private String expiryInvalidError;
    private String cardNumberInvalidError;
    private String expiryMissingError;
    private String nameInvalidError;
    private String cvvInvalidError;
    /**
     * The watcher installed on cardNumberEditText by the most recent swap method; it is null until
     * the first swap.
     */
    private TextWatcher currentCardTextWatcher;

    public AddPaymentMethodBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clearFields() {
        // Animates the visibility change with the transition root's grandparent as the scene root;
        // the cast requires that grandparent to be a ViewGroup.
        TransitionManager.beginDelayedTransition((ViewGroup) transitionRoot.getParent().getParent());
        expiryLayout.setVisibility(View.VISIBLE);
        nameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.payment_form_layout;
    }

    @Override
    public Observable<Object> getClearEvents() {
        // Clear events are taps on the CVV field's right-hand icon, as detected in
        // RightDrawableEditText.onTouchEvent.
        return cvvEditText.observeRightIconClicks();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCardNumberFocusEvents() {
        // skipInitialValue drops the event RxBinding emits with the current text at subscription,
        // so only later edits arrive.
        return RxTextView.textChangeEvents(cardNumberEditText).skipInitialValue();
    }

    @Override
    public Observable<CharSequence> getCardNumberText() {
        // Emits the text of cvvEditText, including its value at subscription.
        return RxTextView.textChanges(cvvEditText);
    }

    @Override
    public Observable<CharSequence> getCvvText() {
        // Emits the text of cardNumberEditText, including its value at subscription.
        return RxTextView.textChanges(cardNumberEditText);
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCvvFocusEvents() {
        // Built from text-change events of expiryEditText, with the initial value skipped.
        return RxTextView.textChangeEvents(expiryEditText).skipInitialValue();
    }

    @Override
    public Observable<CharSequence> getNameText() {
        return RxTextView.textChanges(nameEditText);
    }

    @Override
    public Observable<TextViewTextChangeEvent> getExpirationFocusEvents() {
        // Built from text-change events of nameEditText, with the initial value skipped.
        return RxTextView.textChangeEvents(nameEditText).skipInitialValue();
    }

    @Override
    public Observable<CharSequence> getExpirationText() {
        return RxTextView.textChanges(expiryEditText);
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCardTypeChanges() {
        // Built from text-change events of cvvEditText, with the initial value skipped.
        return RxTextView.textChangeEvents(cvvEditText).skipInitialValue();
    }

    @Override
    public Observable<Boolean> getSaveCardToggle() {
        // Emits the toggle's checked state on subscription, then each change.
        return RxCompoundButton.checkedChanges(binding.saveCardToggle);
    }

    @Override
    public void fillExpiration(String expiry, String cvv) {
        expiryEditText.setText(expiry);
        cvvEditText.setText(cvv);
    }

    @Override
    public void showCardDetails(String cardNumber, String expiry, String cvv, String nameOnCard) {
        cardNumberEditText.setText(cardNumber);
        expiryEditText.setText(expiry);
        cvvEditText.setText(cvv);
        nameEditText.setText(nameOnCard);
    }

    @Override
    public void showDefaultLayout() {
        expiryLayout.setVisibility(View.VISIBLE);
        nameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCardError() {
        // GONE removes the expiry and name layouts from the layout pass entirely; hideCvvAndName
        // reuses this after starting a transition.
        expiryLayout.setVisibility(View.GONE);
        nameLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideCvvAndName() {
        TransitionManager.beginDelayedTransition((ViewGroup) transitionRoot.getParent().getParent());
        hideCardError();
    }

    @Override
    public void setCardTypeIcon(int cardResource) {
        // -1 is the no-icon value, the same one RightDrawableEditText stores and restores for a
        // cleared drawable.
        if (cardResource == -1) {
            cardNumberEditText.clearRightDrawable();
        } else {
            cardNumberEditText.setCardResource(cardResource);
        }
    }

    @Override
    public void showCvvHint() {
        // Sizes the icon from the dimension resource in both axes. This also replaces the resource
        // id that the field saves with its instance state.
        cvvEditText.setRightDrawable(DrawableIds.cvv_hint_icon, DimenIds.cvv_hint_icon_size, DimenIds.cvv_hint_icon_size);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The bound views are cached here because every public method dereferences these fields.
        transitionRoot = binding.transitionRoot;
        cardNumberLayout = binding.cardNumberLayout;
        cardNumberEditText = binding.cardNumberEditText;
        expiryLayout = binding.expiryLayout;
        expiryEditText = binding.expiryEditText;
        nameLayout = binding.nameLayout;
        cvvEditText = binding.cvvEditText;
        saveCardLayout = binding.saveCardLayout;
        nameEditText = binding.nameEditText;

        Context context = getContext();

        String cardNumberHint = context.getString(ResourceIds.card_number_label);
        String expiryHint = context.getString(ResourceIds.expiry_label);
        String securityCodeHint = context.getString(ResourceIds.security_code_label);
        String nameHint = context.getString(ResourceIds.name_label);
        genericError = context.getString(ResourceIds.generic_error);
        expiryInvalidError = context.getString(ResourceIds.expiry_invalid_error);
        // Each field-specific error fills the shared invalid_field_error_format string with one
        // label, in the pairings written here.
        cardNumberInvalidError = context.getString(ResourceIds.invalid_field_error_format, cardNumberHint);
        expiryMissingError = context.getString(ResourceIds.invalid_field_error_format, expiryHint);
        nameInvalidError = context.getString(ResourceIds.invalid_field_error_format, securityCodeHint);
        cvvInvalidError = context.getString(ResourceIds.invalid_field_error_format, nameHint);

        // The CVV watcher is added once and never swapped, unlike the card-number watchers.
        cvvEditText.addTextChangedListener(new CvvTextWatcher());
    }

    @Override
    public void showFieldErrors(boolean shouldReport, boolean cardRequired) {
        // With shouldReport false the error stays null, which clears any earlier error on the
        // layout. Otherwise cardRequired picks the field message over the generic one; for
        // example, (true, false) shows genericError.
        String cardNumberError = null;
        if (shouldReport) {
            cardNumberError = cardRequired ? cardNumberInvalidError : genericError;
        }
        cardNumberLayout.setError(cardNumberError);
    }

    @Override
    public void setExpirationState(boolean shouldReport, boolean expirationRequired) {
        String expirationError = null;
        if (shouldReport) {
            // Both branches here are expiry messages: required selects the missing-field text,
            // otherwise the invalid-date text.
            expirationError = expirationRequired ? expiryMissingError : expiryInvalidError;
        }
        expiryLayout.setError(expirationError);
    }

    @Override
    public void setCvvState(boolean shouldReport, boolean validRequired) {
        String cvvError = null;
        if (shouldReport) {
            cvvError = validRequired ? cvvInvalidError : genericError;
        }
        // The CVV error is set on saveCardLayout, reached through the binding rather than the
        // cached field.
        binding.saveCardLayout.setError(cvvError);
    }

    @Override
    public void setNameState(boolean shouldReport, boolean cardRequired) {
        String nameError = null;
        if (shouldReport) {
            nameError = cardRequired ? nameInvalidError : genericError;
        }
        nameLayout.setError(nameError);
    }

    @Override
    public void showCardNumberField() {
        // Removing the current watcher before adding the next keeps exactly one swappable watcher
        // on the field; this one installs the RawCardTextWatcher instance.
        cardNumberEditText.removeTextChangedListener(currentCardTextWatcher);
        currentCardTextWatcher = formattingTextWatcher;
        cardNumberEditText.addTextChangedListener(currentCardTextWatcher);
    }

    @Override
    public void showCardOptions() {
        cardNumberEditText.removeTextChangedListener(currentCardTextWatcher);
        // Same swap, installing the MaskedCardTextWatcher instance.
        currentCardTextWatcher = plainTextWatcher;
        cardNumberEditText.addTextChangedListener(currentCardTextWatcher);
    }

    @Override
    public void hideCvvField() {
        // Setting the field to its own text makes every attached TextWatcher run again on the
        // current content.
        cardNumberEditText.setText(cardNumberEditText.getText());
    }

    @Override
    public void showSaveCardOption() {
        saveCardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCardSaveEnabled(boolean selected) {
        // The container is shown first; setChecked also makes getSaveCardToggle emit if the state
        // changes.
        binding.saveCardContainer.setVisibility(View.VISIBLE);
        binding.saveCardToggle.setChecked(selected);
    }

    @Override
    public void setCardTextWatcher(SearchTextWatcher textWatcher) {
        // Added alongside the swappable watcher, not in its place; detaching it needs the same
        // instance passed to removeCardTextWatcher.
        cardNumberEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void setDateTextWatcher(DateTextWatcher dateTextWatcher) {
        // Each call adds another listener to the expiry field.
        expiryEditText.addTextChangedListener(dateTextWatcher);
    }

    @Override
    public void setQuratePlccCreditCardTextWatcher(TextWatcher textWatcher) {
        // Puts a caller-supplied watcher in the swappable slot, so the next swap method removes
        // it.
        cardNumberEditText.removeTextChangedListener(currentCardTextWatcher);
        currentCardTextWatcher = textWatcher;
        cardNumberEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void removeCardTextWatcher(SearchTextWatcher searchTextWatcher) {
        cardNumberEditText.removeTextChangedListener(searchTextWatcher);
    }

    @Override
    public void showCvvAsRequired() {
        cardNumberEditText.removeTextChangedListener(currentCardTextWatcher);
        // Same swap, installing the ExpiryTextWatcher instance on the card-number field.
        currentCardTextWatcher = numericTextWatcher;
        cardNumberEditText.addTextChangedListener(currentCardTextWatcher);
    }
}
