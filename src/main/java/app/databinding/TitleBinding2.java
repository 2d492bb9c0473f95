/*
 * Abstract binding whose only view is a title TextView, stored unchanged in the public titleView
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;

    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
