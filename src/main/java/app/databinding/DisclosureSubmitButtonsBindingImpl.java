/*
 * Concrete binding for a two-button submit row. It maps two buttons, a space and a guideline into
 * the GuidedButtonsBinding fields and keeps its root module layout in a private field. No
 * variables or listeners are bound, so the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import app.resources4.ViewIds;

import com.evtetra.views.evvarix.EvvaRixSubmitButtonsModuleLayout;

public class DisclosureSubmitButtonsBindingImpl extends GuidedButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The second button is at slot 1, the first at 2, the space at 3 and the guideline at 4.
        // Slot 0 is the root, hence five slots.
        sViewsWithIds.put(ViewIds.disclosureSecondButton, 1);
        sViewsWithIds.put(ViewIds.disclosureFirstButton, 2);
        sViewsWithIds.put(ViewIds.disclosureButtonsSpace, 3);
        sViewsWithIds.put(ViewIds.disclosureGuideline, 4);
    }
    // views
    @NonNull
    private final EvvaRixSubmitButtonsModuleLayout mRootLayout;

    public DisclosureSubmitButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DisclosureSubmitButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes first button, second button, guideline and space in that order, so the
        // slots are passed as 2, 1, 4 and 3.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Guideline) bindings[4]
            , (Space) bindings[3]
            );
        // The root is kept with its own layout type. Clearing its tag and calling setRootTag ties
        // this binding to that view.
        this.mRootLayout = (EvvaRixSubmitButtonsModuleLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag. Setting it makes hasPendingBindings report true until the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag under the object's lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
