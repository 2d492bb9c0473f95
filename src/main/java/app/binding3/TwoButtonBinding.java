/*
 * Holds two AppCompatButtons, their ConstraintLayout container and one more View from a bound
 * layout. The constructor takes them as view, container, first button, second button and stores
 * each once in a final public field, so subclasses must pass the casts in that order.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {

    public final View view;
    public final AppCompatButton secondButton;
    public final ConstraintLayout buttonContainer;
    public final AppCompatButton firstButton;

    protected TwoButtonBinding(Object bindingComponent, View root, int localFieldCount
        , View view
        , ConstraintLayout buttonContainer
        , AppCompatButton firstButton
        , AppCompatButton secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
