package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetra.common.widgets.TouchImageView;

/**
 * Base binding for an image with a caption: caption text, icon and zoomable image.
 */
public abstract class BaseImageTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView imageCaption;
    public final ImageView imageIcon;
    public final TouchImageView touchImage;

    protected BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageCaption
        , ImageView imageIcon
        , TouchImageView touchImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCaption = imageCaption;
        this.imageIcon = imageIcon;
        this.touchImage = touchImage;
    }

}
