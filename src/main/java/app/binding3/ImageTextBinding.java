/*
 * Concrete binding for a RelativeLayout that holds a caption TextView, an icon ImageView and a
 * TouchImageView, which it hands to BaseImageTextBinding. The constructor maps four slots, keeps
 * the root container itself and calls invalidateAll. executeBindings only clears the dirty flag,
 * so no data is bound.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.widgets.TouchImageView;

public class ImageTextBinding extends BaseImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 3 and the root RelativeLayout takes slot 0, so mapBindings is
        // sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.imageIcon, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.imageCaption, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.touchImage, 3);
    }
    private final RelativeLayout container;
    private long mDirtyFlags = -1;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: caption is slot 2, icon
        // slot 1 and touch image slot 3. Pairing a slot with a parameter of another view type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TouchImageView) bindings[3]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 makes hasPendingBindings return true until the next executeBindings
            // pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
