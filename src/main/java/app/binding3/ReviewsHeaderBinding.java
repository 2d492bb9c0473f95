/*
 * Connects a product reviews header layout to the fields of AbstractRelativeLayoutBinding without
 * binding any data. mapBindings fills five slots: the root at 0, the content layout at 1 found by
 * tag, and the title, count and footer views at 2 to 4 found by id. executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.v2.reviews.modules.productreview.header.ProductReviewsHeaderLayout;

import resources.ViewIds;

public class ReviewsHeaderBinding extends AbstractRelativeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Slot 1 is left out of this map because the content layout is located by its tag instead.
        viewIdsMap.put(ViewIds.titleView, 2);
        viewIdsMap.put(ViewIds.countView, 3);
        viewIdsMap.put(ViewIds.footerView, 4);
    }

    @NonNull
    private final ProductReviewsHeaderLayout headerLayout;
    private long dirtyFlags = -1L;

    public ReviewsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private ReviewsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 1, 3 and 4 so they land in the superclass's title, content, count and
        // footer order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.headerLayout = (com.evtetra.v2.reviews.modules.productreview.header.ProductReviewsHeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        // Both tag-located views, the header root and the content layout, have their tags cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true; no variable is stored.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
