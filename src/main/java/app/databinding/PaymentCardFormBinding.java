/*
 * Abstract binding base for the card entry form. It exposes the title, subtitle, spacer, card
 * number and CVV fields with their input layouts, the submit button, a guideline and a bindable
 * ClickDelegate view model. The concrete binding fills these fields from a mapped view array and
 * implements setViewModel. Static inflate helpers create it from StringIds.paymentCardForm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.StringIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import viewmodels.ClickDelegate;

public abstract class PaymentCardFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RightDrawableEditText cardNumberField;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cvvField;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Guideline guideline;

  /**
   * Marked bindable so notifyPropertyChanged can report changes to it. The concrete setViewModel
   * writes it, and the click handler reads it.
   */
  @Bindable
  protected ClickDelegate mViewModel;

  protected PaymentCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View spacer, TextView subtitle, RightDrawableEditText cardNumberField,
      TextInputLayout cardNumberLayout, TextInputEditText cvvField, TextInputLayout cvvLayout,
      Button submitButton, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.cardNumberField = cardNumberField;
    this.cardNumberLayout = cardNumberLayout;
    this.cvvField = cvvField;
    this.cvvLayout = cvvLayout;
    this.submitButton = submitButton;
    this.guideline = guideline;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed, and in the concrete
   * binding a null model turns clicks into no-ops.
   */
  public abstract void setViewModel(@Nullable ClickDelegate viewModel);

  @NonNull
  public static PaymentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form layout and returns its binding as this type.
    return ViewDataBinding.<PaymentCardFormBinding>inflateInternal(inflater, StringIds.paymentCardForm, root, attachToRoot, component);
  }
}
