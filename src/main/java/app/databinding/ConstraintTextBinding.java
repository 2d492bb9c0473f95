/*
 * Stores the root constraint layout and its message text view, passing the binding component, root
 * view and local field count straight to ViewDataBinding, with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final TextView messageView;

    public final ConstraintLayout rootLayout;

    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
