/*
 * Typed holder for the product header's icon image, divider and headline text. The subclass passes
 * these views in, and the base ViewDataBinding keeps the root and the binding component.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProductHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconImage;
    public final View divider;
    public final TextView headlineText;

    protected ProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , View divider
        , TextView headlineText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
        this.headlineText = headlineText;
    }

}
