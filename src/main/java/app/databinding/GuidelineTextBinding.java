package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the binding of the disclosure's legal part: its close, cancel and continue buttons and
 * the guides they are placed on. It declares no variables.
 */
public abstract class GuidelineTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView disclaimerContinueGuideline;
    @NonNull
    public final TextView disclaimerCancelButton;
    @NonNull
    public final TextView disclaimerContinueButton;
    @NonNull
    public final TextView disclaimerCloseButton;
    @NonNull
    public final Guideline buttonsGuideline;
    @NonNull
    public final TextView cancelGuideline;
    @NonNull
    public final TextView continueGuideline;

    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView disclaimerContinueGuideline, TextView disclaimerCancelButton,
                                   TextView disclaimerContinueButton, TextView disclaimerCloseButton,
                                   Guideline buttonsGuideline, TextView cancelGuideline, TextView continueGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerContinueGuideline = disclaimerContinueGuideline;
        this.disclaimerCancelButton = disclaimerCancelButton;
        this.disclaimerContinueButton = disclaimerContinueButton;
        this.disclaimerCloseButton = disclaimerCloseButton;
        this.buttonsGuideline = buttonsGuideline;
        this.cancelGuideline = cancelGuideline;
        this.continueGuideline = continueGuideline;
    }

    /**
     * The binding observes no fields, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
