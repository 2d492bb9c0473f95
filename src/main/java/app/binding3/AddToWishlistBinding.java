/*
 * Binds a layout whose root is a ProductAddToWishlistModuleLayout and whose one id-mapped view is
 * handed to WishlistButtonBaseBinding as its button. The public constructor has mapBindings walk
 * the view tree once into a two-entry array, with the root at 0 and the button at 1, and the
 * private constructor unpacks that array. The layout has no variables or expressions, so the
 * dirty-flag methods only set and clear a single bit.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtetra.v2.pdp.modules.addToWishlist.ProductAddToWishlistModuleLayout;

import app.resources9.ResourceIdsPrimary2;

public class AddToWishlistBinding extends WishlistButtonBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 must agree with the bindings[1] cast in the private constructor, and the count
        // passed to mapBindings is one more than the highest index here.
        sViewsWithIds.put(ResourceIdsPrimary2.addToWishlistButtonTextView, 1);
    }
    // views
    @NonNull
    private final ProductAddToWishlistModuleLayout root;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AddToWishlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddToWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.root = (com.evtetra.v2.pdp.modules.addToWishlist.ProductAddToWishlistModuleLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
