/*
 * Binds a description-module layout that has no data variables. The constructor maps the root and
 * three identified views into a four-slot array and passes them to DescriptionHeaderBinding: a
 * ConstraintLayout, two TextViews and the CommonDescriptionWithHeaderModuleLayout root. The dirty
 * flag only records whether the first bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;
import com.evtetra.views.common.customviews.CommonDescriptionWithHeaderModuleLayout;

public class DescriptionHeaderBinding2 extends DescriptionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values are array slots. The constructor reads slot 1 as the ConstraintLayout and slots 3
        // and 2 as the TextViews, in that order, so the numbers here must match those casts.
        viewIdMap.put(ViewIds.description_details, 1);
        viewIdMap.put(ViewIds.moduleTitle, 2);
        viewIdMap.put(ViewIds.descriptionDetails, 3);
    }
    // given data and property change flags
    private long dirtyFlags = -1L;


    public DescriptionHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private DescriptionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (CommonDescriptionWithHeaderModuleLayout)bindings[0]);
        // moduleLayout is slot 0, the root; its tag is cleared because the binding now holds the
        // view directly.
        this.moduleLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, so no variable set on this binding has
        // any effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; no view is updated because nothing is bound from data.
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
            // Flag 1 is the only bit used; it keeps hasPendingBindings true until the scheduled
            // pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
