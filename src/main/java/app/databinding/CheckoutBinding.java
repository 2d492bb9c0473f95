/*
 * Binds the checkout layout: a LinearLayout root holding a cancel button, a content
 * ConstraintLayout with title, subtitle, divider and pay button, and two included agreement
 * layouts. mapBindings fills nine slots, and the two includes become LabelBinding2 children whose
 * invalidation, rebinding, lifecycle owner and pending state are driven from here. A ClickDelegate
 * set through setVariable or setViewModel is read at click time by onItemClicked. Dirty bit 0x8
 * marks a full rebind and 0x4 a new view model, and only 0x8 attaches the cancel button's
 * listener.
 */
package app.databinding;

import androidx.lifecycle.ViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;

import app.resources4.BR;
import app.resources4.StringIds;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class CheckoutBinding extends CheckoutBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root bar, 1 the cancel button, which is not in the id table, 2 and 3
        // the includes, and 4 to 8 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // bindings 2 and 3 are the two included agreement layouts
        sIncludes.setIncludes(0, 
            new String[] {"terms_and_conditions_agreement", "terms_and_conditions_agreement"},
            new int[] {2, 3},
            new int[] {StringIds.terms_and_conditions_agreement, StringIds.terms_and_conditions_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.checkoutContent, 4);
        sViewsWithIds.put(ViewIds.checkoutTitle, 5);
        sViewsWithIds.put(ViewIds.checkoutSubtitle, 6);
        sViewsWithIds.put(ViewIds.checkoutDivider, 7);
        sViewsWithIds.put(ViewIds.payButton, 8);
    }

    /**
     * Bit 0x4 records a new view model and 0x8 a full invalidation; starting at -1 keeps the
     * binding pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mClickCallback;

    public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryTermsAgreement.setLifecycleOwner(lifecycleOwner);
        this.termsAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock, so a flag set by setViewModel after this
        // point schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // After the first pass setViewModel sets only 0x4, and 0x4 & 0x8 is 0, so the listener
            // is not attached again; it still reaches a new model because onItemClicked reads
            // mViewModel when the click happens.
            this.cancelButton.setOnClickListener(mClickCallback);
        }
            // Children run after this binding's own views, in the same pass.
            executeBindingsOn(this.secondaryTermsAgreement);
            executeBindingsOn(this.termsAgreement);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child's invalidation forwards its rebind request to this binding through the link
        // set by setContainedBinding.
        this.secondaryTermsAgreement.invalidateAll();
        this.termsAgreement.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this binding pending even when its own flags are 0.
        if (this.secondaryTermsAgreement.hasPendingBindings()) {
            return true;
        }
        if (this.termsAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        /**
         * Accepts only BR.clickHandler and casts the value to ClickDelegate, so a value of any
         * other type throws ClassCastException; any other id returns false and stores nothing.
         */
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (BR.clickHandler == variableId) {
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
                // ORs in 0x4 so a pending full rebind (0x8) is kept rather than overwritten, e.g.
                // 0x8 becomes 0xC.
                mDirtyFlags |= 0x4L;
            }
            // Notifies observers that clickHandler changed, then schedules a rebind.
            notifyPropertyChanged(BR.clickHandler);
            super.requestRebind();
        }

        /**
         * Both arguments are ignored. The delegate is read into a local once so the null check and
         * the call use the same reference, and a click with no delegate set does nothing.
         */
        public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
                boolean viewModelJavaLangObjectNull = false;

                ClickDelegate viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
        }

    private CheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 2; slot 3 becomes termsAgreement and slot 2 secondaryTermsAgreement,
        // while slot 0, the root bar, becomes buttonBar and slot 1 becomes cancelButton.
        super(bindingComponent, root, 2
        , (LabelBinding2) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[6]
        , (LabelBinding2) bindings[2]
        , (PayButton) bindings[8]
        , (Button) bindings[1]
        , (LinearLayout) bindings[0]
        , (View) bindings[7]
        );
        // Links both children to this binding before invalidateAll, so their invalidations route
        // back here.
        this.setContainedBinding(this.termsAgreement);
        this.setContainedBinding(this.secondaryTermsAgreement);
        this.cancelButton.setTag(null);
        this.buttonBar.setTag(null);
        
        setRootTag(root);
        // Created after setRootTag but before invalidateAll, so the listener exists when the
        // scheduled rebind with 0x8 reads it.
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

}
