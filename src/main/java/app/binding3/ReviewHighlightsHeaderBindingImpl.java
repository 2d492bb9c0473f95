/*
 * Binds the review highlights header layout by mapping its root, two text views and a separator
 * into an array of four at construction. With no variables, binding passes only reset the dirty
 * flag.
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
import com.evtetra.v2.reviews.modules.reviewhighlights.header.ReviewHighlightsHeaderLayout;

public class ReviewHighlightsHeaderBindingImpl extends AbstractReviewHighlightsHeaderBinding {

    // views
    private final ReviewHighlightsHeaderLayout headerLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second text goes to slot 1, the first text to slot 2 and the separator to slot 3.
        // The private constructor passes slot 2 before slot 1 so that each view lands in the right
        // base field.
        sViewsWithIds.put(ViewIds.highlightsHeaderSecondText, 1);
        sViewsWithIds.put(ViewIds.highlightsHeaderFirstText, 2);
        sViewsWithIds.put(ViewIds.highlightsHeaderSeparator, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;


    public ReviewHighlightsHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is four: the root plus three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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


    private ReviewHighlightsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3]);

        headerLayout = (ReviewHighlightsHeaderLayout) bindings[0];
        // Clears the root tag left from view lookup before storing this binding on the root.
        headerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
