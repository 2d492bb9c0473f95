package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.evtetra.common.widgets.AspectRatioImageView;
import com.evtetra.views.ModuleHeaderView;

/**
 * Binding for the static image module layout. It has no variables, so rebinding only clears the
 * dirty flags.
 */
public class StaticImageModuleBinding extends StaticImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.evtetra.R.id.container, 1);
        viewIdMap.put(com.evtetra.R.id.header, 2);
        viewIdMap.put(com.evtetra.R.id.staticImage, 3);
        viewIdMap.put(com.evtetra.R.id.button, 4);
    }

    private long dirtyFlags = -1L;

    public StaticImageModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5,
                includes, viewIdMap));
    }

    private StaticImageModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
        super(bindingComponent, view, 0
            , (CardView) bindings[1]
            , (ModuleHeaderView) bindings[2]
            , (AspectRatioImageView) bindings[3]
            , (MaterialButton) bindings[4]
            );
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
