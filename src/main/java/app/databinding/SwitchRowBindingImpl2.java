package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.resources4.ViewIds;
import listeners.CheckedListeners;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import viewmodels.BooleanAction;

/**
 * Switch-row binding that forwards the toggle's checked state to the bound BooleanAction.
 */
public class SwitchRowBindingImpl2 extends ToggleBaseBinding implements CheckedListeners.CheckedChangeHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 of the mapped array is the label; slots 0 and 1 are the root and the switch,
        // found by tag rather than by id.
        sparseIntArray.put(ViewIds.toggle_label, 2);
    }

    public SwitchRowBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of views mapped: root, switch and label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the toggleAction variable is accepted; any other id returns false so the caller can
        // report it as unknown.
        if (BR.toggleAction == i) {
            setViewModel((BooleanAction) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.ToggleBaseBinding
    public void setViewModel(BooleanAction<Boolean> booleanAction) {
        this.mViewModel = booleanAction;
        synchronized (this) {
            // Bit 1 marks the view model dirty; executeBindings only acts on bit 2, so a new view
            // model needs no rebind of views because the callback reads mViewModel when fired.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.toggleAction);
        super.requestRebind();
    }

    @Override // listeners.CheckedListeners.CheckedChangeHandler
    public final void onCheckedChangedCallback(int i, CompoundButton compoundButton, boolean z) {
        // Read once so a concurrent setViewModel(null) cannot clear it between the null check and
        // the call.
        BooleanAction<Boolean> booleanAction = this.mViewModel;
        if (booleanAction != null) {
            booleanAction.accept(z);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving during binding mark
            // a new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((j & 2) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.toggle, this.mCheckedChangeListener, null);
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
            // Bit 2 means "rebind everything"; it differs from bit 1, which setViewModel sets.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private SwitchRowBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[2], (SwitchCompat) objArr[1], (ConstraintLayout) objArr[0]);
        // Starts at all bits set so hasPendingBindings is true before the first pass;
        // invalidateAll then narrows it to bit 2.
        this.mDirtyFlags = -1L;
        this.toggle.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        // Id 1 is passed back as i in onCheckedChangedCallback; this class ignores it.
        this.mCheckedChangeListener = new CheckedListeners(this, 1);
        invalidateAll();
    }
}
