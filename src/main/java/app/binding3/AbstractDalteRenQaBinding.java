/*
 * Holds typed references to the image and caption views of a layout, on top of the data-binding
 * base. A subclass passes in the views it found and drives rebinding.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDalteRenQaBinding extends ViewDataBinding {

    // views
    public final ImageView image;
    public final TextView caption;


    protected AbstractDalteRenQaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.caption = caption;
    }
}
