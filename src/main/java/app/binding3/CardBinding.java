/*
 * Abstract data-binding base for a card layout that exposes its container, frame, button, title
 * and subtitle views as public final fields. A subclass constructor resolves the views and passes
 * them in. This constructor hands the component, root and local field count to ViewDataBinding,
 * then stores the five views.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final AppCompatButton button;
    public final TextView titleView;
    public final TextView subtitleView;

    protected CardBinding(Object component, View root, int localFieldCount
            , ConstraintLayout container
            , FrameLayout frame
            , AppCompatButton button
            , TextView title
            , TextView subtitle
    ) {
        super(component, root, localFieldCount);
        this.container = container;
        this.frame = frame;
        this.button = button;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

}
