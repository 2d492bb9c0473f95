/*
 * Abstract binding for a layout with left and right ImageViews and a label, carrying a
 * ClickDelegate that subclasses store through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;

    public final TextView label;
    /**
     * Assigned only through a subclass's setClickListener.
     */
    protected ClickDelegate clickListener;

    protected ImagePairBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.label = textView;
    }

    public abstract void setClickListener(ClickDelegate clickDelegate);
}
