/*
 * Abstract base for second-page bindings that stores the heading and body text views, the
 * ConstraintLayout root and the button as public final fields. Two concrete bindings extend it
 * with identical id tables.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPageTwoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView headingView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton button;

    /**
     * textView is the heading and textView2 the body, matching the subclasses' order of slot 1
     * before slot 3.
     */
    protected OnboardingPageTwoBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        super(bindingComponent, root, localFieldCount);
        this.headingView = textView;
        this.bodyView = textView2;
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
    }
}
