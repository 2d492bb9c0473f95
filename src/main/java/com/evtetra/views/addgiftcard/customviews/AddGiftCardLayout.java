/*
 * Gift-card entry form built on the bound payment-card layout. onFinishInflate reads the view
 * references from binding immediately after super returns, so binding must be set by then. It also
 * loads the error strings, attaches a CVV watcher, sets the gift-card icon and wires the binding's
 * view model to emitCardDetails. A submit pushes a (number, security code) pair to submitSubject.
 * Callers observe text changes and icon clicks through the returned Observables, and they drive
 * visibility, the length limit and the error messages through the setters. Every public method
 * other than submitSubject uses the cached fields, so it needs onFinishInflate to have run first.
 */
package com.evtetra.views.addgiftcard.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import app.databinding.PaymentCardFormBinding;
import app.resources4.DrawableIds;
import resources.LayoutIds;
import app.resources4.StringIds;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.core.util.Pair;

import p20.CvvTextWatcher;

public class AddGiftCardLayout extends BindingModuleLayout<PaymentCardFormBinding> {
    private TextInputLayout numberLayout;
    private TextInputLayout securityCodeLayout;
    private RightDrawableEditText cardNumberEditText;
    private EditText securityCodeEditText;
    private Button submitButton;
    private String numberError;
    private String securityCodeError;
    /**
     * A PublishSubject does not replay, so a subscriber sees only submissions made after it
     * subscribes.
     */
    public PublishSubject<Pair<String, String>> submitSubject = PublishSubject.create();

    public AddGiftCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.giftCardLayout;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onFinishInflate() {
        super.onFinishInflate();

        numberLayout = binding.cardNumberLayout;
        securityCodeLayout = binding.cvvLayout;
        cardNumberEditText = binding.cardNumberField;
        securityCodeEditText = binding.cvvField;
        submitButton = binding.submitButton;

        Context context = getContext();
        numberError = context.getString(StringIds.cardNumberErrorMessage);
        securityCodeError = context.getString(StringIds.securityCodeErrorMessage);
        securityCodeEditText.addTextChangedListener(new CvvTextWatcher());

        cardNumberEditText.setCardResource(DrawableIds.giftCardIcon);

        // A method reference serves as the view model, so the action bound in the layout calls
        // emitCardDetails.
        binding.setViewModel(AddGiftCardLayout.this::emitCardDetails);
    }

    private void emitCardDetails() {
        // Both texts are read before focus is cleared, so the emitted pair holds what was in the
        // fields at submit time.
        String cardDetails = cardNumberEditText.getText().toString();
        String security = securityCodeEditText.getText().toString();

        cardNumberEditText.clearFocus();
        securityCodeEditText.clearFocus();

        submitSubject.onNext(Pair.create(cardDetails, security));
    }

    public Observable<Object> observeCardNumberEvents() {
        return cardNumberEditText.observeRightIconClicks();
    }

    public Observable<CharSequence> securityCodeTextChanges() {
        // skipInitialValue drops the current text that RxTextView emits on subscribe, so only
        // later edits arrive. The card-number stream does the same.
        return com.jakewharton.rxbinding4.widget.RxTextView.textChanges(securityCodeEditText).skipInitialValue();
    }

    public Observable<CharSequence> cardNumberTextChanges() {
        return com.jakewharton.rxbinding4.widget.RxTextView.textChanges(cardNumberEditText).skipInitialValue();
    }

    public void setCardDetails(String cardNumber, String securityCode, int maxLength, int maskSecurityCode) {
        // A maxLength of 3 or more hides both fields and disables submit without touching the
        // text. For example, 2 shows the number field, applies maskSecurityCode to the security
        // field, enables submit and fills both fields.
        if (maxLength >= 3) {
            numberLayout.setVisibility(GONE);
            securityCodeLayout.setVisibility(GONE);
            submitButton.setEnabled(false);
        } else {
            numberLayout.setVisibility(VISIBLE);
            // The value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
            securityCodeLayout.setVisibility(maskSecurityCode);
            submitButton.setEnabled(true);

            cardNumberEditText.setText(cardNumber);
            securityCodeEditText.setText(securityCode);
        }
    }

    public void setGiftCardMaxLength(int paymentCardLength) {
        // The filter is added only when the field has none, so any existing filter, including one
        // from an earlier call, stays. For example, calling with 16 and then with 19 keeps the
        // limit at 16.
        if (cardNumberEditText.getFilters().length == 0) {
            cardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(paymentCardLength)});
        }
    }

    public void setupGiftCardNumberState(boolean hasError) {
        // An empty string clears the message shown, while true shows the card-number error loaded
        // at inflation.
        numberLayout.setError(hasError ? numberError : "");
    }

    public void setupGiftCardSecurityCodeState(boolean hasError) {
        securityCodeLayout.setError(hasError ? securityCodeError : "");
    }
}
