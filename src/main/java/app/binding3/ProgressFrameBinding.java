/*
 * Holds a FrameLayout, a ProgressBar and an ImageButton from a bound layout in final public
 * fields. The constructor takes them as frame, progress bar, button, which differs from the field
 * order, so subclasses must pass the casts in parameter order.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

public abstract class ProgressFrameBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton imageButton;
    public final ProgressBar progressBar;
    public final FrameLayout frameLayout;

    protected ProgressFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , ProgressBar progressBar
        , ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.imageButton = imageButton;
    }
}
