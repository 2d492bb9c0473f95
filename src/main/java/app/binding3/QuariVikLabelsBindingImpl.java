/*
 * Binds the labels module layout by mapping its root, icon, description, label and link views into
 * an array of five at construction. With no variables or observed fields, each binding pass just
 * resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;
import com.evtetra.support.TextLinkView;
import com.evtetra.v2.pdp.modules.quariVikAndEnergyLabels.QuariVikAndEnergyLabelsModuleLayout;

public class QuariVikLabelsBindingImpl extends AbstractQuariVikLabelsBinding {

    // views
    private final QuariVikAndEnergyLabelsModuleLayout moduleLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 is the icon, 2 the description, 3 the label and 4 the link view, matching the
        // casts in the private constructor. Slot 0 is the root module layout.
        sViewsWithIds.put(ViewIds.marketingLabelsIcon, 1);
        sViewsWithIds.put(ViewIds.marketingLabelsDescription, 2);
        sViewsWithIds.put(ViewIds.marketingLabelsLabel, 3);
        sViewsWithIds.put(ViewIds.marketingLabelsLink, 4);
    }

    /**
     * Starts with every bit set. The invalidateAll call at construction replaces this with 0x1,
     * and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;


    public QuariVikLabelsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1;
        }

        requestRebind();
    }


    private QuariVikLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base constructor order: link view, icon, label, description. A view
        // of another class at any of these slots throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextLinkView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        moduleLayout = (QuariVikAndEnergyLabelsModuleLayout) bindings[0];
        moduleLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed is 0), so a field change never
        // requests a rebind.
        return false;
    }
}
