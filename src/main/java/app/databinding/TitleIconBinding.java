/*
 * Binds the title row layout without variables. mapBindings fills three slots: the root at 0, the
 * image at 1 and the text at 2. The private constructor passes them to TitleIconBaseBinding as
 * title, root and icon. A rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class TitleIconBinding extends TitleIconBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleIconImage, 1);
        sViewsWithIds.put(ViewIds.titleIconText, 2);
    }

    /**
     * Pending from construction; invalidateAll sets 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TitleIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private TitleIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
        this.root.setTag(null);
        
        // root here is the View parameter; the tag of the ConstraintLayout field was cleared just
        // above.
        setRootTag(root);
        invalidateAll();
    }

}
