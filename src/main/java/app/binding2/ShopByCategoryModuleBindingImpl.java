/*
 * Binds a layout whose root is a ShopByCategoryModuleLayoutABVariant holding one RecyclerView. The
 * RecyclerView goes to RecyclerBinding's field and the root to a private field. The layout has no
 * variables, so the dirty flag is the only state a pass touches.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ModuleIds;

import com.evtetra.homepage.shopbycategory.ShopByCategoryModuleLayoutABVariant;

public class ShopByCategoryModuleBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView id is mapped, to slot 1; slot 0 is the root, giving an array size
        // of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ModuleIds.recyclerView, 1);
    }
    // views
    @NonNull
    private final ShopByCategoryModuleLayoutABVariant mboundView0;

    private long mDirtyFlags = -1L;
    public ShopByCategoryModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopByCategoryModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The cast fails with ClassCastException if the layout's root is another view type.
        this.mboundView0 = (ShopByCategoryModuleLayoutABVariant) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; a pass only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
        // batch finished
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
