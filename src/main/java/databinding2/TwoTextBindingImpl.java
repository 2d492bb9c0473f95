/*
 * Concrete two-text binding with no variables. Construction maps three slots, keeps the root
 * ConstraintLayout privately, clears its tag and schedules a pass that only resets the dirty flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di6.ViewIds;

public class TwoTextBindingImpl extends TwoTextBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    /**
     * -1 keeps hasPendingBindings true until the first pass; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    public TwoTextBindingImpl(DataBindingComponent component, View view) {
        // Three slots: productId fills slot 1, checkoutId fills slot 2, and slot 0 is the tagged
        // root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludesLayout, sViewsWithIds));
    }

    private TwoTextBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 2 becomes firstTextView and slot 1 becomes secondTextView, so checkoutId is the
        // first text and productId the second.
        super(component, view, 0, (TextView) objArr[2], (TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.productId, 1);
        sViewsWithIds.put(ViewIds.checkoutId, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
