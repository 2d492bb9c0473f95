/*
 * Dagger-style factory that creates a ShippingDialogFactory from eight providers. Each call to get
 * reads every provider once, in the constructor's parameter order, and passes the values to
 * newInstance, so every call returns a new ShippingDialogFactory. Whether those instances share
 * their dependencies depends on how the providers are bound. The constructor is private, so
 * factories come from of, and newInstance lets callers build a ShippingDialogFactory directly from
 * plain values.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.storages.Storage;

import app.cart3.CartEntry;

import analytics.checkout.ProductConfirmationTracker;

import config.AppConfiguration;
import dialogs2.ShipDateFormatter;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.AllocatedQuantityDialogArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingDialogFactoryFactory implements Factory<ShippingDialogFactory> {
  /**
   * Provides the descriptor source that becomes ShippingDialogFactory's dialogStateStore.
   */
  private final Provider<AllocatedQuantityDialogArgs> fieldsProvider;

  private final Provider<AppCompatActivity> dialogContext;

  private final Provider<DialogResultSubject> dialogActions;

  /**
   * Provides the cart-entry storage. The storage object is fetched here once per get, while the
   * entry itself is read later, in createDialog.
   */
  private final Provider<Storage<CartEntry>> storage;

  private final Provider<AppConfiguration> resources;

  /**
   * Provides the formatter used for the order mode in the advance-order and waitlist-available
   * messages.
   */
  private final Provider<ShipDateFormatter> formatter;

  private final Provider<ProductConfirmationTracker> analytics;

  /**
   * Provides the factory that creates a DialogBuilder on each createDialog call.
   */
  private final Provider<DialogBuilderFactory> dialogHelper;

  private ShippingDialogFactoryFactory(
      Provider<AllocatedQuantityDialogArgs> fieldsProvider, Provider<AppCompatActivity> dialogContext,
      Provider<DialogResultSubject> dialogActions, Provider<Storage<CartEntry>> storage,
      Provider<AppConfiguration> resources, Provider<ShipDateFormatter> formatter,
      Provider<ProductConfirmationTracker> analytics,
      Provider<DialogBuilderFactory> dialogHelper) {
    this.fieldsProvider = fieldsProvider;
    this.dialogContext = dialogContext;
    this.dialogActions = dialogActions;
    this.storage = storage;
    this.resources = resources;
    this.formatter = formatter;
    this.analytics = analytics;
    this.dialogHelper = dialogHelper;
  }

  public static ShippingDialogFactoryFactory of(
      Provider<AllocatedQuantityDialogArgs> fieldsProvider, Provider<AppCompatActivity> dialogContext,
      Provider<DialogResultSubject> dialogActions, Provider<Storage<CartEntry>> storage,
      Provider<AppConfiguration> resources, Provider<ShipDateFormatter> formatter,
      Provider<ProductConfirmationTracker> analytics,
      Provider<DialogBuilderFactory> dialogHelper) {
    return new ShippingDialogFactoryFactory(fieldsProvider, dialogContext, dialogActions, storage, resources, formatter, analytics, dialogHelper);
  }

  public static ShippingDialogFactory newInstance(AllocatedQuantityDialogArgs fields, AppCompatActivity dialogContext,
      DialogResultSubject dialogActions, Storage<CartEntry> storage, AppConfiguration resources,
      ShipDateFormatter formatter, ProductConfirmationTracker analytics,
      DialogBuilderFactory dialogHelper) {
    return new ShippingDialogFactory(fields, dialogContext, dialogActions, storage, resources, formatter, analytics, dialogHelper);
  }

  @Override
  public ShippingDialogFactory get() {
    // Each call builds a new ShippingDialogFactory, so nothing created by one call is reused by
    // the next.
    return newInstance(fieldsProvider.get(), dialogContext.get(), dialogActions.get(), storage.get(), resources.get(), formatter.get(), analytics.get(), dialogHelper.get());
  }
}
