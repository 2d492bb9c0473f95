/*
 * Binds a layout consisting of one text view and no variables. The single mapped slot is the root
 * text view, executeBindings only clears the dirty flag, and setVariable accepts every id without
 * storing anything. The only state kept is whether a pass is pending, which invalidateAll sets and
 * executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TextOnlyBinding extends SingleTextBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts all set, so the first pending-bindings check reports work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public TextOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root itself, which is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true even for ids this layout does not declare, so callers cannot tell the
        // variable was ignored.
        return true;
    }

    private TextOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Runs at class initialisation, before any constructor, even though it sits at the end of
        // the class; with no includes or id-mapped views, mapBindings fills only slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
