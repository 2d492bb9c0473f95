/*
 * Holds handles for a layout with three TextViews, a title, a subtitle and a footer. The subclass
 * constructor assigns them once, and they are exposed as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    protected LabelsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
