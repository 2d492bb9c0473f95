/*
 * Abstract binding that holds one view, spacerView, assigned once from the view the concrete
 * subclass looked up.
 */
package databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding extends ViewDataBinding {
    public final View spacerView;

    protected SpacerBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.spacerView = view2;
    }
}
