/*
 * Binds the payment card form layout by mapping twelve views by id under a ConstraintLayout root
 * and passing them to the superclass. The layout has no variables, listeners or expressions. The
 * constructor's invalidateAll sets a single flag, and the one pass it schedules only clears that
 * flag; after that the binding holds only view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import app.resources4.ViewIds;

public class PaymentMethodFormBindingImpl extends PaymentMethodFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexes;


    static {
        // Ids fill slots 1 to 12: each TextInputLayout takes the lower index and its input the
        // next one, then the error text, switch, group and button take 9 to 12.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.cardNumberLayout, 1);
        viewIndexes.put(ViewIds.cardNumberInput, 2);
        viewIndexes.put(ViewIds.expiryLayout, 3);
        viewIndexes.put(ViewIds.expiryInput, 4);
        viewIndexes.put(ViewIds.cvvLayout, 5);
        viewIndexes.put(ViewIds.cvvInput, 6);
        viewIndexes.put(ViewIds.nameLayout, 7);
        viewIndexes.put(ViewIds.nameInput, 8);
        viewIndexes.put(ViewIds.errorText, 9);
        viewIndexes.put(ViewIds.saveCardSwitch, 10);
        viewIndexes.put(ViewIds.optionsGroup, 11);
        viewIndexes.put(ViewIds.submitButton, 12);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public PaymentMethodFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 13, includedLayouts, viewIndexes));
    }
    private PaymentMethodFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The superclass takes each input before its layout, so every pair is read in reverse: 2
        // then 1, 4 then 3, 6 then 5, and 8 then 7.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (RightDrawableEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (SwitchCompat) bindings[10]
                , (TextView) bindings[9]
                , (Group) bindings[11]
                , (RightDrawableEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (Button) bindings[12]
        );
        // The cast requires the layout's top view to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pass only marks the binding as up to date.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next pass.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
