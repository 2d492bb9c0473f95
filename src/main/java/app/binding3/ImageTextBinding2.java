/*
 * Holds an ImageView, two TextViews and the ConstraintLayout that contains them for a bound
 * layout. The constructor takes them in the order image, secondary text, container, main text and
 * stores each in a final public field. No variables or bindings are defined here.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView secondaryText;
    public final ConstraintLayout containerLayout;
    public final TextView textView;

    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView secondaryText
        , ConstraintLayout containerLayout
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.secondaryText = secondaryText;
        this.containerLayout = containerLayout;
        this.textView = textView;
    }
}
