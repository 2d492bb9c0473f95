package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.resources9.ResourceIds;

/**
 * Base binding for a radio row: divider, root layout, content area and subtitle.
 */
public abstract class BaseRadioRowBinding extends androidx.databinding.ViewDataBinding {

    public final View radioDivider;
    public final LinearLayout rootLayout;
    public final RelativeLayout radioContent;
    public final TextView radioSubtitle;

    protected BaseRadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View radioDivider
        , LinearLayout rootLayout
        , RelativeLayout radioContent
        , TextView radioSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioDivider = radioDivider;
        this.rootLayout = rootLayout;
        this.radioContent = radioContent;
        this.radioSubtitle = radioSubtitle;
    }

    /**
     * Inflates the service-contract-only row with the default component.
     */
    public static BaseRadioRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseRadioRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                ResourceIds.product_detail_solvaren_contract_only_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
