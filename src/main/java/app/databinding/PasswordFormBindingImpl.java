/*
 * Binds the password form and relays its edit-text events to the bound variables. mapBindings
 * fills a ten-slot array. Slots 1 and 2, the confirm and password edit texts, have no entry in the
 * id map, while slots 3 to 9 come from it. Each edit text gets a text watcher and a focus
 * listener, told apart by source id. Text changes reach the module and focus changes reach the
 * focus listener. Listeners are attached on the first executeBindings after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.yourinformation.customviews.DotsLayout;
import com.evtetra.views.yourinformation.customviews.PasswordsMatchesLayout;
import com.evtetra.views.yourinformation.customviews.StrengthIndicatorLayout;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;

import app.resources4.BR;
import app.resources4.ViewIds;
import listeners.FocusChangeListener;
import listeners.TextChangeListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodels.BooleanAction;

public class PasswordFormBindingImpl extends PasswordFormBinding implements TextChangeListener.TextChangeCallback, FocusChangeListener.FocusChangeCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 9 are mapped by id. Slot 0 is the root, and slots 1 and 2 are found by
     * mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.passwordContainer, 3);
        sViewsWithIds.put(ViewIds.passwordDots, 4);
        sViewsWithIds.put(ViewIds.strengthIndicator, 5);
        sViewsWithIds.put(ViewIds.passwordError, 6);
        sViewsWithIds.put(ViewIds.confirmPasswordLayout, 7);
        sViewsWithIds.put(ViewIds.emailInputLayout, 8);
        sViewsWithIds.put(ViewIds.passwordsMatch, 9);
    }

    private final TextViewBindingAdapter.OnTextChanged confirmTextWatcher;
    private final View.OnFocusChangeListener confirmFocusListener;
    private final TextViewBindingAdapter.OnTextChanged passwordTextWatcher;
    private final View.OnFocusChangeListener passwordFocusListener;
    /**
     * Bit 0x1 marks a new focus listener, 0x2 a new module and 0x4 a full invalidation. Only 0x4
     * makes executeBindings do work.
     */
    private long mDirtyFlags2 = -1;

    public PasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[8]
                , (DotsLayout) bindings[4]
                , (CheckoutTextInputEditText) bindings[2]
                , (CheckoutTextInputEditText) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextInputLayout) bindings[7]
                , (PasswordsMatchesLayout) bindings[9]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (StrengthIndicatorLayout) bindings[5]
        );
        // Clears the plain tags on the two edit texts and the root. The binding is attached to the
        // root separately by setRootTag.
        this.passwordView.setTag(null);
        this.confirmPasswordView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        this.passwordTextWatcher = new TextChangeListener(this, 4);
        // Source ids pair each listener with its field: 4 and 3 are the password field's watcher
        // and focus listener, 2 and 1 the confirm field's. handleTextChanged and onFocusChange
        // switch on these numbers. All four are created before invalidateAll, so they exist by the
        // time the scheduled rebind attaches them.
        this.confirmTextWatcher = new TextChangeListener(this, 2);
        this.passwordFocusListener = new FocusChangeListener(this, 3);
        this.confirmFocusListener = new FocusChangeListener(this, 1);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so pending 0x1 or 0x2 bits are dropped. This is harmless,
            // since executeBindings acts only on 0x4.
            mDirtyFlags2 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        switch (variableId) {
            case BR.focusListener: {
                // Unchecked cast; data of another type throws ClassCastException here.
                setFocusListener((BooleanAction<android.view.View>) data);
                return true;
            }
            case BR.module: {
                setModule((YourInformationPasswordModuleLayout) data);
                return true;
            }
        }
        // Ids other than focusListener and module return false, telling the caller this layout
        // does not take them.
        return false;
    }

    @Override
    public void setFocusListener(BooleanAction<android.view.View> focusListener) {
        this.mFocusListener = focusListener;
        synchronized (this) {
            // Example: flags 0x0 become 0x1. executeBindings then sees 0x1 & 0x4 == 0 and
            // re-attaches nothing, because onFocusChange reads mFocusListener at event time.
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(BR.focusListener);
        super.requestRebind();
    }

    @Override
    public void setModule(YourInformationPasswordModuleLayout module) {
        this.mModule = module;
        synchronized (this) {
            // Same pattern with bit 0x2. A new module takes effect on the next text change,
            // without any listener being re-attached.
            mDirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    /**
     * mModule is copied into a local once, so a concurrent setModule can't change it between the
     * null check and the call.
     */
    @Override
    public final void handleTextChanged(int sourceId, CharSequence value, int start, int before, int count) {
        // module
        YourInformationPasswordModuleLayout moduleJavaLangObjectNull = mModule;
        // module != null
        boolean moduleJavaLangObjectNull1 = false;
        // value != null
        boolean valueJavaLangObjectNull = false;
        switch (sourceId) {
            // Text changes with source id 2 (the watcher attached to confirmPasswordView) call
            // notifyConfirmChanged, and those with id 4 (passwordView's) call notifyPasswordChanged.
            case 2: {
                // value != null
                valueJavaLangObjectNull = (value) != (null);
                // module != null && value != null
                boolean moduleJavaLangObjectNullValueJavaLangObjectNull = false;
                // value.toString()
                java.lang.String valueToString = null;
                // module != null
                moduleJavaLangObjectNull1 = (moduleJavaLangObjectNull) != (null);
                // module != null && value != null
                moduleJavaLangObjectNullValueJavaLangObjectNull = moduleJavaLangObjectNull1 && valueJavaLangObjectNull;
                // Both the module and the text must be non-null. Otherwise the change is dropped
                // silently.
                if (moduleJavaLangObjectNullValueJavaLangObjectNull) {

                    // value.toString()
                    valueToString = value.toString();

                    moduleJavaLangObjectNull.notifyConfirmChanged(valueToString);
                }
                break;
            }
            // Same checks as case 2, written as nested ifs. Other source ids fall through the
            // switch and do nothing.
            case 4: {
                // module != null
                moduleJavaLangObjectNull1 = (moduleJavaLangObjectNull) != (null);
                if (moduleJavaLangObjectNull1) {


                    // value != null
                    valueJavaLangObjectNull = (value) != (null);
                    if (valueJavaLangObjectNull) {
                        // value.toString()
                        java.lang.String valueToString = value.toString();
                        // module.notifyPasswordChanged(value.toString())
                        moduleJavaLangObjectNull.notifyPasswordChanged(valueToString);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // Read once, so both branches call the listener that was set when the event began.
        BooleanAction<android.view.View> moduleJavaLangObjectNull = mFocusListener;
        switch (sourceId) {
            case 1: {

                if (moduleJavaLangObjectNull != null) {
                    // Only the view is forwarded. The hasFocus flag in callbackArg_1 is not passed
                    // to the listener.
                    moduleJavaLangObjectNull.onChanged(callbackArg_0);
                }

                break;
            }
            case 3: {

                if (moduleJavaLangObjectNull != null) {
                    moduleJavaLangObjectNull.onChanged(callbackArg_0);
                }

                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // snapshot gets protected data
        synchronized (this) {
            // Snapshot and reset under the lock, so any bit set during this pass stays set for the
            // next rebind.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // view binding action
        if ((dirtyFlags & 0x4L) != 0) {

            // view binding calls
            this.passwordView.setOnFocusChangeListener(passwordFocusListener);
            // With only the on-change argument given, the adapter installs a watcher that calls
            // confirmTextWatcher's sibling callback path. It also replaces the watcher it
            // installed before, so repeated invalidations don't stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.passwordView, null, this.passwordTextWatcher, null, null);
            this.confirmPasswordView.setOnFocusChangeListener(confirmFocusListener);
            // Attaches the confirm field's watcher (id 2) after its focus listener (id 1),
            // mirroring the password field.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordView, null, this.confirmTextWatcher, null, null);
        }
    }
}
