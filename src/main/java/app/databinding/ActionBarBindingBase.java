/*
 * Holds the views of a bar with two buttons and a guideline, and declares setters for two click
 * delegates. Each subclass stores a delegate in the matching protected field and decides how it
 * reaches the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

public abstract class ActionBarBindingBase extends ViewDataBinding {

    /**
     * This stays null until a subclass's setPrimaryAction stores a delegate. Only subclasses read
     * these two fields; this class never does.
     */
    @Nullable
    protected ClickDelegate mPrimaryAction;
    @Nullable
    protected ClickDelegate mSecondaryAction;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Guideline actionGuideline;

    /**
     * Views are passed by position, and the two Buttons share a type. Swapping firstButton and
     * secondButton would still compile.
     */
    protected ActionBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , Guideline actionGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.actionGuideline = actionGuideline;
    }

    public abstract void setPrimaryAction(@Nullable ClickDelegate PrimaryAction);
    public abstract void setSecondaryAction(@Nullable ClickDelegate SecondaryAction);
}
