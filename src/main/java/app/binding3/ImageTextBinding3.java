package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the image-and-text header that is included as a nested binding elsewhere.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView image;

    public final TextView text;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView image, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
}
