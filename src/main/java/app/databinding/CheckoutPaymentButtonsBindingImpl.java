/*
 * Concrete binding that locates a wallet PayButton and an ImageButton inside a
 * CheckoutPaymentButtonsLayout root and hands them to its superclass. It binds no variables, so
 * its dirty flag only tracks whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;
import com.evtetra.views.common.customviews.CheckoutPaymentButtonsLayout;

import app.resources4.ViewIds;

public class CheckoutPaymentButtonsBindingImpl extends PayButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final CheckoutPaymentButtonsLayout mboundView0;

    static {
        // Maps each view id to its slot in the array mapBindings fills, so slot 1 is the pay
        // button and slot 2 the image button; the root always takes slot 0.
        sViewsWithIds.put(ViewIds.google_pay_button, 1);
        sViewsWithIds.put(ViewIds.payment_image_button, 2);
    }

    public CheckoutPaymentButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckoutPaymentButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts follow those slots, so a layout whose ids resolve to other view types fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0, (PayButton) objects[1], (ImageButton) objects[2]);
        this.mboundView0 = (CheckoutPaymentButtonsLayout) objects[0];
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
        // Accepts every variable id and reports it handled, though nothing is stored.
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
