/*
 * Abstract binding whose only view is a single TextView; the constructor stores the labelView
 * argument in the public label field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LabelBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView label;

    protected LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = labelView;
    }
}
