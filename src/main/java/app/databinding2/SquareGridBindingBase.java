/*
 * Base binding for a square grid cell that exposes a title, an image and the grid layout, together
 * with two protected variables that subclasses set and read. The static inflate methods inflate
 * StyleIds.square_grid_item and return its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout5.ResultCallback;
import app.share.model.ShareItem;

import com.evtetra.cms.StyleIds;
import com.evtetra.common.widgets.SquareGridLayout;

public abstract class SquareGridBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView titleText;
    public final ImageView imageView;
    public final SquareGridLayout gridLayout;
    // variables
    protected ResultCallback<ShareItem> viewModel;
    /**
     * The item shown in this cell; subclasses read it when a click arrives.
     */
    protected ShareItem productItem;

    protected SquareGridBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageView imageView, SquareGridLayout gridLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.gridLayout = gridLayout;
    }
    public static SquareGridBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the data binding library's default component and delegates to the overload that
        // takes an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SquareGridBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast throws if the binding created for this layout is not a SquareGridBindingBase.
        return (SquareGridBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, StyleIds.square_grid_item, root, attachToRoot, bindingComponent);
    }
}
