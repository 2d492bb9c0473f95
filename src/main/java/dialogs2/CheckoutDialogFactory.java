/*
 * Builds the checkout and payment dialogs. createDialog reads a descriptor from the args bundle
 * through PaymentFlowDialogArgs, creates a themed DialogBuilder and sets up the title, message and
 * buttons for that descriptor. Button handlers report the user's choice by writing a marker into
 * the bundle with a mark* call and then publishing the bundle on the shared DialogResultSubject.
 * Handlers that only dismiss publish nothing. The CVV and date-of-birth dialog also inflates an
 * input view and copies the entered values into a CvvAndDobDialogBO before publishing. Descriptors
 * without a case produce null.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SpinnerInputBaseBinding;
import app.resources4.ArrayIds;
import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import dialogs.PaymentFlowDialogArgs;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import features.FeatureFlags;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogviews.DialogViewFactory;

public class CheckoutDialogFactory implements DialogFactory2 {

    private final AppCompatActivity activity;
    private final DialogBuilderFactory alertBuilderFactory;
    /**
     * Queried on every createDialog call. Cases 74 and 600658 use the formatted number; cases 104
     * and 96 use the raw number.
     */
    private final GetCustomerServiceNumber customerServiceNumber;
    private final HtmlTextConverter htmlConverter;
    /**
     * Each handler that reports back publishes a Bundle here through getSubject().onNext.
     */
    private final DialogResultSubject resultSubject;
    private final LinkifiedDialogBuilder linkifiedBuilder;
    private final DialogViewFactory viewFactory;
    /**
     * Reads the descriptor and per-dialog values (voucher code, card type and number, restricted
     * product text, CvvAndDobDialogBO) from the args bundle. It also writes result markers back
     * into the bundle through its mark* methods.
     */
    private final PaymentFlowDialogArgs paymentFlowDialogArgs;

    private final FeatureFlags featureFlags;

    /**
     * Only stores collaborators; no dialog or builder is made until createDialog runs.
     */
    public CheckoutDialogFactory(PaymentFlowDialogArgs paymentFlowDialogArgs, AppCompatActivity activity, DialogResultSubject resultSubject, LinkifiedDialogBuilder linkifiedBuilder, GetCustomerServiceNumber customerServiceNumber, DialogBuilderFactory alertBuilderFactory, HtmlTextConverter htmlConverter, FeatureFlags featureFlags, DialogViewFactory viewFactory) {
        this.paymentFlowDialogArgs = paymentFlowDialogArgs;
        this.activity = activity;
        this.resultSubject = resultSubject;
        this.linkifiedBuilder = linkifiedBuilder;
        this.customerServiceNumber = customerServiceNumber;
        this.alertBuilderFactory = alertBuilderFactory;
        this.htmlConverter = htmlConverter;
        this.featureFlags = featureFlags;
        this.viewFactory = viewFactory;
    }

    @SuppressLint({"SwitchIntDef", "StringFormatInvalid"})
    @Override
    public Dialog createDialog(Bundle args) {
        DialogBuilder alertBuilder;
        // The descriptor alone picks the branch below; any other content of args only fills in
        // text or is passed on to handlers.
        int descriptor = paymentFlowDialogArgs.getDescriptor(args);
        // Each call gets its own builder, so titles, buttons and views set for one dialog never
        // carry into the next call.
        alertBuilder = alertBuilderFactory.create(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        switch (descriptor) {

            case 74:
                // The same formatted string is shown as the message and passed to the call
                // handler, so the emitted phone_number matches what the user saw.
                String customerServiceNumber = this.customerServiceNumber.getFormattedNumber();
                // Dismiss only closes the dialog; Call publishes a call-to-order bundle through
                // onCallPhoneWithNumber.
                return alertBuilder.withMessageText(customerServiceNumber).setPositiveButton(ResourceIds.dismiss_label, (dialog, which) -> {
                    dialog.dismiss();
                }).setNegativeButton(ResourceIds.call_label, (dialogInterface, i) -> this.onCallPhoneWithNumber(
                        args,
                        customerServiceNumber,
                        dialogInterface,
                        i
                )).create();

            case 93:
                // Retry is always present; Continue is added only when
                // isNavigateToShoppingCart(args) is true.
                return buildMessageDialog(alertBuilder, args, activity.getString(ResourceIds.dialog_93_message),  paymentFlowDialogArgs.isNavigateToShoppingCart(args));

            case 105:
                return alertBuilder.withMessage(ResourceIds.dialog_105_message).setPositiveButton(ResourceIds.dismiss_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            case 36:
                return alertBuilder.withMessage(ResourceIds.dialog_36_message).setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            case 109:
                return alertBuilder.withMessage(ResourceIds.dialog_109_message).setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            // Three descriptors share the CVV and date-of-birth entry dialog. The inputs it shows
            // come from the required flags in the bundle's CvvAndDobDialogBO, not from the
            // descriptor.
            case 30:
            case 113:
            case 114:
                return buildCvvAndDobDialog(args, alertBuilder);

            // Both descriptors give the same dialog: the positive button marks retry, the negative
            // marks cancel-order, and each then publishes args.
            case 67:
            case 133:
                return alertBuilder.withMessage(ResourceIds.dialog_67_message).setPositiveButton(ResourceIds.dialog_67_positive_label, (dialog, which) -> onReviewClicked(args, dialog, which)).setNegativeButton(ResourceIds.dialog_67_negative_label, (dialog, which) -> {
                    onCancelOrder(args, dialog, which);
                }).create();

            case 37:
                // The restricted product description is formatted into the message, and Continue
                // is always shown, unlike case 93.
                return buildMessageDialog(alertBuilder, args, activity.getString(ResourceIds.dialog_37_message, paymentFlowDialogArgs.getRestrictedProductDescription(args)),  true);

            // The positive handler is empty, so this dialog publishes no result.
            case 25:
                return alertBuilder
                        .withTitle(ResourceIds.dialog_25_title)
                        .withMessage(ResourceIds.dialog_25_message)
                        .setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                        }).create();

            case 111:
                return alertBuilder.withMessage(ResourceIds.dialog_111_message).setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            case 700:
                // The message comes straight from the bundle; Bundle.getString yields null when
                // the key is absent.
                return alertBuilder.withMessageText(args.getString("order_review_failure_description_key"))
                        .setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                            dialog.dismiss();
                        }).create();

            case 110:
                // The voucher code from args fills the resource's format argument; case 112 does
                // the same with a different resource.
                CharSequence customMessage = this.activity.getString(ResourceIds.dialog_110_message, this.paymentFlowDialogArgs.getVoucherCode(args));
                return alertBuilder.withMessageText(customMessage).setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            case 112:
                CharSequence newVoucherMessage = this.activity.getString(ResourceIds.dialog_112_message, this.paymentFlowDialogArgs.getVoucherCode(args));
                return alertBuilder.withMessageText(newVoucherMessage).setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            // Same title and message as case 96. Here the positive button marks continue instead
            // of alternate action; the negative button marks retry in both.
            case 104:
                return alertBuilder.withTitle(ResourceIds.customer_service_title).withMessageText(this.activity.getString(ResourceIds.customer_service_message, this.customerServiceNumber.getNumber())).setNegativeButton(ResourceIds.retry_label, (dialog, which) -> {
                    onReloadClicked(args, dialog, which);
                }).setPositiveButton(ResourceIds.secondary_action_label, (dialog, which) -> {
                    onCallCustomerService(args, dialog, which);
                }).create();

            case 96:
                return alertBuilder.withTitle(ResourceIds.customer_service_title).withMessageText(this.activity.getString(ResourceIds.customer_service_message, this.customerServiceNumber.getNumber())).setNegativeButton(ResourceIds.retry_label, (dialog, which) -> {
                    onRetryPaymentClicked(args, dialog, which);
                }).setPositiveButton(ResourceIds.secondary_action_label, (dialog, which) -> {
                    onAlternateActionClicked(args, dialog, which);
                }).create();

            // Proceed dismisses explicitly and then publishes args without a marker; Cancel closes
            // without publishing.
            case 66:
                return alertBuilder.withTitle(ResourceIds.dialog_66_title).withMessage(ResourceIds.dialog_66_message).setPositiveButton(ResourceIds.proceed_label, (dialog, which) -> {
                    onDismissed(args, dialog, which);
                }).setNegativeButton(ResourceIds.cancel_label, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

            // The single Proceed button publishes args unchanged, so the receiver sees only what
            // the bundle already held.
            case 31:
                return alertBuilder.withTitle(ResourceIds.dialog_31_title).withMessage(ResourceIds.dialog_31_message).setPositiveButton(ResourceIds.proceed_label, (dialog, which) -> {
                    onOkClicked(args, dialog, which);
                }).create();

            // Both buttons report back: Dismiss publishes args unmarked through onSkipClicked, and
            // the positive button marks update.
            case 129:
                return alertBuilder.withTitle(ResourceIds.dialog_129_title).withMessage(ResourceIds.dialog_129_message).setNegativeButton(ResourceIds.dismiss_label, (dialog, which) -> {
                    onSkipClicked(args, dialog, which);
                }).setPositiveButton(ResourceIds.dialog_129_positive_label, (dialog, which) -> {
                    onUpdateClicked(args, dialog, which);
                }).create();

            // Cancel has an empty handler and publishes nothing; only the positive button marks
            // acknowledged.
            case 41:
                return alertBuilder.withMessage(ResourceIds.dialog_41_message)
                        .setNegativeButton(ResourceIds.cancel_label, (dialog, which) -> {
                        })
                        .setPositiveButton(ResourceIds.dialog_41_positive_label, (dialog, which) -> {
                            onAcknowledged(args, dialog, which);
                        }).create();

            case 600658:
                String message = activity.getString(ResourceIds.dialog_600658_message);
                String customerNumber = this.customerServiceNumber.getFormattedNumber();
                // Call goes through onCallPhone with the formatted number, producing the same kind
                // of call-to-order bundle as case 74.
                alertBuilder
                        .setNegativeButton(ResourceIds.call_label, (dialog, which) -> {
                            onCallPhone(
                                    args,
                                    customerNumber,
                                    dialog,
                                    which
                            );
                        });
                alertBuilder
                        .withMessageText(message)
                        .setPositiveButton(ResourceIds.ok_label, (dialog, which) -> {
                            dialog.dismiss();
                        });
                return alertBuilder.create();

            default:
                // Unknown descriptors give null instead of a dialog, so callers must handle a null
                // Dialog.
                return null;
        }
    }

    /**
     * Publishes args as received; no marker is written.
     */
    private void onOkClicked(Bundle args, DialogInterface dialog, int which) {
        resultSubject.getSubject().onNext(args);
    }

    /**
     * The marker is written before onNext so that subscribers see it when the bundle arrives.
     */
    private void onRetryPaymentClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markRetry(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Same order as retry: markCancelOrder writes into args before args is published.
     */
    private void onCancelOrder(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markCancelOrder(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Writes the same retry marker as onRetryClicked and onReloadClicked, so these results differ
     * only by the descriptor in args.
     */
    private void onReviewClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markRetry(args);
        resultSubject.getSubject().onNext(args);
    }

    private void onAlternateActionClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markAlternateAction(args);
        resultSubject.getSubject().onNext(args);
    }

    private void onReloadClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markRetry(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Only hides the soft keyboard; nothing is published, so the flow receives no CVV or date of
     * birth.
     */
    private void onDialogCancelled(DialogInterface cvvAndDoBDialog, int position) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    /**
     * Hides the keyboard, copies only the required inputs into the CvvAndDobDialogBO, then
     * publishes args. Month and day are stored as zero-based spinner positions. For example,
     * picking the third month option stores 2; Spinner returns -1 (INVALID_POSITION) when nothing
     * is selected.
     */
    private void onCvvDobConfirmed(CvvAndDobDialogBO cvvAndDobDialogBO, EditText cvv, Spinner
            cardMonth, Spinner cardDay, Bundle args, DialogInterface cvvAndDoBDialog, int position) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        // Inputs that are not required are left untouched, so a hidden CVV box never writes its
        // empty text into the BO.
        if (cvvAndDobDialogBO.getCvvCodeRequired()) {
            cvvAndDobDialogBO.setCvvCode(cvv.getText().toString());
        }
        if (cvvAndDobDialogBO.getDateOfBirthRequired()) {
            cvvAndDobDialogBO.setDateOfBirthMonth(cardMonth.getSelectedItemPosition());
            cvvAndDobDialogBO.setDateOfBirthDay(cardDay.getSelectedItemPosition());
        }
        resultSubject.getSubject().onNext(args);
    }

    /**
     * The message names the card type and number. A custom view holds the CVV box and the month
     * and day spinners, and the BO's required flags decide which of them stay visible.
     */
    private Dialog buildCvvAndDobDialog(Bundle args, DialogBuilder alertBuilder) {
        String selectedCard = activity.getString(ResourceIds.cvv_dob_message, paymentFlowDialogArgs.getCardType(args), paymentFlowDialogArgs.getCardNumber(args));
        CvvAndDobDialogBO cvvAndDobDialogBO = paymentFlowDialogArgs.getCvvAndDob(args);
        boolean cvvCodeRequired = cvvAndDobDialogBO.getCvvCodeRequired();
        boolean dateOfBirthRequired = cvvAndDobDialogBO.getDateOfBirthRequired();
        SpinnerInputBaseBinding cvvAndDobDialogViewBinding = viewFactory.inflateBinding(activity);
        EditText cvv = viewFactory.getCvvInput(cvvAndDobDialogViewBinding);
        Spinner cardMonth = viewFactory.setUpMonthSpinner(cvvAndDobDialogViewBinding, activity, ArrayIds.month_options);
        Spinner cardDay = viewFactory.setUpDaySpinner(cvvAndDobDialogViewBinding, activity, ArrayIds.day_options);
        // One listener instance is shared by both spinners.
        SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(cardMonth, cardDay);
        cardMonth.setOnItemSelectedListener(spinnerSelectionListener);
        cardDay.setOnItemSelectedListener(spinnerSelectionListener);

        // GONE takes unneeded inputs out of the layout; if neither flag is set, the view shows no
        // inputs at all.
        cvv.setVisibility(cvvCodeRequired ? View.VISIBLE : View.GONE);
        cardMonth.setVisibility(dateOfBirthRequired ? View.VISIBLE : View.GONE);
        cardDay.setVisibility(dateOfBirthRequired ? View.VISIBLE : View.GONE);
        alertBuilder
                .withTitle(ResourceIds.cvv_dob_title)
                .withMessageText(selectedCard);
        alertBuilder
                .setView(cvvAndDobDialogViewBinding.getRoot());

        // Cancelling (back or touch outside) just dismisses, and the negative button hides the
        // keyboard. Only the positive button publishes.
        return alertBuilder
                .withCancelListener(DialogInterface::dismiss)
                .setPositiveButton(ResourceIds.cvv_dob_confirm_label, (DialogInterface cvvAndDoBDialog, int position) -> onCvvDobConfirmed(
                        cvvAndDobDialogBO,
                        cvv,
                        cardMonth,
                        cardDay,
                        args,
                        cvvAndDoBDialog,
                        position
                ))
                .setNegativeButton(ResourceIds.cvv_dob_cancel_label, (DialogInterface cvvAndDoBDialog, int position) -> onDialogCancelled(
                        cvvAndDoBDialog,
                        position
                )).create();
    }

    private void onAcknowledged(Bundle args, DialogInterface dialog, int id) {
        paymentFlowDialogArgs.markAcknowledged(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Unlike the other handlers, it dismisses the dialog itself before publishing.
     */
    private void onDismissed(Bundle args, DialogInterface dialog, int which) {
        dialog.dismiss();
        resultSubject.getSubject().onNext(args);
    }

    /**
     * markCallToOrder returns the bundle that is actually published. The number is put on that
     * returned bundle, not necessarily on args.
     */
    private void onCallPhone(Bundle args, String phoneNumber, DialogInterface dialog, int which) {
        Bundle bundle = paymentFlowDialogArgs.markCallToOrder(args);
        bundle.putString("phone_number", phoneNumber);
        resultSubject.getSubject().onNext(bundle);
    }

    private void onUpdateClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markUpdate(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Publishes args unmarked, like onOkClicked.
     */
    private void onSkipClicked(Bundle args, DialogInterface dialog, int which) {
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Writes the same continue marker as the Continue button in buildMessageDialog.
     */
    private void onCallCustomerService(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markContinue(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * The message goes through htmlConverter, so markup in the string renders as styled text. For
     * example, showContinue=false gives a dialog with only Retry.
     */
    private Dialog buildMessageDialog(DialogBuilder alertBuilder, Bundle args, String message, boolean showContinue) {
        Spanned formattedMessage = htmlConverter.convert(message);
        alertBuilder
                .withTitle(ResourceIds.notice_title)
                .withMessageText(formattedMessage)
                .setNegativeButton(ResourceIds.retry_label, (dialog, which) -> {
                    onRetryClicked(args, dialog, which);
                });
        if (showContinue) {
            alertBuilder
                    .setPositiveButton(ResourceIds.continue_label, (dialog, which) -> {
                        onContinueClicked(args, dialog, which);
                    });
        }
        return alertBuilder.create();
    }

    private void onRetryClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markRetry(args);
        resultSubject.getSubject().onNext(args);
    }

    private void onContinueClicked(Bundle args, DialogInterface dialog, int which) {
        paymentFlowDialogArgs.markContinue(args);
        resultSubject.getSubject().onNext(args);
    }

    /**
     * Same steps as onCallPhone; case 74 uses it.
     */
    private void onCallPhoneWithNumber(Bundle args, String number, DialogInterface dialogInterface, int i) {
        Bundle bundle = paymentFlowDialogArgs.markCallToOrder(args);
        bundle.putString("phone_number", number);
        resultSubject.getSubject().onNext(bundle);
    }
}
