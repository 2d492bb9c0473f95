/*
 * Binds a ConstraintLayout root holding three buttons and two instances of the same included
 * agreement layout, each with its own LabelBinding2 child binding. mapBindings fills six slots: 0
 * the root, 1 and 2 the includes, 3 to 5 the buttons. Invalidation, rebinding, lifecycle owner and
 * the pending check all fan out to both child bindings, so the parent stays pending while either
 * child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;
import app.resources4.ViewIds;

public class ActionButtonsBinding2 extends ThreeButtonBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 0, the root, and both entries name the same layout,
        // so slots 1 and 2 each get a separate child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // bindings 1 and 2 are the two included agreement layouts
        sIncludes.setIncludes(0, 
            new String[] {"terms_and_conditions_agreement", "terms_and_conditions_agreement"},
            new int[] {1, 2},
            new int[] {StringIds.terms_and_conditions_agreement, StringIds.terms_and_conditions_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.primaryActionButton, 3);
        sViewsWithIds.put(ViewIds.secondaryActionButton, 4);
        sViewsWithIds.put(ViewIds.tertiaryActionButton, 5);
    }

    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout root;

    public ActionButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so each included binding is set up the same way as this one.
        this.secondaryTermsAgreement.setLifecycleOwner(lifecycleOwner);
        this.termsAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // This binding has no expressions of its own; clearing its flags and then running each
            // child keeps the children's views current in the same pass.
            executeBindingsOn(this.secondaryTermsAgreement);
            executeBindingsOn(this.termsAgreement);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 rather than 0x1; any non-zero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind; because setContainedBinding linked them
        // to this binding, their own rebind requests are routed through this parent.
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
        // Checked after the parent's own flags, so a dirty child keeps the whole binding pending,
        // e.g. flags 0 here with termsAgreement still dirty returns true.
        if (this.secondaryTermsAgreement.hasPendingBindings()) {
            return true;
        }
        if (this.termsAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ActionButtonsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 becomes termsAgreement and slot 1 secondaryTermsAgreement, the reverse of their
        // include order; slots 3, 4 and 5 become the primary, secondary and tertiary buttons.
        super(bindingComponent, root, 2
        , (LabelBinding2) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (LabelBinding2) bindings[1]
        );
        // Links each child to this binding before invalidateAll runs, so the child invalidations
        // inside invalidateAll report back to this parent.
        this.setContainedBinding(this.termsAgreement);
        this.setContainedBinding(this.secondaryTermsAgreement);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        
        // Here root is the constructor's View parameter, not the ConstraintLayout field of the
        // same name.
        setRootTag(root);
        invalidateAll();
    }

}
