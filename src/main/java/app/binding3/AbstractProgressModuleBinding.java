/*
 * Holds a progress bar, two text views and their container, plus two bound values: a
 * review-statistics row model and an integer maximum. Static factories inflate the progress module
 * layout and return its binding. Subclasses implement the setters, which store a value and
 * schedule a rebind. The getters here just return the stored fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;
import reviews.statistics.ProductReviewStatisticsRowModel;

public abstract class AbstractProgressModuleBinding extends ViewDataBinding {

    // variables
    protected Integer maximum;
    protected ProductReviewStatisticsRowModel model;

    // views
    public final ProgressBar progressBar;
    public final AppCompatTextView percentText;
    public final AppCompatTextView countText;
    public final ConstraintLayout container;


    protected AbstractProgressModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, AppCompatTextView percentText, AppCompatTextView countText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.countText = countText;
        this.container = container;
    }


    /**
     * Delegates with the library's default component. With a non-null parent and attachToRoot
     * false, the parent only supplies layout parameters. With attachToRoot true, the inflated view
     * is added to the parent.
     */
    public static @NonNull AbstractProgressModuleBinding inflate(
            @NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root,
            boolean _attachToRoot) {

        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static @NonNull AbstractProgressModuleBinding inflateWithComponent(
            @NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root,
            boolean _attachToRoot,
            @Nullable Object _bindingComponent) {

        return (AbstractProgressModuleBinding) ViewDataBinding.inflateInternal(
                _inflater, ResourceIds.progressModuleLayout, _root, _attachToRoot, _bindingComponent);
    }


    public abstract void setModel(ProductReviewStatisticsRowModel model);
    public abstract void setMaximum(Integer maximum);

    public ProductReviewStatisticsRowModel getModel() {
        return model;
    }

    public Integer getMaximum() {
        return maximum;
    }
}
