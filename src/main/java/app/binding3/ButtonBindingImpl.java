/*
 * Binds the button layout by locating its root and three child views once, at construction. It
 * holds no bound variables, so each binding pass only clears the pending flag. The public
 * constructor maps the views into an array of four. The private constructor casts the array
 * entries into the base fields and requests an initial rebind.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ButtonBindingImpl extends AbstractButtonBinding {

    // views
    private final ConstraintLayout rootLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.buttonModuleSecondText, 1);
        sViewsWithIds.put(ViewIds.buttonModuleFirstText, 2);
        sViewsWithIds.put(ViewIds.buttonModuleButton, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x1, so
     * one pending pass remains.
     */
    private long dirtyFlags = -1L;


    public ButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing a value, since this layout has no variables.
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


    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
