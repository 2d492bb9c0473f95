/*
 * Concrete binding for the solbelio module. It maps the root and one label and passes both to the
 * base class. There are no variables or observed fields, so each bind only resets the dirty flag
 * that invalidateAll set in the constructor.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the solbelio module; the root is stored by the base class, not here.
 */
public class SolbelioBindingImpl extends SolbelioBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The label is found by id and placed in slot 1. Slot 0 is the root.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.solbelioLabelText, 1);
    }

    private long mDirtyFlags = -1L;

    public SolbelioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: the root and the label.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private SolbelioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the label) and slot 0 (the root) are passed in the base constructor's order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.evtetra.v2.pdp.modules.solbelio.SolbelioModuleLayout) bindings[0]
        );
        // moduleLayout was already assigned by the super call above, so its tag can be cleared
        // here before setRootTag runs.
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
