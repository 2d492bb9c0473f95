/*
 * Binds the full-description dialog: a FrameLayout root, an included header layout bound as its
 * own ImageTextBinding3, and a content view. Because the header is a child binding, the lifecycle,
 * invalidation, pending-check and execute calls on this binding are each forwarded to it after the
 * local dirty flag is handled. mapBindings fills a three-entry array: the root at 0, the included
 * header's binding at 1 and the content view at 2.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary2;

public class ProductInfoDialogBinding extends ProductInfoBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that the view at index 0 includes product_information_dialog_header, whose
        // binding mapBindings stores at index 1; the bindings[1] cast below depends on this.
        sIncludes.setIncludes(0, new String[]{"product_information_dialog_header"}
            , new int[]{1}
            , new int[]{ResourceIds.product_information_dialog_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.content_container, 2);
    }
    // views
    @NonNull
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public ProductInfoDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageTextBinding3) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the header as a child so it rebinds with this binding. It must come after
        // super, which sets header.
        setContainedBinding(this.header);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, not the 0x1 the other bindings here use; any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2;
        }
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
