/*
 * Abstract data-binding holder for a question form layout, exposing fourteen views as public final
 * fields. These are title, subtitle, label, error and count text views, a submit button, a
 * Material TextInputEditText, a dropdown text view, a divider, a row, a footer, a container, a
 * RecyclerView and an icon. It declares no variables, listeners or inflate methods; a subclass
 * supplies the views and this class only stores them.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.evtetra.questionsandanswers.view.ExposedDropdownTextView;

public abstract class QuestionFormBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button submitButton;

    public final TextView errorText;

    public final TextInputEditText inputField;

    public final View divider;

    public final ExposedDropdownTextView dropdown;

    public final TextView labelText;

    public final LinearLayout row;

    public final ConstraintLayout container;

    public final RecyclerView answerList;

    public final TextView countText;

    public final LinearLayout footer;

    public final ImageView icon;

    /**
     * Stores each argument in the same-named field without checks, so a null view leaves that
     * field null and later access fails with NullPointerException.
     */
    protected QuestionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView subtitleText, Button submitButton, TextView errorText, TextInputEditText inputField, View divider
            , ExposedDropdownTextView dropdown, TextView labelText, LinearLayout row, ConstraintLayout container, RecyclerView answerList, TextView countText, LinearLayout footer
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.inputField = inputField;
        this.divider = divider;
        this.dropdown = dropdown;
        this.labelText = labelText;
        this.row = row;
        this.container = container;
        this.answerList = answerList;
        this.countText = countText;
        this.footer = footer;
        this.icon = icon;
    }
}
