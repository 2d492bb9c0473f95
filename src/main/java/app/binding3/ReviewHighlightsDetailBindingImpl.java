/*
 * Binds the review highlights detail layout by mapping its root and four text views into an array
 * of five at construction. The texts are passed to the base constructor in slot order, 1 to 4. It
 * has no variables, so a binding pass only resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;
import com.evtetra.v2.reviews.modules.reviewhighlights.detail.ReviewHighlightsDetailLayout;

public class ReviewHighlightsDetailBindingImpl extends AbstractTextQuadBinding {

    // views
    private final ReviewHighlightsDetailLayout detailLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the private constructor: the first to fourth texts sit
        // at slots 1 to 4, and slot 0 is the root detail layout.
        sViewsWithIds.put(ViewIds.reviewHighlightsDetailFirstText, 1);
        sViewsWithIds.put(ViewIds.reviewHighlightsDetailSecondText, 2);
        sViewsWithIds.put(ViewIds.reviewHighlightsDetailThirdText, 3);
        sViewsWithIds.put(ViewIds.reviewHighlightsDetailFourthText, 4);
    }

    private long dirtyFlags = -1L;


    public ReviewHighlightsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and keeps nothing, since no variables are declared.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags is all that makes hasPendingBindings
            // return false.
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


    private ReviewHighlightsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        detailLayout = (ReviewHighlightsDetailLayout) bindings[0];
        detailLayout.setTag(null);

        setRootTag(root);
        // Placed after all fields are set, so the scheduled pass never sees an unassigned view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
