/*
 * Connects a switch row laid out in a LinearLayout to the toggle and label fields of
 * AbstractSwitchBinding, with no data variables. mapBindings fills four slots, the root at 0 and
 * the others by id. The constructor passes them in reverse slot order to match the superclass
 * parameters. executeBindings only resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class SwitchBinding2 extends AbstractSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(ViewIds.subLabelView, 1);
        viewIdsMap.put(ViewIds.labelView, 2);
        viewIdsMap.put(ViewIds.toggleSwitch, 3);
    }

    @NonNull
    private final LinearLayout switchLayout;
    private long dirtyFlags = -1L;

    public SwitchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private SwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root LinearLayout is the only view located by tag, so only its tag is cleared.
        this.switchLayout = (android.widget.LinearLayout) bindings[0];
        this.switchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable exists; hasPendingBindings stays true from
            // here until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and returns true without storing anything.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, as the 0 passed to the superclass indicates, so there
     * is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
