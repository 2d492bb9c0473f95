/*
 * Concrete binding for a layout whose root is a CommonTextWithClickActionLayout holding a label.
 * The id table puts the label in slot 1, mapBindings puts the root in slot 0, and the private
 * constructor casts both into the base fields. There are no variables, so each rebind only clears
 * the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CommonTextWithClickActionLayout;

import app.resources4.ViewIds;

public class TextWithClickBindingImpl extends TextWithClickBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps click_action_label to slot 1, matching the TextView cast in the constructor.
        sparseIntArray.put(ViewIds.click_action_label, 1);
    }

    public TextWithClickBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root and the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag ends the pending state.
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

    private TextWithClickBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0, the root layout, is passed as text and slot 1 as the label. Only the root's tag
        // is cleared.
        super(bindingComponent, view, 0, (CommonTextWithClickActionLayout) objArr[0], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.text.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
