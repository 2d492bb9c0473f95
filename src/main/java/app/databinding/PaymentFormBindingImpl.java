package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

/**
 * Binding of the add payment method form: the root is the transition root (slot 0), the fields
 * are found by id. It declares no variables, so a binding pass only clears the dirty state.
 */
public class PaymentFormBindingImpl extends PaymentFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtetra.R.id.cardNumberLayout, 1);
        sViewsWithIds.put(com.evtetra.R.id.cardNumberEditText, 2);
        sViewsWithIds.put(com.evtetra.R.id.expiryLayout, 3);
        sViewsWithIds.put(com.evtetra.R.id.expiryEditText, 4);
        sViewsWithIds.put(com.evtetra.R.id.nameLayout, 5);
        sViewsWithIds.put(com.evtetra.R.id.nameEditText, 6);
        sViewsWithIds.put(com.evtetra.R.id.saveCardLayout, 7);
        sViewsWithIds.put(com.evtetra.R.id.cvvEditText, 8);
        sViewsWithIds.put(com.evtetra.R.id.saveCardContainer, 9);
        sViewsWithIds.put(com.evtetra.R.id.saveCardToggle, 10);
    }

    private long mDirtyFlags = -1;

    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewGroup) bindings[0]
                , (TextInputLayout) bindings[1]
                , (RightDrawableEditText) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[7]
                , (RightDrawableEditText) bindings[8]
                , (ViewGroup) bindings[9]
                , (CompoundButton) bindings[10]
        );
        this.transitionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
