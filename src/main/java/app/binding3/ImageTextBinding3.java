/*
 * Abstract data-binding base holding one image view and one text view, each also exposed under two
 * alias fields that hold the very same references. A concrete subclass supplies both views through
 * the protected constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView image;

    public final TextView text;

    /** The header's close button and title under the names the dialogs read (the same views). */
    public final ImageView closeButton;
    public final ImageView btnClose;
    public final TextView titleText;
    public final TextView textTitle;

    /**
     * Each argument is stored once and its reference is then copied into the aliases, so a null
     * image leaves all three image fields null.
     */
    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView image, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
        this.closeButton = image;
        this.btnClose = image;
        this.titleText = text;
        this.textTitle = text;
    }
}
