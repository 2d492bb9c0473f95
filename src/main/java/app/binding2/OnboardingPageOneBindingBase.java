/*
 * Abstract base holding the first page's description, title and subtitle text views, its action
 * button and its ConstraintLayout root as public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPageOneBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Arguments arrive in the order the subclass passes them: textView is the description,
     * textView2 the title and textView3 the subtitle. Swapping two TextView arguments would still
     * compile but would bind the wrong views.
     */
    protected OnboardingPageOneBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = textView;
        this.actionButton = appCompatButton;
        this.rootLayout = constraintLayout;
        this.titleView = textView2;
        this.subtitleView = textView3;
    }
}
