/*
 * Abstract binding for a root CommonTextWithClickActionLayout and a label TextView. The
 * constructor takes the layout first and then the label, and exposes both as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CommonTextWithClickActionLayout;

public abstract class TextWithClickBinding extends ViewDataBinding {
    public final TextView label;

    public final CommonTextWithClickActionLayout text;

    protected TextWithClickBinding(Object obj, View view, int i, CommonTextWithClickActionLayout commonTextWithClickActionLayout, TextView textView) {
        super(obj, view, i);
        this.text = commonTextWithClickActionLayout;
        this.label = textView;
    }
}
