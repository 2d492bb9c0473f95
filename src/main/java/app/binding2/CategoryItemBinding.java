/*
 * Abstract holder exposing the image, text and LinearLayout views of a category item as final
 * fields, set once by a subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The root view is not one of these fields; a subclass has to keep it itself.
     */
    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

}
