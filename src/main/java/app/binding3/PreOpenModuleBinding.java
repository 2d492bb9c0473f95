/*
 * Attaches a pre-open module layout to an image, a container and two text views, and passes them
 * to the ImageTextBinding2 constructor; no variables are stored and no view content is set here.
 * Construction maps the tree, casts the slots, clears the root tag, registers the binding on the
 * root and requests a first rebind through invalidateAll. That rebind, like every later one, only
 * clears the dirty flag.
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

import com.evtetra.v2.pdp.modules.talmeVo.TalmeVoModuleLayout;

public class PreOpenModuleBinding extends ImageTextBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final TalmeVoModuleLayout moduleLayout;
    private long dirtyFlags;

    public PreOpenModuleBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PreOpenModuleBinding.bindingComponent, viewIdMap));
    }

    private PreOpenModuleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order follows the super constructor, not slot order: image (2), secondary text
        // (4), container (1), then text (3).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        dirtyFlags = -1L;
        moduleLayout = (TalmeVoModuleLayout) bindings[0];
        moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        // Stores nothing and answers true for every id, so setting a variable on this binding
        // reports success with no effect on the views.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(ResourceIdsPrimary2.preOpenContainer, 1);
        viewIdMap.put(ResourceIdsPrimary2.preOpenImage, 2);
        viewIdMap.put(ResourceIdsPrimary2.preOpenText, 3);
        viewIdMap.put(ResourceIdsPrimary2.preOpenSecondaryText, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
