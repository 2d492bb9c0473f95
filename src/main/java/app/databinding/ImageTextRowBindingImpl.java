/*
 * Concrete binding for the item row declared by CartItemBinding: it only locates the row's five
 * child views by id and hands them to the superclass. No variables are bound, so the binding pass
 * just clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class ImageTextRowBindingImpl extends CartItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; the six-slot array
        // requested below is the root plus these five.
        sViewsWithIds.put(ViewIds.cart_item_badge, 1);
        sViewsWithIds.put(ViewIds.cart_item_price, 2);
        sViewsWithIds.put(ViewIds.cart_item_name, 3);
        sViewsWithIds.put(ViewIds.cart_item_icon, 4);
        sViewsWithIds.put(ViewIds.cart_item_thumbnail, 5);
    }

    public ImageTextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes its views in a different order from the slots: thumbnail 5, name 3,
        // icon 4, price 2, badge 1, so a new id has to be added both to the table and to this
        // argument list.
        super(bindingComponent, root, 0, (ImageView) objects[5], (TextView) objects[3], (ImageView) objects[4], (TextView) objects[2], (ImageView) objects[1]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
