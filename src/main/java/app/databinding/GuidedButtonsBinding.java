/*
 * Abstract holder for a layout with two buttons, a Guideline and a Space. The references are set
 * once in the constructor, and the binding declares no variables. A concrete subclass maps the
 * views and drives binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedButtonsBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Guideline guideline;
    public final Space spacer;

    /**
     * flag is passed unchanged to the ViewDataBinding constructor; the remaining arguments become
     * the public view fields.
     */
    protected GuidedButtonsBinding(Object component, View root, int flag, Button firstButton, Button secondButton, Guideline guideline, Space spacer) {
        super(component, root, flag);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.guideline = guideline;
        this.spacer = spacer;
    }
}
