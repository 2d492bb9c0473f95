/*
 * Shows the checkout footer: a submit button, a Google Pay button inside a button bar, two
 * agreement labels and a divider. onFinishInflate binds the views, caches the enabled look and
 * initialises the Google Pay button with the allowed payment methods from GooglePayRequests, so
 * every setter needs inflation to be done. Button state and button look are set separately:
 * setEnableView and enable decide whether the button can be pressed, while setAvailable and
 * applyEnabledStyle change only its colours. The submit button reaches its ClickDelegate through
 * data binding, and Google Pay reaches its delegate through a listener wrapped in ClickTracer
 * calls.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.capture.ClickTracer;
import app.databinding.CheckoutBaseBinding;
import payment3.GooglePayRequests;
import app.resources4.ColorIds;
import app.resources4.DrawableIds;
import app.resources4.LayoutIds;
import viewmodels.ClickDelegate;

import com.google.android.gms.wallet.button.ButtonOptions;
import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class CommonSubmitButtonLayout extends BindingModuleLayout<CheckoutBaseBinding> {

    private Button submitButton;

    /**
     * Label inside secondaryTermsAgreement, whose root hideBanner hides.
     */
    public TextView googlePayLabel;

    public TextView secondaryLabel;

    private View separator;

    private Drawable enabledBackground;

    private int enabledTextColor;

    public CommonSubmitButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.checkout_base;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The submit button is the binding's cancelButton view, and secondaryLabel is the
        // termsAgreement label.
        submitButton = binding.cancelButton;
        googlePayLabel = binding.secondaryTermsAgreement.label;
        secondaryLabel = binding.termsAgreement.label;
        separator = binding.divider;

        final Context context = getContext();
        // Cached once so applyEnabledStyle can put back the red background and white text after
        // setAvailable has changed them.
        enabledBackground = ContextCompat.getDrawable(context, DrawableIds.red_button);
        enabledTextColor = ContextCompat.getColor(context, ColorIds.core_white);

        // Allowed payment methods are passed to ButtonOptions as a string; a corner radius of 0
        // gives square corners.
        binding.payButton.initialize(ButtonOptions.newBuilder()
                .setCornerRadius(0)
                .setButtonType(1)
                .setButtonTheme(1)
                .setAllowedPaymentMethods(GooglePayRequests.INSTANCE.getAllowedPaymentMethods().toString())
                .build());
    }


    public void setSubmitButtonText(@StringRes int resource){
        submitButton.setText(resource);
    }

    public void setSubmitButtonText(String text){
        submitButton.setText(text);
    }

    public void setContentDescription(@StringRes int contentDescriptionResource){
        submitButton.setContentDescription(getResources().getString(contentDescriptionResource));
    }

    public void setEnableView(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    /**
     * Both branches use the same grey text colour; only the background differs, and the enabled
     * state is left as it is.
     */
    public void setAvailable(boolean available) {
        submitButton.setBackgroundResource(available ? DrawableIds.dark_gray_background_button : DrawableIds.gray_background_button);
        submitButton.setTextColor(ContextCompat.getColor(getContext(), ColorIds.material_light_grey_16));
    }

    /**
     * getDimension is cast to int, so fractional pixels are truncated, with 10.7 becoming 10. The
     * button's layout params must be MarginLayoutParams, or the cast throws.
     */
    public void setMarginDimens(@DimenRes int start, @DimenRes int top, @DimenRes int end, @DimenRes int bottom) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) submitButton.getLayoutParams();
        params.setMargins(
                (int)getResources().getDimension(start),
                (int)getResources().getDimension(top),
                (int)getResources().getDimension(end),
                (int)getResources().getDimension(bottom)
        );
        submitButton.setLayoutParams(params);
    }

    public void setSeparatorVisibility(boolean visible) {
        separator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the whole button bar that holds the Google Pay button.
     */
    public void showGooglePay() {
        binding.buttonBar.setVisibility(View.VISIBLE);
    }

    public void hideGooglePay() {
        binding.buttonBar.setVisibility(View.GONE);
    }

    public void hideBanner() {
        binding.secondaryTermsAgreement.getRoot().setVisibility(View.GONE);
    }

    public void enable() {
        setEnableView(true);
    }

    public void applyEnabledStyle() {
        submitButton.setBackground(enabledBackground);
        submitButton.setTextColor(enabledTextColor);
    }

    public void setLabelVisible(boolean visible) {
        binding.constraintRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * The delegate is handed to data binding, and the layout's binding expressions decide which
     * views call it.
     */
    public void setClickDelegate(ClickDelegate viewModel){
        binding.setViewModel(viewModel);
    }

    public void setGooglePayClickDelegate(final ClickDelegate viewModel) {
        // The delegate is captured in a new listener, so a later call replaces the listener.
        binding.payButton.setOnClickListener(view -> handleGooglePayClick(viewModel, view));
    }

    /**
     * Enter and exit are paired through finally, so tracing ends even if onClick throws.
     */
    private static void handleGooglePayClick(final ClickDelegate viewModel, final View view) {
        ClickTracer.onClickEnter(view);
        try {
            performGooglePayClick(viewModel, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private static void performGooglePayClick(final ClickDelegate viewModel, final View view) {
        viewModel.onClick();
    }
}
