/*
 * Wraps a text input field and relays its text, focus and info-icon touches to listeners the owner
 * assigns to the public fields. After inflation, initialize binds the child to one of two binding
 * types and caches the container, input layout, edit text and guideline from it. It also reads the
 * two guideline percentages and hooks up the text watcher and focus listener. reset clears errors,
 * filters, drawables, the phone formatter, the touch listener and most listeners, returning the
 * field to a blank state. The view fields stay null until initialize runs, so every setter needs
 * an inflated layout.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.signin.customviews.SignInSecondaryLayout;

import app.resources4.BoolIds;
import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;

import app.databinding.CheckoutInputBindingBase;
import app.databinding.SpinnerBaseBinding;

import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

import dd0.PhoneNumberFormatter;

import links.LinkSpanProcessor;

import logging.Logger;

public class CommonFieldModuleLayout extends SignInSecondaryLayout {
    public TextInputLayout inputLayout;
    public CheckoutTextInputEditText editText;
    private ConstraintLayout container;
    private Guideline guideline;
    /**
     * A guideline fraction read from a dimension resource in initialize; it stays zero until then.
     */
    private float collapsedGuidePercent;
    public BooleanAction<String> textListener;
    public BooleanAction<String> secondaryTextListener;
    /** Told when the spinner field's drop-down list opens; null when nobody listens. */
    public DropDownListener spinnerDismissListener;
    public BooleanAction<Boolean> focusListener;
    public ClickDelegate clickDelegate;
    private float expandedGuidePercent;
    /**
     * A field initializer only runs after the superclass constructor returns. The int constructor
     * overwrites this value before it inflates.
     */
    private int layoutResourceId = StringIds.fieldLayout;
    /**
     * When false, text still changes but notifyTextChanged drops the event, so the owner can set
     * text without it echoing back to textListener.
     */
    public boolean notifyTextChanges = true;

    /**
     * Kept so reset and a later setPhoneNumberBehaviour can remove this exact watcher; otherwise a
     * second one would also format the text.
     */
    private PhoneNumberFormatter phoneNumberFormatter;

    public CommonFieldModuleLayout(Context context) {
        this(context, StringIds.fieldLayout);
    }

    public CommonFieldModuleLayout(Context context, int layoutResourceId) {
        // The id is stored before inflateLayout is called, because getLayoutResourceId returns
        // this field.
        this(context, (AttributeSet) null);
        this.layoutResourceId = layoutResourceId;
        inflateLayout();
    }

    public CommonFieldModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps the input binding's views onto the shared fields, so later methods need not know which
     * layout was inflated.
     */
    private void bindViews(CheckoutInputBindingBase binding) {
        container = binding.inputLayout;
        inputLayout = binding.spinnerLayout;
        editText = binding.inputEditText;
        guideline = binding.inputGuideline;
    }

    private void bindAlternateViews(SpinnerBaseBinding binding) {
        container = binding.root;
        inputLayout = binding.spinnerWrapper;
        editText = binding.editSpinner;
        guideline = binding.guideline;
    }

    /**
     * Runs after inflation. It picks the view set from the type of the root child's binding (made
     * here: the child is inflated plainly), and any other binding throws.
     */
    private void initialize() {
        // The content is inflated plainly (BaseModuleLayout), so its binding is made here, from its tag.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(getChildAt(0));
        // For example, a SpinnerBaseBinding root takes the alternate mapping, where the edit text
        // is the binding's editSpinner.
        if (viewDataBinding instanceof CheckoutInputBindingBase) {
            bindViews((CheckoutInputBindingBase) viewDataBinding);
        } else if (viewDataBinding instanceof SpinnerBaseBinding) {
            bindAlternateViews((SpinnerBaseBinding) viewDataBinding);
        } else {
            throw new UnsupportedOperationException(String.format("Unknown binding: %s", viewDataBinding));
        }

        // One TypedValue serves both reads; each float is copied out before the next getValue
        // overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources resources = getResources();

        // Passing true resolves references, so a dimension that aliases another still yields its
        // float.
        resources.getValue(DimenIds.expandedGuidePercent, typedValue, true);
        expandedGuidePercent = typedValue.getFloat();

        resources.getValue(DimenIds.collapsedGuidePercent, typedValue, true);
        collapsedGuidePercent = typedValue.getFloat();

        // Added once per inflation and never removed by reset, so text events keep reaching
        // notifyTextChanged.
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(((v, hasFocus) -> onFocusChanged(v, hasFocus)));
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        notifyFocus(hasFocus);
    }

    private void notifyFocus(boolean hasFocus) {
        // A null focusListener, which is the state after reset, makes focus changes a no-op.
        if (ReferenceCheckerHelper.isNotNull(focusListener)) {
            focusListener.onChanged(hasFocus);
        }
    }

    @Override
    protected void inflateLayout() {
        // The base inflation must finish first, because initialize reads getChildAt(0).
        super.inflateLayout();
        initialize();
    }

    @Override
    public void hideLayout() {
        super.hideLayout();
        container.setVisibility(GONE);
    }

    @Override
    public void showLayout() {
        super.showLayout();
        container.setVisibility(VISIBLE);
    }

    public void clearError() {
        // Disabling the error on the TextInputLayout removes its error line; the edit text's own
        // error state is cleared separately.
        inputLayout.setErrorEnabled(false);
        editText.clearError();
    }

    public void clearHelperText() {
        inputLayout.setHelperText("");
    }

    public void setEnableCounter(boolean enable){
        inputLayout.setCounterEnabled(enable);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including programmatic setText. Owners that set text rely on
            // notifyTextChanges or setEditText to avoid echoes.
            final String text = s.toString();
            notifyTextChanged(text);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    public void notifyTextChanged(final String text) {
        if (notifyTextChanges && ReferenceCheckerHelper.isNotNull(textListener)) {
            textListener.onChanged(text);
        }
    }

    public void reset() {
        // The message is also cleared to an empty string, so a later setErrorVisible(true) cannot
        // bring back an old error.
        inputLayout.setErrorEnabled(false);
        inputLayout.setError("");
        editText.clearInputErrors();
        // Drops the info-icon touch handler installed by setupInfoDialog.
        editText.setOnTouchListener(null);
        if (ReferenceCheckerHelper.isNotNull(phoneNumberFormatter)) {
            editText.removeTextChangedListener(phoneNumberFormatter);
            phoneNumberFormatter = null;
        }
        // An empty filter array removes any length limit set by setMaxLength.
        editText.setFilters(new InputFilter[0]);
        // Zero ids clear all four compound drawables, including the info icon from showInfoIcon.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        editText.resetInput();

        // notifyTextChanges and spinnerDismissListener keep their current values.
        textListener = null;
        focusListener = null;
        clickDelegate = null;
        secondaryTextListener = null;

    }

    public void clearErrors() {
        // Unlike reset, this leaves the error text, listeners, filters and drawables in place.
        inputLayout.setErrorEnabled(false);
        editText.clearInputErrors();
    }

    public void setCounterMaxLength(int max) {
        inputLayout.setCounterMaxLength(max);
    }

    /**
     * Text the field already shows is left as it is, so a field redrawn while it is typed in keeps
     * its cursor (setText would put it back at the start).
     */
    public void setEditText(String text) {
        // For example, if the field shows "abc" and text is "abc", there is no call and the cursor
        // stays put. If text is "abd", the content is replaced.
        if (!TextUtils.equals(editText.getText(), text)) {
            editText.setText(text);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the TextInputLayout is toggled; super.setEnabled is not called, so this view's own
        // enabled flag does not change.
        inputLayout.setEnabled(enabled);
    }

    public void setErrorText(int resId) {
        // Zero means no error text; the current error is left as it is rather than cleared.
        if (resId == 0) {
            return;
        }
        inputLayout.setError(getContext().getString(resId));
    }

    public void setHelperText(int resId) {
        // resId must be a real string id; unlike setHint and setErrorText, there is no zero guard
        // here.
        inputLayout.setHelperText(getContext().getString(resId));
    }

    public void setHint(int resId) {
        if (resId == 0) {
            return;
        }
        String hint = getContext().getString(resId);
        // Hints are enabled before the hint is set, so it shows even if the layout was inflated
        // with hints off.
        inputLayout.setHintEnabled(true);
        inputLayout.setHint(hint);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setLines(int lines) {
        Logger.d("lines=%s", lines);
        editText.setLines(lines);
    }

    public void setMaxLength(int lengthInCharacters) {
        // Replaces all existing filters with a single length filter. For example, 10 cuts typed or
        // pasted text to its first 10 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(lengthInCharacters);
        editText.setFilters(FilterArray);
    }

    @Override
    protected int getLayoutResourceId() {
        return layoutResourceId;
    }


    public void setErrorText(String message) {
        // Null or blank messages are ignored, so whitespace cannot wipe a shown error; clearing
        // goes through clearError, clearErrors or reset.
        if (ReferenceCheckerHelper.hasNonBlankText(message)) {
            inputLayout.setError(message);
        }
    }

    public void setErrorVisible(boolean visible) {
        if (visible) {
            inputLayout.setErrorEnabled(true);
        }
        editText.showErrorState();
    }

    public void setPhoneNumberBehaviour(String locale) {
        // A blank locale leaves any current formatter in place.
        if (ReferenceCheckerHelper.hasNonBlankText(locale)) {
            if (ReferenceCheckerHelper.isNotNull(phoneNumberFormatter)) {
                // The old watcher is removed first, so only one formatter edits the text at a
                // time.
                editText.removeTextChangedListener(phoneNumberFormatter);
            }
            phoneNumberFormatter = new PhoneNumberFormatter(locale);
            editText.addTextChangedListener(phoneNumberFormatter);
            editText.setTransformationMethod(new PlainTextTransformation());
        }
    }

    public void setupInfoDialog(BooleanAction<Boolean> onInfoClick) {

        editText.setOnTouchListener((v, event) -> {
            // Only ACTION_UP is judged; DOWN and MOVE return false so the EditText handles them
            // normally.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                TextView editText = (TextView) v;
                boolean click = false;
                // A touch counts as a click on the info icon when it lands on the right compound drawable
                Drawable drawableRight = editText.getCompoundDrawables()[2];
                if (ReferenceCheckerHelper.isNotNull(drawableRight)) {
                    // Uses getWidth(), so the edge is view-local, like getX().
                    int startPoint = editText.getWidth() - drawableRight.getBounds().width();
                    // For example, a 300px-wide field with a 48px icon gives startPoint 252, so a
                    // touch at x=260 counts as an icon click and x=100 does not.
                    if (event.getX() >= startPoint)
                        click = true;
                }

                // The callback hears every ACTION_UP, receiving false for touches that miss the
                // icon.
                onInfoClick.onChanged(click);

                if (!click) {
                    // performClick keeps click and accessibility handling working, and returning
                    // false lets the EditText's own touch handling place the cursor.
                    v.performClick();
                    return false;
                }
                // Consuming the icon touch stops the field from treating it as a tap on the text.
                return true;
            }
            return false;
        });
    }

    // Keeps the text readable while still using a password-style transformation method
    private class PlainTextTransformation extends PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence text, View view) {
            // Returns the text unchanged, so no character is ever masked.
            return text;
        }

    }

    public void setHelperTextWithLink(int resId, ClickDelegate cd) {
        inputLayout.setHelperTextEnabled(true);
        // Html.fromHtml turns the resource's anchor tags into URLSpans, which LinkSpanProcessor
        // then walks.
        inputLayout.setHelperText(Html.fromHtml(getContext().getString(resId)));
        // Helper text is enabled first so that TextInputLayout has created its helper TextView by
        // the time it is looked up here.
        TextView textView = inputLayout.findViewById(ViewIds.helperText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // linkColor is passed to getColor, so it must name a colour resource.
        textView.setLinkTextColor(getContext().getResources().getColor(BoolIds.linkColor));
        new LinkSpanProcessor().process((Spannable) textView.getText(), span -> {
            // Only spans with a non-blank URL route their click to cd; others call nothing.
            if (ReferenceCheckerHelper.hasNonBlankText(span.getURL())) {
                cd.onClick();
            }
        });
    }

    public void moveGuidelineNarrow() {
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // For example, a collapsed percent of 0.6 puts the guideline at 0.2 of the container
        // width.
        layoutParams.guidePercent = collapsedGuidePercent / 3;
        guideline.setLayoutParams(layoutParams);
    }

    public void moveGuidelineWide() {
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        layoutParams.guidePercent = expandedGuidePercent;
        guideline.setLayoutParams(layoutParams);
    }

    public void showInfoIcon() {
        // The icon goes in the right-hand slot, index 2, which is where setupInfoDialog looks for
        // it.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.infoIcon, 0);
    }

    public void setHorizontalMargins(int horizontalPadding, int verticalPadding) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Only the left and right margins change, taken from the first and second argument; top
        // and bottom keep their current values.
        layoutParams.setMargins(horizontalPadding, layoutParams.topMargin, verticalPadding, layoutParams.bottomMargin);
        container.setLayoutParams(layoutParams);
    }

    /** Listener for a spinner field's drop-down being shown. */
    public interface DropDownListener {
        void onDropDownShown();
    }
}
