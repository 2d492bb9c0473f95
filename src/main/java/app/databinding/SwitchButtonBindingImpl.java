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
import app.ui.listeners.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

/**
 * Switch row that forwards both the action-text click and the switch's checked state.
 */
public class SwitchButtonBindingImpl extends SwitchRowBinding2 implements CheckedListeners.CheckedChangeHandler, ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private long mDirtyFlags;
    private final View.OnClickListener mClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Label and value are found by id in slots 3 and 4; root, action and switch sit in slots 0
        // to 2 by tag.
        sparseIntArray.put(ViewIds.switch_label, 3);
        sViewsWithIds.put(ViewIds.switch_value, 4);
    }

    public SwitchButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Two variables are accepted; any other id returns false.
        if (BR.checkedChangeListener == i) {
            setCheckedChangeListener((BooleanAction) obj);
            return true;
        } else if (BR.clickListener == i) {
            setClickListener((ClickDelegate) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override // app.databinding.SwitchRowBinding2
    public void setClickListener(ClickDelegate clickDelegate) {
        this.clickListener = clickDelegate;
        synchronized (this) {
            // Bit 2 marks the click delegate; bit 1 below the checked delegate. Neither triggers
            // view work, since both are read at callback time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override // app.databinding.SwitchRowBinding2
    public void setCheckedChangeListener(BooleanAction<Boolean> booleanAction) {
        this.checkedChangeListener = booleanAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }

    @Override // app.ui.listeners.ClickListener.ClickCallback
    public final void onItemClicked(int i, View view) {
        ClickDelegate clickDelegate = this.clickListener;
        if (clickDelegate != null) {
            clickDelegate.onClick();
        }
    }

    @Override // listeners.CheckedListeners.CheckedChangeHandler
    public final void onCheckedChangedCallback(int i, CompoundButton compoundButton, boolean z) {
        // Local copy so a concurrent null cannot slip between check and call.
        BooleanAction<Boolean> booleanAction = this.checkedChangeListener;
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
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll; both listeners are attached together in that pass.
        if ((j & 4) != 0) {
            this.action.setOnClickListener(this.mClickListener);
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
            // Bit 4 is kept apart from bits 1 and 2 so setting a delegate does not reattach
            // listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private SwitchButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots map to label 3, action 1, value 4, toggle 2, root 0; the order must match
        // the base constructor.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[4], (SwitchCompat) objArr[2], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.action.setTag(null);
        this.toggle.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 come back as i in the callbacks; neither callback reads them.
        this.mCheckedChangeListener = new CheckedListeners(this, 2);
        this.mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
