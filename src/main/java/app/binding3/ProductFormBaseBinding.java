/*
 * Holds final references to the eighteen views of a product form: four text inputs, eight text
 * views, two buttons, a checkbox and three layouts. Its constructor stores each argument once and
 * passes the binding component, root view and local field count to ViewDataBinding; subclasses
 * such as ProductFormBinding locate the views and supply them.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView quantityLabel;
    @NonNull
    public final TextView footerNote;
    @NonNull
    public final TextView optionsLabel;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final TextView footerTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerSubtitle;
    /**
     * Unlike the other views, the form's root is kept here as a public field; ProductFormBinding
     * fills it from its root slot and clears the root's tag through it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * Parameter order differs from field order, and several TextView and EditText parameters sit
     * next to each other, so a swap compiles but attaches a view to the wrong field.
     */
    protected ProductFormBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            ConstraintLayout rootLayout,
            Button actionButton,
            TextView subtitleText,
            TextView footerSubtitle,
            CheckBox checkBox,
            EditText emailInput,
            EditText nameInput,
            LinearLayout optionsLayout,
            TextView quantityLabel,
            EditText phoneInput,
            TextView phoneLabel,
            EditText quantityInput,
            TextView titleText,
            RelativeLayout footerLayout,
            TextView footerNote,
            TextView optionsLabel,
            Button secondaryButton,
            TextView footerTitle) {
        // Fields are assigned after super returns, so they are still null while the
        // ViewDataBinding constructor runs.
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerSubtitle = footerSubtitle;
        this.checkBox = checkBox;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.optionsLayout = optionsLayout;
        this.quantityLabel = quantityLabel;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.quantityInput = quantityInput;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.footerNote = footerNote;
        this.optionsLabel = optionsLabel;
        this.secondaryButton = secondaryButton;
        this.footerTitle = footerTitle;
    }
}
