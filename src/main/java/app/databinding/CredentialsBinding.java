package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.signin.customviews.CredentialsLayout;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import listeners.TextChangeListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodels.ClickDelegate;

/**
 * Binds the email and password fields and the submit button. Typing and clicks are routed through
 * numbered callbacks to the credentials and model variables.
 */
public class CredentialsBinding extends CredentialsFormBinding implements TextChangeListener.TextChangeCallback,
        ClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids mapped to slots 4 to 6 in the bindings array. Slots 0 to 3 are tagged views
        // that need no id lookup. The array length of 7 passed to mapBindings must cover the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.credentials_switcher, 4);
        sViewsWithIds.put(ViewIds.email_input_layout, 5);
        sViewsWithIds.put(ViewIds.password_input_layout, 6);
    }

    @Nullable
    private final TextViewBindingAdapter.OnTextChanged emailTextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged passwordTextWatcher;
    @Nullable
    private final View.OnClickListener submitClickListener;
    /**
     * Bits: 0x1 credentials, 0x2 model, 0x4 full rebind. Starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public CredentialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. Setters that run during binding then mark a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            CheckoutTextInputEditText emailInput = this.emailInput;
            TextViewBindingAdapter.setTextWatcher(emailInput, null, emailTextWatcher, null, null);
            CheckoutTextInputEditText passwordInput = this.passwordInput;
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, passwordTextWatcher, null, null);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.credentials == variableId) {
            setCredentials((CredentialsLayout) variable);
        } else if (BR.model == variableId) {
            setModel((ClickDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ClickDelegate Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCredentials(@Nullable CredentialsLayout Credentials) {
        this.credentials = Credentials;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.credentials);
        super.requestRebind();
    }

    private CredentialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextSwitcher) bindings[4]
                , (TextInputLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (Button) bindings[3]
                , (CheckoutTextInputEditText) bindings[1]
                , (TextInputLayout) bindings[5]
                , (CheckoutTextInputEditText) bindings[2]
        );
        this.container.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the email or password branch in onTextChanged. They must match
        // the case labels.
        emailTextWatcher = new TextChangeListener(this, 1);
        passwordTextWatcher = new TextChangeListener(this, 2);
        // Source id 3 is not checked in onClick. Any id reaches the model.
        submitClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        ClickDelegate model = this.model;
        if (model != null) {
            model.onClick();
        }
    }

    @Override
    public final void handleTextChanged(int sourceId, CharSequence text,
                                    int textStart, int before, int count) {
        // Unknown source ids fall through and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CredentialsLayout credentials = this.credentials;
                String emailText = null;

                if (credentials != null) {

                    // Null text is skipped, so a null change never reaches the credentials. An
                    // empty string is still passed on.
                    if (text != null) {
                        emailText = text.toString();
                        credentials.notifyEmailChanged(text.toString());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CredentialsLayout credentials = this.credentials;
                String passwordText = null;

                if (credentials != null) {

                    if (text != null) {
                        passwordText = text.toString();
                        credentials.notifyPasswordChanged(text.toString());
                    }
                }
                break;
            }
        }
    }
}
