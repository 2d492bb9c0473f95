package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one TILA disclosure item (tila_disclosure_item_module_layout): the four label and
 * value pairs its layout holds, found by id. The summary views that layout does not have (pairs
 * five to eight, icon, barrier, dividers) stay null. It declares no variables, so a binding pass
 * only clears the dirty state.
 */
public class EvvaRixBinding extends OrderSummaryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtetra.R.id.label_one, 1);
        sViewsWithIds.put(com.evtetra.R.id.value_one, 2);
        sViewsWithIds.put(com.evtetra.R.id.label_two, 3);
        sViewsWithIds.put(com.evtetra.R.id.value_two, 4);
        sViewsWithIds.put(com.evtetra.R.id.label_three, 5);
        sViewsWithIds.put(com.evtetra.R.id.value_three, 6);
        sViewsWithIds.put(com.evtetra.R.id.label_four, 7);
        sViewsWithIds.put(com.evtetra.R.id.value_four, 8);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public EvvaRixBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EvvaRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order.
        super(bindingComponent, root, 0
                , null
                , null
                , null
                , null
                , null
                , null
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , null
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , null
                , null
                , null
                , null
                , (TextView) bindings[5]
                , null
                , null
                , null
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
