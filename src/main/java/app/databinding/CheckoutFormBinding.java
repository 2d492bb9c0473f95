/*
 * Declares the view handles and bindable variables of a checkout form layout: a title, a subtitle,
 * a submit button and two text inputs, each input wrapped in a TextInputLayout. The concrete
 * subclass finds the views in the inflated layout and passes them through the constructor. It also
 * implements the two abstract setters, which store the variable and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.utils.CheckoutTextInputEditText;

import app.orderreview.presenters.PromoCodePresenter;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    /**
     * Bound price, kept here so the subclass can read it when a binding pass runs; null is allowed
     * and unboxes to 0 during binding.
     */
    protected Integer price;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final CheckoutTextInputEditText cardInput;

    @NonNull
    public final TextInputLayout cardLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckoutTextInputEditText codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    /**
     * Receives the click and text-change events from the form; while it is null those events are
     * dropped.
     */
    protected PromoCodePresenter priceListener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the checkout form
     * passes 0.
     */
    protected CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , AppCompatButton submitButton
        , CheckoutTextInputEditText cardInput
        , TextInputLayout cardLayout
        , TextView subtitleText
        , CheckoutTextInputEditText codeInput
        , TextInputLayout codeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.cardInput = cardInput;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
    }

    public abstract void setPrice(@Nullable Integer price);

    /**
     * Storing a new presenter takes effect for the next event, because the listeners read this
     * field when they fire.
     */
    public abstract void setListener(@Nullable PromoCodePresenter priceListener);
}
