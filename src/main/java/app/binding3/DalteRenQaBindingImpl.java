/*
 * Binds a layout whose root is a questions-and-answers module layout with an image child and a
 * caption child. These are mapped once, at construction, into an array of three. There are no
 * variables or observed fields, so rebinding only resets the dirty flag and no view content is
 * changed after construction.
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
import com.evtetra.v2.pdp.modules.dalteRenQuestionsAndAnswers.DalteRenQuestionsAndAnswersModuleLayout;

public class DalteRenQaBindingImpl extends AbstractDalteRenQaBinding {

    // views
    private final DalteRenQuestionsAndAnswersModuleLayout moduleLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image goes to index 1 and the caption to index 2. The private constructor reads
        // these exact slots, so both must change together.
        sViewsWithIds.put(ViewIds.communityQaImage, 1);
        sViewsWithIds.put(ViewIds.communityQaCaption, 2);
    }

    private long dirtyFlags = -1L;


    public DalteRenQaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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


    private DalteRenQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        moduleLayout = (DalteRenQuestionsAndAnswersModuleLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then stores this
        // binding on the root view.
        moduleLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
