/*
 * Abstract binding for a row with header, value and caption text views inside a ConstraintLayout,
 * plus two ClickDelegate variables whose setters subclasses implement and whose values go in
 * firstListener and secondListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

abstract public class TextRowBinding extends ViewDataBinding {
    public final TextView headerView;
    /**
     * The root container is exposed too, so callers can change the row itself as well as its
     * texts.
     */
    public final ConstraintLayout rootLayout;
    public final TextView valueView;
    public final TextView captionView;
    protected ClickDelegate firstListener;
    protected ClickDelegate secondListener;

    protected TextRowBinding(Object obj, View view, int i, TextView headerView, ConstraintLayout rootLayout, TextView valueView, TextView captionView) {
        super(obj, view, i);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.captionView = captionView;
    }

    public abstract void setFirstListener(ClickDelegate clickDelegate);

    public abstract void setSecondListener(ClickDelegate clickDelegate);
}
