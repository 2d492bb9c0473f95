/*
 * Base binding for a layout with four TextViews for a name, price, rating and an extra line, each
 * kept as a final non-null field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextQuadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView ratingView;

    @NonNull
    public final android.widget.TextView extraView;

    /**
     * The constructor only stores the views in parameter order; it sets no text on them.
     */
    protected AbstractTextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameView
            , android.widget.TextView priceView
            , android.widget.TextView ratingView
            , android.widget.TextView extraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.extraView = extraView;
    }
}
