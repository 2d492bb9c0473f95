/*
 * Concrete binding for the two-button layout that stores each click listener and attaches it to
 * its button in the next binding pass. A setter records the listener, sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the object lock and
 * touches only the buttons whose bits are set. Bit 1 stands for the first listener, bit 2 for the
 * second, and bit 4 means rebind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;

public class ActionButtonsBindingImpl extends ActionButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll before any
     * pass runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings finds the views by their binding tags and fills a
        // three-slot array: 0 the root, 1 the first button, 2 the second.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (Button) objects[1], (Button) objects[2]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        // Clears the binding tags used during mapping once the views are stored.
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
        // Only the two listener variables are known here; any other id returns false.
        if (BR.firstClickListener == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
            return true;
        } else if (BR.secondClickListener != variableId) {
            return false;
        } else {
            setSecondClickListener((View.OnClickListener) variable);
            return true;
        }
    }

    @Override
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        View.OnClickListener value;
        View.OnClickListener value2;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        value = this.firstClickListener;
        value2 = this.secondClickListener;
        // Example: after invalidateAll j is 4, so 4 & 5 and 4 & 6 are both non-zero and both
        // buttons are set; after only setFirstClickListener j is 1, so 1 & 5 = 1 but 1 & 6 = 0 and
        // the second button is left alone.
        long j2 = j & 6;
        if ((j & 5) != 0) {
            this.firstButton.setOnClickListener(value);
        }
        if (j2 != 0) {
            this.secondButton.setOnClickListener(value2);
        }
    }
}
