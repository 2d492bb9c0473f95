/*
 * Abstract binding for a row with a Button and two text views, plus a ClickDelegate that concrete
 * subclasses store through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button button;

    public final TextView label;

    public final TextView subtitle;
    /**
     * Assigned only by a subclass's setClickListener; it stays null until then.
     */
    protected ClickDelegate clickListener;

    protected ButtonTextBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.button = button;
        this.label = textView;
        this.subtitle = textView2;
    }

    public abstract void setClickListener(ClickDelegate clickDelegate);
}
