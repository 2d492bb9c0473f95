package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetra.common.widgets.SectionCheckedTextView;

/**
 * Base binding for a titled section with a checked text view inside a constraint container.
 */
public abstract class SectionCheckedBinding extends ViewDataBinding {

    public final TextView titleText;
    public final SectionCheckedTextView sectionChecked;
    public final ConstraintLayout container;

    protected SectionCheckedBinding(Object component, View root, int flag, TextView titleText, SectionCheckedTextView sectionChecked, ConstraintLayout container) {
        super(component, root, flag);
        this.titleText = titleText;
        this.sectionChecked = sectionChecked;
        this.container = container;
    }
}
