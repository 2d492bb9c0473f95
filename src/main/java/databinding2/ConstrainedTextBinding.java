/*
 * Holds the two views of a ConstraintLayout-rooted layout that has one TextView. The concrete
 * subclass looks them up and passes them in, and they stay final after that.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    protected ConstrainedTextBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.textView = textView2;
    }
}
