/*
 * Binds a summary table layout. A header, subtitle, value, caption, two footer texts and a barrier
 * are handed to BarrierBinding, and the root constraint layout is kept privately. No variables,
 * listeners or expressions are bound. The dirty mask only tracks whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class SummaryTableBinding extends BarrierBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(ViewIds.headerText, 1);
        sViewsWithIds.put(ViewIds.subtitleLabel, 2);
        sViewsWithIds.put(ViewIds.valueText, 3);
        sViewsWithIds.put(ViewIds.captionText, 4);
        sViewsWithIds.put(ViewIds.footerText, 5);
        sViewsWithIds.put(ViewIds.footerLabel, 6);
        sViewsWithIds.put(ViewIds.summaryBarrier, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SummaryTableBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views looked up by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SummaryTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: barrier 7, caption 4, header
        // 1, value 3, subtitle 2, footer label 6, footer text 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here because the base class only takes the child views; its tag is
        // cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the mask makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
