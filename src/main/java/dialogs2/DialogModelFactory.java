/*
 * Dagger-style factory that assembles a PhoneDialogFactory from six providers. Each call to get
 * takes one value from every provider and passes them to newInstance in the order the
 * PhoneDialogFactory constructor expects, so each call returns a new PhoneDialogFactory. The
 * constructor is private, so factories come from of.
 */
package dialogs2;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.PaymentMethodDialogArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogModelFactory implements Factory<PhoneDialogFactory> {
  /**
   * Supplies the payment-method dialog arguments, the first constructor argument of
   * PhoneDialogFactory.
   */
  private final Provider<PaymentMethodDialogArgs> argumentFactory;

  private final Provider<AppCompatActivity> dialogContext;

  private final Provider<Resources> resources;

  /**
   * Supplies the customer-service number source passed through to PhoneDialogFactory.
   */
  private final Provider<GetCustomerServiceNumber> customerServiceNumber;

  private final Provider<DialogResultSubject> resultSubject;

  private final Provider<DialogBuilderFactory> dialogBuilderFactory;

  private DialogModelFactory(Provider<PaymentMethodDialogArgs> argumentFactory,
      Provider<AppCompatActivity> dialogContext, Provider<Resources> resources,
      Provider<GetCustomerServiceNumber> customerServiceNumber,
      Provider<DialogResultSubject> resultSubject,
      Provider<DialogBuilderFactory> dialogBuilderFactory) {
    this.argumentFactory = argumentFactory;
    this.dialogContext = dialogContext;
    this.resources = resources;
    this.customerServiceNumber = customerServiceNumber;
    this.resultSubject = resultSubject;
    this.dialogBuilderFactory = dialogBuilderFactory;
  }

  public static DialogModelFactory of(Provider<PaymentMethodDialogArgs> argumentFactory,
      Provider<AppCompatActivity> dialogContext, Provider<Resources> resources,
      Provider<GetCustomerServiceNumber> customerServiceNumber,
      Provider<DialogResultSubject> resultSubject,
      Provider<DialogBuilderFactory> dialogBuilderFactory) {
    return new DialogModelFactory(argumentFactory, dialogContext, resources, customerServiceNumber, resultSubject, dialogBuilderFactory);
  }

  /**
   * Builds a PhoneDialogFactory straight from plain values without providers. get delegates here,
   * so both paths create the object the same way.
   */
  public static PhoneDialogFactory newInstance(PaymentMethodDialogArgs argumentFactory,
      AppCompatActivity dialogContext, Resources resources, GetCustomerServiceNumber customerServiceNumber,
      DialogResultSubject resultSubject, DialogBuilderFactory dialogBuilderFactory) {
    return new PhoneDialogFactory(argumentFactory, dialogContext, resources, customerServiceNumber, resultSubject, dialogBuilderFactory);
  }

  @Override
  public PhoneDialogFactory get() {
    // Each provider is called again on every get. Whether the resulting PhoneDialogFactory
    // instances share those dependencies depends on how the providers are bound.
    return newInstance(argumentFactory.get(), dialogContext.get(), resources.get(), customerServiceNumber.get(), resultSubject.get(), dialogBuilderFactory.get());
  }
}
