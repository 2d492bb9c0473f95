/*
 * Runs a sign-in credentials form with an email field, a password row that can be hidden, a
 * description switcher and a continue button, all taken from the binding in onFinishInflate. Text
 * changes reach listeners in two ways: as RxBinding observables, and through notifyEmailChanged
 * and notifyPasswordChanged, which forward to BooleanAction delegates unless suppressCallbacks is
 * set by the silent setters or the toggle click. Error, hint and description strings are loaded
 * once at inflate time and reused by the error methods and the screen-reader description. When the
 * container's layout transition ends for the password row, endTransitionDelegate is called.
 */
package com.evtetra.views.signin.customviews;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ViewUtils;
import com.evtetra.utils.CheckoutTextInputEditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.databinding.CredentialsFormBinding;
import app.singleton.Singleton;
import app.checkout5.OffsetAwareBindingLayout;
import io.reactivex.rxjava3.core.Observable;
import app.resources4.DrawableIds;
import resources.LayoutIds;
import app.resources4.StringIds;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.signin.PasswordTextWatcher;
import com.jakewharton.rxbinding4.widget.RxTextView;

import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;
import viewmodels.PageCallback;

public class CredentialsLayout extends OffsetAwareBindingLayout<CredentialsFormBinding> implements LayoutTransition.TransitionListener {

    protected ViewGroup container;
    protected TextInputLayout emailLayout;
    protected CheckoutTextInputEditText emailInput;
    protected CheckoutTextInputEditText passwordInput;
    protected TextInputLayout passwordLayout;
    protected TextSwitcher descriptionSwitcher;
    protected Button continueButton;
    /**
     * Set through setPasswordTextChangeClickDelegate; it may be null, and notifyPasswordChanged
     * checks for that.
     */
    public BooleanAction<PasswordChangeEvent> passwordChangeDelegate;
    public BooleanAction<String> emailChangeDelegate;
    /**
     * Called from endTransition after a transition of the password row; null means no callback.
     */
    public PageCallback endTransitionDelegate;
    public PageCallback backClickDelegate;
    /**
     * These strings are filled in onFinishInflate and are null before it runs.
     */
    String emailValidHint;
    String emailInvalidHint;
    String passwordValidHint;
    String passwordInvalidHint;
    String emailDescription;
    String passwordDescription;
    /**
     * Spoken between the hint and the error text in the accessibility description.
     */
    private String errorPrefix;
    /**
     * Bound to the main looper, so the delayed hide in hidePasswordHintDelayed runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only during the silent setters and togglePasswordVisibility. While it is set, both
     * notify methods drop their events, so text this class writes itself is not reported as a
     * change.
     */
    private boolean suppressCallbacks;
    /**
     * Latches on the first maybeTogglePasswordVisibility call; no shown code resets it.
     */
    private boolean initialValidationDone;

    public CredentialsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.credentials_layout;
    }

    /**
     * Unlike setEmailTextSilently, this leaves suppressCallbacks false, so a change notification
     * goes out as normal.
     */
    public void setEmail(String email) {
        emailInput.setText(email);
    }

    public void setContinueClickDelegate(ClickDelegate delegate) {
        binding.setModel(delegate);
    }

    public void setOnEmailTextChangeClickDelegate(BooleanAction<String> delegate) {
        emailChangeDelegate = delegate;
    }

    public void setPasswordTextChangeClickDelegate(PasswordTextWatcher delegate) {
        passwordChangeDelegate = delegate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = binding.container;
        emailLayout = binding.emailLayout;
        emailInput = binding.emailInput;
        passwordInput = binding.passwordInput;
        passwordLayout = binding.passwordLayout;
        descriptionSwitcher = binding.switcher;
        continueButton = binding.submitButton;
        // Gives this view to the binding as its credentials variable, so binding expressions can
        // call its methods.
        binding.setCredentials(this);

        Resources resources = getResources();
        emailValidHint = resources.getString(StringIds.yi_valid_email);
        emailInvalidHint = resources.getString(StringIds.yi_invalid_email_or_password);
        errorPrefix = resources.getString(StringIds.yi_error_prefix);
        passwordValidHint = resources.getString(StringIds.yi_valid_password);
        passwordInvalidHint = resources.getString(StringIds.yi_invalid_password);
        emailDescription = resources.getString(StringIds.your_information_email_description);
        passwordDescription = resources.getString(StringIds.yi_password_description);

        // Fills the switcher with its two text views; this must happen before any setDescription
        // call.
        setupDescriptionSwitcher();

        // The container must declare a LayoutTransition in its layout, because getLayoutTransition
        // returns null otherwise. Registering here is what lets endTransition fire.
        LayoutTransition layoutTransition = container.getLayoutTransition();
        layoutTransition.addTransitionListener(this);

        // Screen readers announce the email hint together with any current error
        ViewCompat.setAccessibilityDelegate(emailInput, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only a CheckoutTextInputEditText can report an error state; any other host
                // counts as having no error.
                boolean hasError = host instanceof CheckoutTextInputEditText && ((CheckoutTextInputEditText) host).isErrorState();
                info.setContentDescription(
                        composeContentDescription(CredentialsLayout.this, hasError, info.getText())
                );
            }
        });
    }

    /**
     * Static bridge that lets the anonymous accessibility delegate reach the private instance
     * method.
     */
    static String composeContentDescription(CredentialsLayout credentialsLayout, boolean hasError, CharSequence nodeText) {
        return credentialsLayout.buildContentDescription(hasError, nodeText);
    }

    private String buildContentDescription(boolean hasError, CharSequence nodeText) {
        CharSequence hint = emailInput.getHint();
        CharSequence error = emailLayout.getError();
        if (hasError && error != null) {
            // The field may report an error while the layout's error is disabled, so the error
            // text is read only when set.
            String err = error.toString().trim();
            if (ReferenceCheckerHelper.isEmpty(nodeText) && hint != null) {
                return hint + " " + errorPrefix + " " + err;
            }
            return nodeText + " " + hint + " " + errorPrefix + " " + err;
        }
        if (ReferenceCheckerHelper.isEmpty(nodeText) && hint != null) { return hint.toString(); }
        return nodeText + " " + hint;
    }

    protected void setPasswordLayoutVisibility(int visibility) {
        passwordLayout.setVisibility(visibility);
    }

    /**
     * The email is valid: continue is enabled when the password row is hidden (email step) or
     * the password is valid too.
     */
    public void updateEmailFieldState(boolean passwordValid) {
        // Only VISIBLE counts as shown, so an INVISIBLE or a GONE password row both enable the
        // button.
        if (passwordValid || passwordLayout.getVisibility() != VISIBLE) {
            setContinueButtonEnabledBackground();
        } else {
            setContinueButtonDisabledBackground();
        }
    }

    public void setContinueButtonEnabledBackground() {
        continueButton.setBackgroundResource(DrawableIds.button_background);
    }

    public void setContinueButtonDisabledBackground() {
        continueButton.setBackgroundResource(DrawableIds.grey_button_background);
    }

    public void updatePasswordLayoutState(boolean isPasswordTextHidden) {
        // isPasswordVisible is true while masking is applied. The layout's own toggle is
        // requested, with animations not skipped, only when that differs from
        // isPasswordTextHidden. For example, true while masked does nothing.
        if (isPasswordTextHidden != isPasswordVisible()) {
            passwordLayout.passwordVisibilityToggleRequested(false);
        }
    }

    public void resetEmailField() {
        resetEmailField(true);
    }

    public void resetEmailField(boolean resetButton) {
        // Passing false leaves the continue button's background as it is.
        if (resetButton) { setContinueButtonEnabledBackground(); }
        emailInput.resetState();
    }

    public void resetPasswordField() {
        resetPasswordField(true);
    }

    public void resetPasswordField(boolean resetButton) {
        passwordInput.resetState();
        if (resetButton) { setContinueButtonEnabledBackground(); }
    }

    /**
     * A TextSwitcher takes at most two children and each must be a TextView. Adding two inflated
     * description views fills it, so this method can only run once per view.
     */
    public void setupDescriptionSwitcher() {
        descriptionSwitcher.setInAnimation(getContext(), android.R.anim.fade_in);
        descriptionSwitcher.setOutAnimation(getContext(), android.R.anim.fade_out);

        descriptionSwitcher.addView(LayoutInflater.from(getContext()).inflate(LayoutIds.yi_description_layout, null));
        descriptionSwitcher.addView(LayoutInflater.from(getContext()).inflate(LayoutIds.yi_description_layout, null));
    }

    public Observable<CharSequence> observeEmailText() {
        // Emits the current text on subscription and then every change. It ignores
        // suppressCallbacks, so text set by the silent setters still arrives here.
        return RxTextView.textChanges(emailInput);
    }

    public void togglePasswordVisibility() {
        // Clicks an AppCompatImageButton found inside the password layout so that the button's own
        // handling runs; if none is found, nothing happens. The flag keeps the resulting password
        // change away from notifyPasswordChanged.
        View toggle = ViewUtils.findChildByClass(passwordLayout, AppCompatImageButton.class);
        if (ReferenceCheckerHelper.isNotNull(toggle)) {
            suppressCallbacks = true;
            toggle.performClick();
            suppressCallbacks = false;
        }
    }

    public void clearEmailError() {
        emailLayout.setErrorEnabled(false);
        emailInput.clearErrorState();
    }

    public void clearPasswordError() {
        passwordInput.clearErrorState();
        passwordLayout.setErrorEnabled(false);
    }

    public void hidePasswordHintDelayed() {
        // Runs clearPasswordAndHide on the main thread after 300 ms. Each call posts its own task.
        handler.postDelayed(this::clearPasswordAndHide, 300);
    }

    public void clearPasswordAndHide() {
        setPasswordLayoutVisibility(GONE);
        // The text is cleared after the row is hidden, so the next reveal starts empty.
        passwordInput.setText("");
    }

    public boolean isPasswordVisible() {
        // True while PasswordTransformationMethod is set, that is, while characters are masked. A
        // null or any other transformation gives false.
        return passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public void showEmailError(String hint) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Leading error icon scaled to the input's text size
        Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.error_icon);
        // Without the icon drawable, only the message text is shown.
        if (drawable != null) {
            // The icon's side is 70 percent of the text size in pixels; for example, 40 px text
            // gives a 28 px icon.
            int size = (int) (emailInput.getTextSize() * 0.7);
            drawable.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // The first space is the placeholder character that the image span draws over. The
            // second space separates the icon from the message.
            ssb.append(" ");
            ssb.setSpan(span, ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(" ");
        }
        // A non-empty hint selects emailValidHint, and an empty or null hint selects
        // emailInvalidHint; the hint's own text is never shown.
        ssb.append(ReferenceCheckerHelper.isNotEmpty(hint) ? emailValidHint : emailInvalidHint);

        emailInput.showErrorState();
        emailLayout.setErrorEnabled(true);
        emailLayout.setError(ssb);
    }

    public void showEmailLayout() {
        showEmailLayout(true);
    }

    public void showEmailLayout(boolean fullReset) {
        emailLayout.setErrorEnabled(false);
        // With fullReset false, the email input keeps its current state and only the layout's
        // error is dropped; the password row is shown either way.
        if (fullReset) { emailInput.resetState(); }
        setPasswordLayoutVisibility(VISIBLE);
    }

    public void showPasswordError(String hint) {
        passwordInput.showErrorState();
        passwordLayout.setErrorEnabled(true);
        // As with email, the hint only chooses between the two stored messages.
        passwordLayout.setError(ReferenceCheckerHelper.isNotEmpty(hint) ? passwordValidHint : passwordInvalidHint);
    }

    public Observable<? super Object> continueClicks() {
        // Each call creates a new subject and binds it as the continue delegate, replacing any
        // earlier one, so only the most recently returned observable receives clicks. Every click
        // emits the same Singleton instance.
        PublishSubject<Object> continueSubject = PublishSubject.create();
        setContinueClickDelegate(() -> continueSubject.onNext(Singleton.INSTANCE));
        return continueSubject;
    }

    public void notifyEmailChanged(String text) {
        // Skipped while suppressCallbacks is set or when no delegate was given.
        if (!suppressCallbacks && ReferenceCheckerHelper.isNotNull(emailChangeDelegate)) {
            emailChangeDelegate.onChanged(text);
        }
    }

    public void notifyPasswordChanged(String text) {
        if (!suppressCallbacks && ReferenceCheckerHelper.isNotNull(passwordChangeDelegate)) {
            passwordChangeDelegate.onChanged(new PasswordChangeEvent(text, isPasswordVisible()));
        }
    }

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        // Any transition type on the password row counts, so both showing and hiding it call the
        // delegate.
        if (view == passwordLayout && ReferenceCheckerHelper.isNotNull(endTransitionDelegate)) {
            endTransitionDelegate.onAction();
        }
    }

    public Observable<CharSequence> observePasswordText() {
        return RxTextView.textChanges(passwordInput);
    }

    public void setEmailTextSilently(String text) {
        // Text watchers run synchronously inside setText, so any notify call they make sees the
        // flag still set.
        suppressCallbacks = true;
        emailInput.setText(text);
        suppressCallbacks = false;
    }

    public void setPasswordTextSilently(String text) {
        suppressCallbacks = true;
        passwordInput.setText(text);
        suppressCallbacks = false;
    }

    public void showEmailDescription() {
        setDescription(emailDescription);
    }

    public void clearPasswordInputError() {
        passwordInput.clearErrorState();
    }

    public void setContinueLabel() {
        continueButton.setText(StringIds.continue_label);
    }

    public void showContinueButtonAlternate() {
        // setContinueLabel later restores the label but not the enabled background.
        continueButton.setText(StringIds.yi_already_registered);
        setContinueButtonDisabledBackground();
    }

    public void showPasswordDescription() {
        setDescription(passwordDescription);
    }

    public void maybeTogglePasswordVisibility(boolean showPassword) {
        // Only the first call can change masking: it toggles when the wanted state differs from
        // isPasswordVisible, and every later call does nothing.
        if (!initialValidationDone) {
            if (showPassword != isPasswordVisible()) {
                togglePasswordVisibility();
            }
            initialValidationDone = true;
        }
    }

    public void applyContinueButtonDisabledStyle() {
        setContinueButtonDisabledBackground();
    }

    public void resetContinueButtonStyle() {
        // Applies the same grey background as applyContinueButtonDisabledStyle.
        setContinueButtonDisabledBackground();
    }

    protected void setDescription(String text) {
        // TextSwitcher writes the text to its hidden child and fades over to it, using the
        // animations set in setupDescriptionSwitcher.
        descriptionSwitcher.setText(text);
    }
}
