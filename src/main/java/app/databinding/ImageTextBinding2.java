/*
 * Holds the handles of an image-with-text layout: an icon ImageView, a LinearLayout for content
 * and a label TextView. The subclass finds them and passes them in the order icon, content, label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView label;

    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , LinearLayout content
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.content = content;
        this.label = label;
    }
}
