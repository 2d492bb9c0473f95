/*
 * Holds the single ImageView handle of an avatar layout; the subclass finds the view and passes it
 * to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    protected ImageBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }
}
