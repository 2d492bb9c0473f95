/*
 * Abstract binding for a row of two image buttons, a container and a label, exposed as public
 * fields, plus two ClickDelegate variables that subclasses receive through setPrimaryListener and
 * setSecondaryListener and keep in the protected fields; both stay null until their setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

abstract public class ImageButtonRowBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final LinearLayout container;
    public final TextView labelView;
    protected ClickDelegate primaryListener;
    protected ClickDelegate secondaryListener;

    protected ImageButtonRowBinding(Object obj, View view, int i, ImageButton closeButton, ImageButton backButton, LinearLayout container, TextView labelView) {
        super(obj, view, i);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.container = container;
        this.labelView = labelView;
    }

    public abstract void setPrimaryListener(ClickDelegate clickDelegate);

    public abstract void setSecondaryListener(ClickDelegate clickDelegate);
}
