/*
 * Binds a time machine module layout whose root and one alert text view are passed to the base
 * constructor. After mapping two slots, the constructor clears the root tag through the
 * timeMachine field, attaches itself to the root and invalidates. The binding keeps no variables
 * and watches no fields, so each pass only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.timemachine.TimeMachineModuleLayout;

public class TimeMachineModuleBinding extends TimeMachineModuleBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The alert view goes to slot 1, which the constructor casts to TextView.
        viewIdMap.put(ViewIds.tvAlert_rvTimeMachine, 1);
    }

    private long dirtyFlags = -1L;

    public TimeMachineModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 2: the root at slot 0 and the alert text at slot 1.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2,
                includes, viewIdMap));
    }
    private TimeMachineModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The root layout from slot 0 is passed before the text view, which is the base
            // constructor's parameter order.
            super(bindingComponent, view, 0
                , (TimeMachineModuleLayout) bindings[0]
                , (TextView) bindings[1]
                );
        // Clears the root's plain tag before setRootTag stores this binding on the view.
        this.timeMachine.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty state is reset because no expressions are bound.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x1 bit keeps hasPendingBindings true until the scheduled pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
