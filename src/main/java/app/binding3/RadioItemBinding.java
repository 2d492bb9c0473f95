/*
 * Abstract binding for a radio-button row that exposes its divider, row, radio button, content
 * layout, title and subtitle as public final fields. Subclasses resolve the views and pass them to
 * the constructor. The static inflate helpers build the row from
 * ResourceIds.product_detail_solvaren_recycler_row with the default DataBindingComponent and cast
 * the result.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout row;
    public final RadioButton radio;
    public final RelativeLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    protected RadioItemBinding(Object component, View root, int localFieldCount
            , View divider
            , LinearLayout row
            , RadioButton radio
            , RelativeLayout contentLayout
            , TextView title
            , TextView subtitle
    ) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.row = row;
        this.radio = radio;
        this.contentLayout = contentLayout;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object component) {
        // root and attachToRoot go straight to the data-binding inflater, so with attachToRoot
        // true the row is added to root during inflation.
        return (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.product_detail_solvaren_recycler_row, root, attachToRoot, component);
    }

}
