/*
 * Wires the forgot-password form to three variables. Text edits in answerInput go to textCallback
 * as a String, actionButton taps call callback.onClick, and resetButton taps call
 * forgotLayout.resetForm. The three listeners are built once in the constructor with source ids 1,
 * 2 and 3 and call back into handleTextChanged or onItemClicked. Those read the current variable
 * on each event, so a new variable applies without reattaching listeners. The flags are 0x1 for
 * textCallback, 0x2 for callback and 0x4 for forgotLayout; only the full-invalidation bit 0x8
 * makes executeBindings attach the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.forgotpassword.customviews.ForgotPasswordLayout;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import listeners.TextChangeListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

public class ForgotPasswordFormBinding extends ForgotPasswordBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 4 and 5 are found by view id; slots 1 to 3 are not listed, yet the constructor
        // reads them, so mapBindings fills them from the views' binding tags.
        viewIdMap.put(ViewIds.forgot_password_title, 4);
        viewIdMap.put(ViewIds.login_answer_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    @NonNull
    private final View.OnClickListener cancelListener;
    @NonNull
    private final View.OnClickListener submitListener;
    // given data and property change flags
    private long dirtyFlags = -1L;

    public ForgotPasswordFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ForgotPasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is answerInput, 3 is resetButton, 4 is emailLabel, 5 is questionLayout
        // and 2 is actionButton.
        super(bindingComponent, root, 0, (CheckoutTextInputEditText)bindings[1], (Button)bindings[3], (TextView)bindings[4], (TextInputLayout)bindings[5], (Button)bindings[2]);
        // Only the views found by binding tag have their tags cleared; the two views found by id
        // are left as they are.
        this.answerInput.setTag(null);
        this.resetButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        textWatcher = new TextChangeListener(this, 1);
        cancelListener = new ClickListener(this, 2);
        submitListener = new ClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes each known variable id to its setter and returns false for any other id; a value
        // of the wrong type makes its cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.textCallback == variableId) {
            setTextCallback((BooleanAction<String>) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ClickDelegate) variable);
        }
        else if (BR.forgotLayout == variableId) {
            setForgotLayout((ForgotPasswordLayout) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTextCallback(@Nullable BooleanAction<String> TextCallback) {
        this.textCallback = TextCallback;
        synchronized(this) {
            // executeBindings never tests bit 0x1, 0x2 or 0x4, so each setter only marks the
            // binding pending; the listeners already read the new value on the next event.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textCallback);
        super.requestRebind();
    }

    @Override
    public void setForgotLayout(@Nullable ForgotPasswordLayout ForgotLayout) {
        this.forgotLayout = ForgotLayout;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.forgotLayout);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ClickDelegate Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * For example, a tap on resetButton fires submitListener with id 3, so forgotLayout.resetForm
     * runs; id 2 comes from actionButton and calls callback.onClick. Any other id, or a null
     * variable, does nothing.
     */
    private void triggerClick(int id, View view) {
        boolean callbackNotNull = false;
        boolean forgotLayoutNotNull = false;
        switch (id) {
            case 2: {
                ClickDelegate callback = this.callback;

                callbackNotNull = (callback != null);
                if (callbackNotNull) {
                    callback.onClick();
                }
                break;
            }
            case 3: {
                ForgotPasswordLayout forgotLayout = this.forgotLayout;

                forgotLayoutNotNull = (forgotLayout != null);
                if (forgotLayoutNotNull) {
                    forgotLayout.resetForm();
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        triggerClick(sourceId, callbackArg_0);
    }

    /**
     * The source id and the change positions are ignored; the callback gets the whole current text
     * only when both the callback and the text are non-null.
     */
    private void triggerTextChange(int id, @Nullable CharSequence s, int textCharSequenceStart, int textCharSequenceBefore, int textCharSequenceCount) {
        BooleanAction<String> textCallback = this.textCallback;

        boolean argThis = (textCallback != null) && (s != null);
        if (argThis) {
            s.toString();
            textCallback.onChanged(s.toString());
        }
    }

    @Override
    public final void handleTextChanged(int sourceId, @Nullable CharSequence s, int start, int before, int count) {
        triggerTextChange(sourceId, s, start, before, count);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after construction the flags are 0x8, so all three listeners are attached;
        // a later setCallback leaves 0x2, and 0x2 & 0x8 = 0, so nothing is attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the on-changed hook is supplied; the before-change and after-change hooks and
            // the attribute listener are null.
            TextViewBindingAdapter.setTextWatcher(this.answerInput, null, this.textWatcher, null, null);
            this.resetButton.setOnClickListener(this.submitListener);
            this.actionButton.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending variable bits with 0x8; the variable bits do not drive
            // executeBindings, so nothing is lost.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
