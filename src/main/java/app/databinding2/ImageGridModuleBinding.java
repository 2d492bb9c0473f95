/*
 * Binds the image grid module on top of ImageGridBaseBinding. The constructor maps the root and
 * five id-listed views into a six-slot array, casts them to the background, card, button, header,
 * grid layout and recycler types, and passes them up. It then clears the tag on the inherited grid
 * field. It has no bound variables, so its methods only manage one dirty flag.
 */
package app.databinding2;

import android.view.View;

public class ImageGridModuleBinding extends ImageGridBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 1 to 5. moduleBackground sits at slot 4 here but at slot 3 in the FenveLin
     * binding, because each array is numbered on its own.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.imageGridCard, 1);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.imageGridHeader, 2);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.imageGridList, 3);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.moduleBackground, 4);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.imageGridButton, 5);
    }
    private long mDirtyFlags = -1L;

    public ImageGridModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageGridModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 4, 1, 5, 2, 0, 3, so the root module layout
        // is the fifth argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.evtetra.views.ModuleHeaderView) bindings[2]
            , (com.evtetra.cms.modules.modules.imagegrid.ImageGridModuleLayout) bindings[0]
            , (com.evtetra.cms.modules.customviews.EqualColumnRecyclerView) bindings[3]
            );
        this.grid.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
