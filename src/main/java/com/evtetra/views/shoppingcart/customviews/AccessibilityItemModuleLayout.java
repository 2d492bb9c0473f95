/*
 * Shows a block of up to three buttons with a header and a subheader label, using a three-button
 * binding. Once inflation finishes, it keeps the three buttons and two label views from the
 * binding. It offers each button's clicks as a stream and sets button texts from string resource
 * ids. The button fields are null until onFinishInflate runs, so the click streams and
 * setButtonTexts only work after inflation.
 */
package com.evtetra.views.shoppingcart.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import io.reactivex.rxjava3.core.Observable;

import app.resources4.StringIds;

import app.databinding.ThreeButtonBaseBinding;

import com.jakewharton.rxbinding4.view.RxView;

public class AccessibilityItemModuleLayout extends BindingModuleLayout<ThreeButtonBaseBinding> {

    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    public TextView headerText;
    public TextView subHeaderText;

    public AccessibilityItemModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.module_accessibility_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstButton = binding.primaryButton;
        secondButton = binding.secondaryButton;
        thirdButton = binding.tertiaryButton;
        // The header comes from the secondaryTermsAgreement include's label and the subheader from
        // the termsAgreement include's label, so each include holds one label.
        headerText = binding.secondaryTermsAgreement.label;
        subHeaderText = binding.termsAgreement.label;
    }

    public Observable<Object> firstButtonClicks() {
        // RxView.clicks emits Unit; casting to Object gives all three click streams the same
        // element type.
        return RxView.clicks(firstButton).cast(Object.class);
    }

    public Observable<Object> secondButtonClicks() {
        return RxView.clicks(secondButton).cast(Object.class);
    }

    public void setButtonTexts(int firstTextId, int secondTextId, int thirdTextId) {
        // An id of -1 leaves that button alone, and no branch ever hides a button. For example,
        // setButtonTexts(a, -1, -1) shows the first button and leaves the other two as they
        // already were.
        if (firstTextId != -1) {
            String firstTextString = getContext().getString(firstTextId);

            firstButton.setText(firstTextString);
            firstButton.setVisibility(VISIBLE);
        }

        if (secondTextId != -1) {
            String secondTextString = getContext().getString(secondTextId);

            secondButton.setText(secondTextString);
            secondButton.setVisibility(VISIBLE);
        }

        if (thirdTextId != -1) {
            String thirdTextString = getContext().getString(thirdTextId);

            thirdButton.setText(thirdTextString);
            thirdButton.setVisibility(VISIBLE);
        }
    }

    public Observable<Object> thirdButtonClicks() {
        return RxView.clicks(thirdButton).cast(Object.class);
    }
}
