/*
 * Concrete summary binding that finds its six text views by id and makes the whole root layout
 * clickable, forwarding each click to the model's onClick. The listener is created once and
 * attached in the first binding pass; because it reads the model only when a click arrives,
 * changing the model never needs the listener reattached. Bit 1 marks a model change and bit 2 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import app.resources4.BR;
import app.resources4.ViewIds;
import viewmodels.ClickDelegate;

public class OrderSummaryBindingImpl extends OrderSummaryBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.order_summary_total, 1);
        sViewsWithIds.put(ViewIds.order_summary_discount, 2);
        sViewsWithIds.put(ViewIds.order_summary_subtotal, 3);
        sViewsWithIds.put(ViewIds.order_summary_tax, 4);
        sViewsWithIds.put(ViewIds.order_summary_promo, 5);
        sViewsWithIds.put(ViewIds.order_summary_shipping, 6);
    }

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass order subtotal, tax, shipping, total, discount, promo,
        // taken from slots 3, 4, 6, 1, 2 and 5 of the id table.
        super(bindingComponent, root, 0, (TextView) objects[3], (TextView) objects[4], (TextView) objects[6], (TextView) objects[1], (TextView) objects[2], (TextView) objects[5]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with this binding as its ClickCallback and source id 1, before invalidateAll
        // schedules the pass that reads this field.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the model variable is known here; any other id returns false.
        if (BR.model == variableId) {
            setModel((ClickDelegate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ClickDelegate Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 1 is recorded although the binding pass never tests it, since the listener
            // already reads the latest model.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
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
        // Only the full-invalidation bit attaches the listener. Example: the constructor's
        // invalidateAll leaves 2, so the first pass attaches it; a later setModel leaves 1, and 1
        // & 2 = 0, so the listener stays as it is.
        if ((j & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // A click before setModel, or after a null model was set, does nothing.
        if (this.model != null) {
            this.model.onClick();
        }
    }
}
