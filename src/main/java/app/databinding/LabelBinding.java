/*
 * Binds a layout whose root is a single TextView and forwards clicks on it to a ClickDelegate.
 * mapBindings returns one slot, the label itself, and the constructor builds a ClickListener with
 * this binding as callback, then schedules a rebind. A full rebind, marked by 0x2, attaches that
 * listener. setViewModel only marks 0x1, because onItemClicked reads mViewModel again on each
 * click.
 */
package app.databinding;

import androidx.lifecycle.ViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class LabelBinding extends LabelBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mClickCallback;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset under the lock, so a concurrent setViewModel either lands
        // before the snapshot or starts another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.label.setOnClickListener(mClickCallback);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        /**
         * Only BR.labelClickHandler is accepted, with the value cast to ClickDelegate; other ids
         * return false and store nothing.
         */
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (BR.labelClickHandler == variableId) {
                setViewModel((ClickDelegate) variable);
                
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setViewModel(@Nullable ClickDelegate ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // ORs in 0x1 so a pending 0x2 survives, e.g. flags 0x2 become 0x3 and the next
                // pass still attaches the listener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.labelClickHandler);
            super.requestRebind();
        }

        /**
         * Ignores both arguments; if no delegate is set, the click is dropped.
         */
        public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
                boolean viewModelJavaLangObjectNull = false;

                ClickDelegate viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
        }

    private LabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 and slot 0, the root, becomes label.
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        this.label.setTag(null);
        
        setRootTag(root);
        // Must be assigned before invalidateAll so the scheduled rebind attaches a non-null
        // listener.
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

}
