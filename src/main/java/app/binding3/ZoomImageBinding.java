/*
 * Builds a zoomable image row's binding over a ConstraintLayout root. viewIdMap locates an image,
 * a TouchImageView and a text view, which go to the TouchImageBinding constructor. Construction
 * clears the root's tag, registers the binding on the root and calls invalidateAll; no variables
 * are held, and executeBindings only clears the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.common.widgets.TouchImageView;

public class ZoomImageBinding extends TouchImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ZoomImageBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ZoomImageBinding.bindingComponent, viewIdMap));
    }

    private ZoomImageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Here slot order matches the super parameter order: plain image, touch image, then text.
        // The TouchImageView cast fails at construction if zoomTouchImage names another view type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TouchImageView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set during construction with 1, so hasPendingBindings is true until
            // the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(ResourceIdsPrimary2.zoomImage, 1);
        viewIdMap.put(ResourceIdsPrimary2.zoomTouchImage, 2);
        viewIdMap.put(ResourceIdsPrimary2.zoomText, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
