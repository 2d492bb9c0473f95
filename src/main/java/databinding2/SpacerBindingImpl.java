/*
 * Concrete spacer binding with no variables. Construction maps two slots, keeps the root
 * TransitionSpacerLayout privately, clears its tag and schedules a pass that only resets the dirty
 * flag.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.optionselector.spacer.TransitionSpacerLayout;

import app.di6.ViewIds;

public class SpacerBindingImpl extends SpacerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final TransitionSpacerLayout spacerLayout;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and drops the value.
        return true;
    }

    public SpacerBindingImpl(DataBindingComponent component, View view) {
        // Two slots: slot 1 is the view with headerId, exposed as spacerView, and slot 0 is the
        // tagged root layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludesLayout, sViewsWithIds));
    }

    private SpacerBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (View) objArr[1]);
        this.spacerLayout = (TransitionSpacerLayout) objArr[0];
        this.spacerLayout.setTag((Object) null);
        setRootTag(view);
        // invalidateAll runs last, after both fields are set, because it requests a rebind of this
        // binding.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.headerId, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay nonzero from construction (-1, then 1) until executeBindings runs.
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
