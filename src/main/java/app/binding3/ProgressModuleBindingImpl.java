/*
 * Binds a review statistics row to a progress bar and two text views. The maximum sets the bar's
 * range, and the row model's count sets both the bar's progress and the first text. The row label
 * fills the second text. Each setter marks its own dirty bit and schedules a rebind, and
 * executeBindings updates only the views tied to the bits that are set. Views come from binding
 * tags into an array of four.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import reviews.statistics.ProductReviewStatisticsRowModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressModuleBindingImpl extends AbstractProgressModuleBinding {

    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;


    public ProgressModuleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 53 is the maximum and id 46 is the row model; each is routed to its setter. Any other
        // id returns false.
        if (53 == variableId) {
            setMaximum((Integer) value);
            return true;
        }
        else if (46 == variableId) {
            setModel((ProductReviewStatisticsRowModel) value);
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public void setModel(ProductReviewStatisticsRowModel model){
        this.model = model;

        synchronized (this) {
            // Bit 0x2 marks the model, bit 0x1 marks the maximum, and bit 0x4 is set by
            // invalidateAll.
            dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }


    @Override
    public void setMaximum(Integer maximum){
        this.maximum = maximum;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(53);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer maximum = null;
        String count = null;
        int totalCount = 0;
        String label = null;
        ProductReviewStatisticsRowModel rowModel = null;
        int maxCount = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        maximum = this.maximum;
        rowModel = this.model;

        // Mask 0x5 covers the maximum bit and the all bit. A null maximum unboxes to 0, so
        // setMaximum(null) gives a bar with max 0.
        if ((dirtyFlags & 0x5L) != 0) {
            maxCount = ViewDataBinding.safeUnbox(maximum);
        }

        // Mask 0x6 covers the model bit and the all bit. A null model leaves the count at 0 and
        // the label null, so the first text shows "0".
        if ((dirtyFlags & 0x6L) != 0) {
            if (rowModel != null) {
                totalCount = rowModel.getCount();
                label = rowModel.getLabel();
            }
            count = String.valueOf(totalCount);
        }

        // Setting the max before the progress means the progress is clamped against the new range.
        // Example: after setMaximum(10) and setModel with count 4, one pass sets max 10, then
        // progress 4, and the first text shows "4".
        if ((dirtyFlags & 0x5L) != 0) {
            progressBar.setMax(maxCount);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            progressBar.setProgress(totalCount);
            TextViewBindingAdapter.setText(percentText, count);
            TextViewBindingAdapter.setText(countText, label);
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
            dirtyFlags = 0x4;
        }

        requestRebind();
    }


    private ProgressModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0]);

        progressBar.setTag(null);
        percentText.setTag(null);
        countText.setTag(null);
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
