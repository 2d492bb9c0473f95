/*
 * Abstract data-binding base that exposes a title TextView and a subtitle TextView as public final
 * fields, which the subclass constructor sets once through this one.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;

    protected TextPairBinding(Object component, View root, int localFieldCount
            , TextView title
            , TextView subtitle
    ) {
        super(component, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

}
