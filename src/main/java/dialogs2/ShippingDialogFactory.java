/*
 * Builds the shipping and ordering alert dialogs selected by a descriptor read from the dialog
 * state bundle. createDialog reads the current CartEntry from storage and a builder from
 * dialogHelper. A switch then configures title, message and buttons for descriptors 77, 107, 21,
 * 22, 23, 130, 131 and 24, and returns null for any other. Every click handler writes
 * DIALOG_RESULT, AUTO_DELIVERY_ORDER_SELECTED_SKU or both into that same bundle and publishes it
 * on dialogActions' subject, and several also report the entry's messageText to analytics first.
 * Handlers differ in whether they call dismiss themselves.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.storages.Storage;

import app.cart3.CartEntry;

import analytics.checkout.ProductConfirmationTracker;

import app.resources4.R;

import app.databinding.ActionButtonsBinding;

import config.AppConfiguration;
import dialogs2.ShipDateFormatter;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogs.AllocatedQuantityDialogArgs;

public class ShippingDialogFactory implements DialogFactory2 {
   /**
    * Source of the descriptor int that picks the switch case in createDialog.
    */
   private final AllocatedQuantityDialogArgs dialogStateStore;
   private final AppCompatActivity dialogContext;
   private final DialogResultSubject dialogActions;
   /**
    * Holds the cart entry whose sku, texts, quantities and order mode fill the dialogs. It is read
    * once per createDialog call.
    */
   private final Storage<CartEntry> storage;
   /**
    * Supplies the country and language used when formatting the entry's order mode.
    */
   private final AppConfiguration resources;
   private final ShipDateFormatter formatter;
   private final ProductConfirmationTracker analytics;
   /**
    * Creates the DialogBuilder, themed with the AppCompat alert overlay, that every case
    * configures.
    */
   private final DialogBuilderFactory dialogHelper;

   public ShippingDialogFactory(AllocatedQuantityDialogArgs dialogStateStore,
                                AppCompatActivity dialogContext,
                                DialogResultSubject dialogActions,
                                Storage<CartEntry> storage,
                                AppConfiguration resources,
                                ShipDateFormatter formatter,
                                ProductConfirmationTracker analytics,
                                DialogBuilderFactory dialogHelper) {
      this.dialogStateStore = dialogStateStore;
      this.dialogContext = dialogContext;
      this.dialogActions = dialogActions;
      this.storage = storage;
      this.resources = resources;
      this.formatter = formatter;
      this.analytics = analytics;
      this.dialogHelper = dialogHelper;
   }

   /**
    * Sets accessibility descriptions of the form "<dialog_button> <decline or confirm>" on the two
    * standard buttons. It is called from the show listener in case 21 because getButton returns
    * null until the dialog is fully created, and the null checks cover a button that doesn't
    * exist.
    */
   private void setButtonDescriptions(AlertDialog cd, DialogInterface dialog) {
      View negativeButtonView = cd.getButton(Dialog.BUTTON_NEGATIVE);
      View positiveButtonView = cd.getButton(Dialog.BUTTON_POSITIVE);

      if (negativeButtonView != null) {
         negativeButtonView.setContentDescription(dialogContext.getString(R.string.dialog_button) + " " + dialogContext.getString(R.string.dialog_button_decline));
      }

      if (positiveButtonView != null) {
         positiveButtonView.setContentDescription(dialogContext.getString(R.string.dialog_button) + " " + dialogContext.getString(R.string.dialog_button_confirm));
      }
   }

   /**
    * First custom button of case 23. It reports via trackIxnoTorNoAddSingle, stores the entry's
    * typeDescription (not its sku) under AUTO_DELIVERY_ORDER_SELECTED_SKU, and publishes with no
    * DIALOG_RESULT before dismissing.
    */
   private void onSaveAndDismiss(CartEntry cartEntry, Bundle state, AlertDialog dialog, View aView) {
      analytics.trackIxnoTorNoAddSingle(cartEntry.messageText);
      state.putString("AUTO_DELIVERY_ORDER_SELECTED_SKU", cartEntry.typeDescription);
      dialogActions.getSubject().onNext(state);
      dialog.dismiss();
   }

   /**
    * Second custom button of case 23. It follows the same flow but stores cartEntry.sku and
    * reports via trackIxnoTorYes.
    */
   private void onSaveAlternateAndDismiss(CartEntry cartEntry, Bundle state, AlertDialog dialog, View aView) {
      analytics.trackIxnoTorYes(cartEntry.messageText);
      state.putString("AUTO_DELIVERY_ORDER_SELECTED_SKU", cartEntry.sku);
      dialogActions.getSubject().onNext(state);
      dialog.dismiss();
   }

   /**
    * Positive button of case 77. The sku and DIALOG_YES_BUTTON_PRESSED go into the bundle together
    * so listeners get both in one emission, which is sent before the dialog is dismissed.
    */
   private void onYesWithSku(Bundle dialogState, CartEntry cartEntry, DialogInterface dialogInterface, int id) {
      dialogState.putString("AUTO_DELIVERY_ORDER_SELECTED_SKU", cartEntry.sku);
      dialogState.putString("DIALOG_RESULT", "DIALOG_YES_BUTTON_PRESSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Negative button of case 77. It publishes DIALOG_DISMISSED with no sku added.
    */
   private void onDismissedNoSku(Bundle dialogState, DialogInterface dialogInterface, int id) {
      dialogState.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Positive button of case 107, writing the same keys and values as onYesWithSku.
    */
   private void onConfirmWithSku(Bundle dialogState, CartEntry cartEntry, DialogInterface dialogInterface, int id) {
      dialogState.putString("AUTO_DELIVERY_ORDER_SELECTED_SKU", cartEntry.sku);
      dialogState.putString("DIALOG_RESULT", "DIALOG_YES_BUTTON_PRESSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Negative button of case 107, with the same effect as onDismissedNoSku.
    */
   private void onDeclineConfirm(Bundle dialogState, DialogInterface dialogInterface, int id) {
      dialogState.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Decline button of case 22. It reports trackAdvancedOrderNo before publishing DIALOG_DISMISSED
    * and dismissing.
    */
   private void onDismissWithRemove(CartEntry cartEntry, Bundle dialogState, DialogInterface dialogInterface, int id) {
      analytics.trackAdvancedOrderNo(cartEntry.messageText);
      dialogState.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Shared by cases 130 and 131, which differ only in their title and message resources. The
    * message resource receives minQuantity, maxQuantity and the formatted orderMode as format
    * arguments 1, 2 and 3. Its buttons go to onDismissed and onConfirmed, which send no analytics.
    */
   private Dialog buildTwoButtonDialog(DialogBuilder builder, CartEntry cartEntry, Bundle dialogState, @StringRes int titleResourceId, @StringRes int messageResourceId, @StringRes int negativeButtonText, @StringRes int positiveButtonText) {
      String orderMode = formatter.formatOrderMode(resources.getCountry(), resources.getLanguage(), cartEntry.orderMode);
      builder
          .setTitle(titleResourceId)
          .setMessage(dialogContext.getString(
              messageResourceId,
              cartEntry.minQuantity,
              cartEntry.maxQuantity,
              orderMode)
          )
          .setNegativeButton(negativeButtonText, (dialog, id) -> onDismissed(dialogState, dialog, id))
          .setPositiveButton(positiveButtonText, (dialog, id) -> onConfirmed(dialogState, dialog, id));

      return builder.create();
   }

   // Runs the click handler between the click tracer's enter and exit hooks.
   private static void onFirstButtonClicked(ShippingDialogFactory factory, CartEntry cartEntry, Bundle state, AlertDialog dialog, View aView) {
      app.capture.ClickTracer.onClickEnter(aView);
      // The finally block makes sure every onClickEnter is paired with onClickExit, even when the
      // handler throws.
      try {
         factory.onSaveAndDismiss(cartEntry, state, dialog, aView);
      } finally {
         app.capture.ClickTracer.onClickExit();
      }
   }

   // Runs the click handler between the click tracer's enter and exit hooks.
   private static void onSecondButtonClicked(ShippingDialogFactory factory, CartEntry cartEntry, Bundle state, AlertDialog dialog, View aView) {
      app.capture.ClickTracer.onClickEnter(aView);
      try {
         factory.onSaveAlternateAndDismiss(cartEntry, state, dialog, aView);
      } finally {
         app.capture.ClickTracer.onClickExit();
      }
   }

   /**
    * Negative button of buildTwoButtonDialog. It publishes before dismissing.
    */
   private void onDismissed(Bundle dialogState, DialogInterface dialogInterface, int id) {
      dialogState.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Positive button of buildTwoButtonDialog. It publishes DIALOG_YES_BUTTON_PRESSED before
    * dismissing.
    */
   private void onConfirmed(Bundle dialogState, DialogInterface dialogInterface, int id) {
      dialogState.putString("DIALOG_RESULT", "DIALOG_YES_BUTTON_PRESSED");
      dialogActions.getSubject().onNext(dialogState);
      dialogInterface.dismiss();
   }

   /**
    * Decline button of case 21. It reports trackWaitlistNo and publishes DIALOG_DISMISSED, with no
    * dismiss call of its own.
    */
   private void onDeclineWithDelete(CartEntry cartEntry, Bundle dialogState, DialogInterface dialogInterface, int id) {
      analytics.trackWaitlistNo(cartEntry.messageText);
      dialogState.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(dialogState);
   }

   /**
    * Confirm button of case 21. It reports trackWaitlistYes and publishes
    * DIALOG_YES_BUTTON_PRESSED, with no dismiss call of its own.
    */
   private void onConfirmWithDelete(CartEntry cartEntry, Bundle dialogState, DialogInterface dialogInterface, int id) {
      analytics.trackWaitlistYes(cartEntry.messageText);
      dialogState.putString("DIALOG_RESULT", "DIALOG_YES_BUTTON_PRESSED");
      dialogActions.getSubject().onNext(dialogState);
   }

   /**
    * Confirm button of case 22. It reports trackAdvancedOrderYes, publishes, then dismisses.
    */
   private void onConfirmAndDismiss(CartEntry cartEntry, Bundle state, DialogInterface dialogInterface, int id) {
      analytics.trackAdvancedOrderYes(cartEntry.messageText);
      state.putString("DIALOG_RESULT", "DIALOG_YES_BUTTON_PRESSED");
      dialogActions.getSubject().onNext(state);
      dialogInterface.dismiss();
   }

   /**
    * Only button of case 24. It publishes DIALOG_DISMISSED, the same result as the back key, and
    * has no dismiss call of its own.
    */
   private void onConfirmNoDismiss(Bundle state, DialogInterface dialogInterface, int id) {
      state.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
      dialogActions.getSubject().onNext(state);
   }

   /**
    * Returns true only for the back key, so other key events reach the dialog. Only the back key
    * publishes DIALOG_DISMISSED, and it dismisses before publishing.
    */
   private boolean onBackKey(Bundle state, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      if (KeyEvent.KEYCODE_BACK == keyCode) {
         state.putString("DIALOG_RESULT", "DIALOG_DISMISSED");
         dialogInterface.dismiss();
         dialogActions.getSubject().onNext(state);
      }
      return KeyEvent.KEYCODE_BACK == keyCode;
   }

   @Override
   @SuppressLint("SwitchIntDef")
   public Dialog createDialog(Bundle dialogState) {
      // Every button lambda captures this one CartEntry object, so handlers keep using it even if
      // storage later holds a different entry.
      CartEntry cartEntry = storage.get();
      int descriptor = dialogStateStore.getDescriptor(dialogState);
      // A builder is created for every descriptor, including unknown ones that end up returning
      // null.
      DialogBuilder builder = dialogHelper.createBuilder(dialogContext, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
      switch (descriptor) {
         // Uses the same message resource as case 107, filled with cartEntry.shipMethod instead of
         // returnCode.
         case 77:
            String ixnoTorSkuMessage2 = dialogContext.getResources().getString(R.string.auto_delivery_available_sku_message, cartEntry.shipMethod);
            builder.setTitle(R.string.auto_delivery_available_message_title)
               .setMessage(ixnoTorSkuMessage2)
               .setCancelable(false)
               .setPositiveButton(R.string.auto_delivery_sku_positive_button, (dialog, which) -> onYesWithSku(dialogState, cartEntry, dialog, which))
               .setNegativeButton(R.string.auto_delivery_sku_negative_button, (dialog, which) -> onDismissedNoSku(dialogState, dialog, which));

            return builder.create();
         // Differs from case 77 only in the message argument, which is returnCode. Its two
         // handlers write the same values as those of case 77.
         case 107:
            String ixnoTorSkuMessage3 = dialogContext.getResources().getString(R.string.auto_delivery_available_sku_message, cartEntry.returnCode);
            builder.setTitle(R.string.auto_delivery_available_message_title)
               .setMessage(ixnoTorSkuMessage3)
               .setCancelable(false)
               .setPositiveButton(R.string.auto_delivery_sku_positive_button, (dialog, which) -> onConfirmWithSku(dialogState, cartEntry, dialog, which))
               .setNegativeButton(R.string.auto_delivery_sku_negative_button, (dialog, which) -> onDeclineConfirm(dialogState, dialog, which));

            return builder.create();
         // The show listener is attached after create and fires at show time, when the standard
         // buttons exist for setButtonDescriptions.
         case 21:
            builder.setTitle(R.string.waitlist_dialog_title)
               .setMessage(R.string.waitlist_dialog_message)
               .setNegativeButton(R.string.dialog_button_decline, (dialog, which) -> onDeclineWithDelete(cartEntry, dialogState, dialog, which))
               .setPositiveButton(R.string.dialog_button_confirm, (dialog, which) -> onConfirmWithDelete(cartEntry, dialogState, dialog, which));

            AlertDialog waitlistDialog = builder.create();
            waitlistDialog.setOnShowListener(dialog -> setButtonDescriptions(waitlistDialog, dialog));

            return waitlistDialog;
         // The message argument is the entry's order mode, formatted for the configured country
         // and language. Both buttons report advanced-order analytics.
         case 22:
            builder.setTitle(R.string.advance_order_dialog_title)
               .setMessage(dialogContext.getString(
                  R.string.advance_order_dialog_content,
                  formatter.formatOrderMode(resources.getCountry(), resources.getLanguage(), cartEntry.orderMode))
               )
               .setNegativeButton(R.string.dialog_button_decline, (dialog, which) -> onDismissWithRemove(cartEntry, dialogState, dialog, which))
               .setPositiveButton(R.string.dialog_button_confirm, (dialog, which) -> onConfirmAndDismiss(cartEntry, dialogState, dialog, which));

            return builder.create();
         // Uses an inflated ActionButtonsBinding view with two custom buttons instead of builder
         // buttons. Their listeners are set after create because they capture cd, which the
         // handlers dismiss.
         case 23:
            ActionButtonsBinding binding = ActionButtonsBinding.inflate(dialogContext.getLayoutInflater(), null, false);
            builder.setTitle(R.string.waitlist_dialog_title)
               .setView(binding.getRoot())
               .setMessage(dialogContext.getResources().getString(R.string.waitlist_dialog_content, cartEntry.returnCode));

            builder.setCancelable(false);

            AlertDialog cd = builder.create();
            binding.setFirstClickListener(view -> onFirstButtonClicked(this, cartEntry, dialogState, cd, view));
            binding.setSecondClickListener(view -> onSecondButtonClicked(this, cartEntry, dialogState, cd, view));

            return cd;
         case 130:
            return buildTwoButtonDialog(builder, cartEntry, dialogState, R.string.waitlist_available_message_title, R.string.waitlist_available_message, R.string.dialog_button_decline, R.string.dialog_button_confirm);
         case 131:
            return buildTwoButtonDialog(builder, cartEntry, dialogState, R.string.partial_waitlist_available_message_title, R.string.partial_waitlist_available_message, R.string.dialog_button_decline, R.string.dialog_button_confirm);
         // ALLOCATED_QUANTITY both selects the plural form and fills it as a string. For example,
         // 3 picks the form for 3 and inserts "3". Bundle.getInt returns 0 when the key is absent.
         case 24:
            builder.setTitle(R.string.auto_delivery_allocated_qty_dialog_title);
            int allocatedQuantity = dialogState.getInt("ALLOCATED_QUANTITY");
            builder.setMessage(dialogContext.getResources().getQuantityString(R.plurals.auto_delivery_allocated_qty_dialog_content, allocatedQuantity, String.valueOf(allocatedQuantity)));
            builder.setPositiveButton(R.string.auto_delivery_allocated_qty_dialog_positive_button, (dialog, id) -> onConfirmNoDismiss(dialogState, dialog, id));
            // The back key goes through onBackKey, which publishes DIALOG_DISMISSED just as the
            // positive button does, so listeners see the same result either way.
            builder.setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialogState, dialog, keyCode, event));
            Dialog dialog = builder.create();
            // Outside touches won't cancel this dialog.
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
         // Unknown descriptors produce no dialog.
         default:
            return null;
      }
   }
}
