/*
 * Concrete binding for a form row with two Spinners and an EditText in a ConstraintLayout root.
 * Static ids put the input in slot 1 and the spinners in slots 2 and 3, and slot 0 is the root.
 * The private constructor casts these slots into the base class. With no variables, the rebind
 * only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class SpinnerFormBindingImpl extends SpinnerInputBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers are form_input 1, form_spinner_secondary 2 and form_spinner_primary 3, and
        // the constructor's casts rely on them.
        sparseIntArray.put(ViewIds.form_input, 1);
        sViewsWithIds.put(ViewIds.form_spinner_secondary, 2);
        sViewsWithIds.put(ViewIds.form_spinner_primary, 3);
    }

    public SpinnerFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SpinnerFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[3], the primary spinner, is passed before objArr[2], the secondary one, followed
        // by the EditText from slot 1 and the root from slot 0.
        super(bindingComponent, view, 0, (Spinner) objArr[3], (Spinner) objArr[2], (EditText) objArr[1], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // root is the base-class field filled from slot 0, and its binding tag is cleared before
        // setRootTag.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
