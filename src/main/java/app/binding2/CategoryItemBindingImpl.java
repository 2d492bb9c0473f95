/*
 * Fills CategoryItemBinding's image, text and LinearLayout fields from the view tree. Because the
 * base class has no root field, the root is kept here as a ShopByCategoryItemLayout. With no
 * variables, binding passes only move the dirty flag between 1 and 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ModuleIds;

import com.evtetra.homepage.modules.shopcategory.item.ShopByCategoryItemLayout;

public class CategoryItemBindingImpl extends CategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the three ids take slots 1 to 3; mapBindings therefore needs 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ModuleIds.linearLayout, 1);
        sViewsWithIds.put(ModuleIds.imageView, 2);
        sViewsWithIds.put(ModuleIds.textView, 3);
    }
    // views
    @NonNull
    private final ShopByCategoryItemLayout mboundView0;

    private long mDirtyFlags = -1L;
    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: the image from slot 2, the text from
        // slot 3, the LinearLayout from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Throws ClassCastException if the inflated root is not a ShopByCategoryItemLayout.
        this.mboundView0 = (ShopByCategoryItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit of the flag is set: from construction until the first
        // executeBindings, and again after each invalidateAll.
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
