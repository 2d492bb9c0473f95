/*
 * Abstract binding for a layout with no named child views; only the root view reaches the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding extends ViewDataBinding {
    protected SpacerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
