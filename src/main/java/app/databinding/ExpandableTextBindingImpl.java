/*
 * Concrete binding for an expandable text module. It fills the SectionCheckedBinding fields with a
 * text view, a checked text and an inner constraint layout, and keeps the module root privately.
 * No variables, listeners or observed fields are bound, so each pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ViewIds;

import com.evtetra.common.widgets.SectionCheckedTextView;
import com.evtetra.views.common.customviews.CommonExpandableTextModuleLayout;

public class ExpandableTextBindingImpl extends SectionCheckedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The inner layout is at slot 1, the text at 2 and the checked text at 3. With the root at
        // slot 0, four slots are requested.
        sViewsWithIds.put(ViewIds.expandableTextLayout, 1);
        sViewsWithIds.put(ViewIds.expandableTextView, 2);
        sViewsWithIds.put(ViewIds.expandableCheckedText, 3);
    }
    // views
    @NonNull
    private final CommonExpandableTextModuleLayout mRootLayout;

    public ExpandableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes text view, checked text and constraint layout in that order, so slots
        // 2, 3 and 1 are passed. A wrong index would fail its cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SectionCheckedTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        // Kept as its module layout type. The root's tag is cleared and setRootTag then stores
        // this binding on it.
        this.mRootLayout = (CommonExpandableTextModuleLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag, 0x1, and asks the library for a pass.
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
        // The pass has no views to update and just resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
