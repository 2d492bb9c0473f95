package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the disclosure legal module: its close, cancel and continue buttons and the guidelines
 * that place them. It declares no variables.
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

    protected GuidelineTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView disclaimerContinueGuideline, TextView disclaimerCancelButton,
            TextView disclaimerContinueButton, TextView disclaimerCloseButton, Guideline buttonsGuideline,
            TextView cancelGuideline, TextView continueGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.disclaimerContinueGuideline = disclaimerContinueGuideline;
        this.disclaimerCancelButton = disclaimerCancelButton;
        this.disclaimerContinueButton = disclaimerContinueButton;
        this.disclaimerCloseButton = disclaimerCloseButton;
        this.buttonsGuideline = buttonsGuideline;
        this.cancelGuideline = cancelGuideline;
        this.continueGuideline = continueGuideline;
    }

    /**
     * The binding observes no fields, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
