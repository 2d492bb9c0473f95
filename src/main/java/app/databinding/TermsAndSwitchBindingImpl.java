/*
 * Concrete binding for a layout that includes a second layout, held as labelBinding, beside a
 * divider, a row, a label and a switch found by id. It binds no variables of its own; its work is
 * keeping the included binding in step, so invalidation, the lifecycle owner, pending-binding
 * checks and binding passes all reach the child as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources4.StringIds;
import app.resources4.ViewIds;

public class TermsAndSwitchBindingImpl extends SwitchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares one include under the root in slot 0, whose binding mapBindings stores in slot
        // 2 of the six-slot array; the constructor casts that slot to LabelBinding2.
        sIncludes.setIncludes(0, new String[]{"terms_and_conditions_agreement"}, new int[]{2}, new int[]{StringIds.terms_and_conditions_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.terms_divider, 1);
        sViewsWithIds.put(ViewIds.terms_switch_row, 3);
        sViewsWithIds.put(ViewIds.terms_switch_label, 4);
        sViewsWithIds.put(ViewIds.terms_switch, 5);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same lifecycle owner as this one.
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    public TermsAndSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TermsAndSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are passed in superclass order: include 2, divider 1, switch 5, label 4, row 3.
        super(bindingComponent, root, 1, (LabelBinding2) objects[2], (View) objects[1], (SwitchCompat) objects[5], (TextView) objects[4], (LinearLayout) objects[3]);
        // Registers the include as contained in this binding, so its rebind requests are handled
        // through this binding's pass.
        setContainedBinding(this.labelBinding);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Marks the child fully dirty as well, so the next pass refreshes both.
        this.labelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock, since the child guards its own flags.
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so both update together.
        executeBindingsOn(this.labelBinding);
    }
}
