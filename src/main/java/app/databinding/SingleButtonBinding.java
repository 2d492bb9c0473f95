package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only view is a single button.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {

    public final Button button;

    protected SingleButtonBinding(Object component, View root, int flag, Button button) {
        super(component, root, flag);
        this.button = button;
    }
}
