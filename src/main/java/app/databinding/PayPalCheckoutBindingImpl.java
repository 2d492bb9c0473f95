/*
 * Concrete binding that finds a PayPalCheckoutButtonLayout and a TextView by id under a
 * LinearLayout root and passes them to its superclass. It binds no variables: invalidateAll sets
 * the one dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.PayPalCheckoutButtonLayout;

import app.resources4.ViewIds;

public class PayPalCheckoutBindingImpl extends PayPalButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 belongs to the root, so the text sits in slot 1 and the button layout in slot 2
        // of the three-slot array requested below.
        sViewsWithIds.put(ViewIds.paypal_checkout_text, 1);
        sViewsWithIds.put(ViewIds.paypal_checkout_button, 2);
    }

    public PayPalCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PayPalCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes the button layout before the text, the reverse of the slot order.
        super(bindingComponent, root, 0, (PayPalCheckoutButtonLayout) objects[2], (TextView) objects[1]);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Accepts every id as handled, though nothing is stored.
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
    }
}
