package com.evtetra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import com.evtetra.R;
import com.google.android.material.textfield.TextInputEditText;

import viewmodels.ClickDelegate;

/**
 * Text field of the checkout and sign-in forms. It carries an error state, shown through
 * Material's state_error drawable state so that backgrounds and text colours can tell it apart,
 * and can act as a passive input: the keyboard's done or enter key runs passiveInputDelegate.
 */
public class CheckoutTextInputEditText extends TextInputEditText {

    private static final int[] STATE_ERROR = {R.attr.state_error};

    /** Refuses the cut/copy/paste menus. */
    private static final ActionMode.Callback NO_TEXT_ACTIONS = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    public ClickDelegate passiveInputDelegate;

    private boolean errorState;

    public CheckoutTextInputEditText(Context context) {
        super(context);
    }

    public CheckoutTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isErrorState() {
        return errorState;
    }

    public void showErrorState() {
        setErrorState(true);
    }

    public void setInvalidState() {
        setErrorState(true);
    }

    public void clearErrorState() {
        setErrorState(false);
    }

    public void setValidState() {
        setErrorState(false);
    }

    public void clearError() {
        setErrorState(false);
    }

    public void clearInputErrors() {
        setError(null);
        setErrorState(false);
    }

    /**
     * Clears the field's error state and keeps its text (the sign-in form resets a valid email's field
     * right after setting it: CredentialsLayoutBinder.refreshLayout).
     */
    public void resetState() {
        setErrorState(false);
    }

    /** Empties the field and clears its error state (a recycled field row). */
    public void resetInput() {
        setText("");
        resetState();
    }

    /**
     * The done key, or enter on a hardware keyboard, runs passiveInputDelegate when one is set.
     */
    public void enablePassiveInput() {
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener((view, actionId, event) -> {
            boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_DONE || enterPressed) && passiveInputDelegate != null) {
                passiveInputDelegate.onClick();
                return true;
            }
            return false;
        });
    }

    /**
     * No cut, copy or paste: long presses select nothing and the text menus are refused.
     */
    public void disableCopyPaste() {
        setLongClickable(false);
        setCustomSelectionActionModeCallback(NO_TEXT_ACTIONS);
        setCustomInsertionActionModeCallback(NO_TEXT_ACTIONS);
    }

    public void enableCopyPaste() {
        setLongClickable(true);
        setCustomSelectionActionModeCallback(null);
        setCustomInsertionActionModeCallback(null);
    }

    private void setErrorState(boolean error) {
        if (errorState != error) {
            errorState = error;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (errorState) {
            mergeDrawableStates(drawableState, STATE_ERROR);
        }
        return drawableState;
    }
}
