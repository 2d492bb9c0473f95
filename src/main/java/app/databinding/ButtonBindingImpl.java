/*
 * Binds a single clickable TextView to a ClickDelegate. The delegate is stored as the view model,
 * and a ClickListener wrapper installed on the label forwards each click to whatever delegate is
 * current at click time. Dirty bit 1 marks a new view model and bit 2 marks a full invalidation.
 * Only the full invalidation, first set from the constructor, attaches the listener, so later view
 * model changes need no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ButtonBindingImpl extends LabelViewBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll; every access happens under
     * synchronized(this), so a setter and a rebind never see a half-updated value.
     */
    private long mDirtyFlags;

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view, the root label, into slot 0. With no id table and no
        // includes, nothing else is looked up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.buttonAction == i) {
            setViewModel((ClickDelegate) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.LabelViewBaseBinding
    public void setViewModel(ClickDelegate clickDelegate) {
        this.mViewModel = clickDelegate;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.buttonAction);
        super.requestRebind();
    }

    @Override // app.ui.listeners.ClickListener.ClickCallback
    public final void onItemClicked(int i, View view) {
        ClickDelegate clickDelegate = this.mViewModel;
        if (clickDelegate != null) {
            clickDelegate.onClick();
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
        // Only bit 2 is checked, so setViewModel (bit 1) leaves the listener alone. The listener
        // reads mViewModel on each click, so it still reaches the new delegate.
        if ((j & 2) != 0) {
            this.label.setOnClickListener(this.clickCallback);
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
            // Assigns rather than ORs, so any pending bit 1 is dropped; executeBindings never acts
            // on bit 1, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[0]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        setRootTag(view);
        // Must be built before invalidateAll, because the rebind it schedules installs
        // clickCallback on the label; 1 is the id handed back to onItemClicked.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
