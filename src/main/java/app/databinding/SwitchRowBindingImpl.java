package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.CheckedListeners;
import app.resources4.BR;
import app.resources4.ViewIds;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import viewmodels.BooleanAction;

/**
 * Binding for a switch row that forwards every checked change to checkedState as a Boolean.
 */
public class SwitchRowBindingImpl extends SwitchRowBinding implements CheckedListeners.CheckedChangeHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    private long dirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Only the label is mapped by id; the switch comes from slot 1 through its binding tag.
        sViewsWithIds.put(ViewIds.switch_row_label, 2);
    }

    public SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The label sits in slot 2 and the switch in slot 1.
        super(bindingComponent, root, 0, (TextView) objects[2], (SwitchCompat) objects[1]);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        // The switch's binding tag is cleared after mapping, just as the root's is.
        this.switchView.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll so the first bind can install it.
        this.mCallback1 = new CheckedListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation; bit 1 marks a new checkedState.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.checkedState == variableId) {
            // This is an unchecked cast; a value of any other type fails only when it is invoked.
            setChecked((BooleanAction) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(BooleanAction<Boolean> CheckedState) {
        this.checkedState = CheckedState;
        synchronized (this) {
            // No listener has to be rebound, because the callback reads checkedState when the
            // switch fires.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checkedState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            // The listener is installed only on full invalidation; the null second argument is
            // passed through to SwitchBindings as is.
            CompoundButtonBindingAdapter.setListeners(this.switchView, this.mCallback1, null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton compoundButton, boolean arg_9) {
        // Toggling before any action is set is ignored.
        if (this.checkedState != null) {
            this.checkedState.invoke(Boolean.valueOf(arg_9));
        }
    }
}
