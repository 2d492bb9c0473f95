/*
 * Holds the three action buttons and the two agreement child bindings of a button panel, each
 * assigned once from views and bindings a subclass has already mapped. The LabelBinding2 fields
 * are bindings, not views. ActionButtonsBinding2 links them with setContainedBinding and forwards
 * invalidation to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final LabelBinding2 termsAgreement;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final LabelBinding2 secondaryTermsAgreement;

    protected ThreeButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelBinding2 termsAgreement
        , Button primaryButton
        , Button secondaryButton
        , Button tertiaryButton
        , LabelBinding2 secondaryTermsAgreement
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsAgreement = termsAgreement;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.secondaryTermsAgreement = secondaryTermsAgreement;
    }

}
