/*
 * Holds typed references to a link view, an icon and two text views of a layout, on top of the
 * data-binding base. The subclass finds these views in the inflated hierarchy and passes them in
 * this constructor's parameter order.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.support.TextLinkView;

public abstract class AbstractQuariVikLabelsBinding extends ViewDataBinding {

    // views
    public final TextLinkView linkView;
    public final ImageView icon;
    public final TextView label;
    public final TextView description;


    protected AbstractQuariVikLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextLinkView linkView, ImageView icon, TextView label, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkView = linkView;
        this.icon = icon;
        this.label = label;
        this.description = description;
    }
}
