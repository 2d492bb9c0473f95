/*
 * Concrete binding for the button-and-list layout. It locates the views once, fills the parent's
 * fields and keeps a dirty flag that each rebind pass clears. No variable or listener is bound
 * here, so a pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.ViewIds;

public class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // so with three ids the array needs four slots.
        sViewsWithIds.put(ViewIds.buttonRecyclerEmptyText, 1);
        sViewsWithIds.put(ViewIds.buttonRecyclerList, 2);
        sViewsWithIds.put(ViewIds.buttonRecyclerActionButton, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ButtonRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the views at the slots given by
        // sViewsWithIds. The private constructor then casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 3 is the button, slot 2 the list and slot 1 the text. A
        // zero local field count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on root so it
        // can later be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use. Any nonzero value makes hasPendingBindings return true
            // until executeBindings runs.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag, under the same lock used
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
