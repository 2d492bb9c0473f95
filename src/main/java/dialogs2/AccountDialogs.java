/*
 * Builds the account and sign-in dialogs for an activity, picking one by the int descriptor that
 * signInNavigator reads from the argument Bundle. Each button handler reports back by pushing a
 * Bundle onto the shared dialogSubject stream. That Bundle is usually the same args the dialog was
 * created with; some handlers first pass it through signInNavigator.markCallUs, and the date
 * picker adds the chosen date under "DIALOG_RESULT". The stored user email and the customer
 * service number are read when a dialog is built, so each dialog shows the values current at
 * creation.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.UserDataBO;

import analytics.checkout.AccountTracker;

import java.util.Calendar;
import java.util.Date;

import dialogbuilder.DialogBuilder;

import dialogs.ErrorCodeDialogArgs;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import tracking.TrackingEvent;

public class AccountDialogs implements DialogFactory2 {
    private final AppCompatActivity activity;
    /**
     * Turns the picked calendar date into the string stored as the date picker's result.
     */
    private final Converter<Date, String> dateFormatter;
    /**
     * Every handler publishes to this stream; listeners learn which dialog finished, and how, only
     * from the Bundle pushed here.
     */
    private final DialogResultSubject dialogSubject;
    private final DialogBuilderFactory dialogBuilderFactory;
    private final GetCustomerServiceNumber customerServiceNumber;
    /**
     * Supplies getDescriptor for choosing the dialog and markCallUs for the call-us results.
     */
    private final ErrorCodeDialogArgs signInNavigator;
    private final Storage<UserDataBO> userStorage;

    private final AccountTracker tracker;

    public AccountDialogs(AppCompatActivity activity,
                          DialogResultSubject dialogSubject,
                          Storage<UserDataBO> userStorage,
                          GetCustomerServiceNumber customerServiceNumber,
                          DialogBuilderFactory dialogBuilderFactory,
                          ErrorCodeDialogArgs signInNavigator,
                          AccountTracker tracker,
                          Converter<Date, String> dateFormatter) {
        this.activity = activity;
        this.dialogSubject = dialogSubject;
        this.userStorage = userStorage;
        this.customerServiceNumber = customerServiceNumber;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.signInNavigator = signInNavigator;
        this.tracker = tracker;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Only records a RETURN_TO_SIGN_IN tracking event labelled "sign in"; nothing in this method
     * moves the user anywhere.
     */
    private void returnToSignIn() {
        tracker.trackSignInClick(TrackingEvent.RETURN_TO_SIGN_IN,"sign in");
    }

    
    /**
     * Publishes the unchanged args first and only then records the tracking event.
     */
    private void onSignInConfirmed(Bundle args, DialogInterface dialog, int which) {
        dialogSubject.getSubject().onNext(args);
        returnToSignIn();
    }

    
    /**
     * Calendar.getInstance starts at the current moment, and set replaces only year, month and
     * day, so the time-of-day fields keep the moment of picking. monthOfYear is zero-based both as
     * DatePicker reports it and as Calendar.set expects it; for example, the fifth day of the
     * third month arrives as monthOfYear 2, dayOfMonth 5.
     */
    private void onDatePicked(Bundle args, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        // Writes into the same args Bundle the dialog was created with, so the result travels
        // alongside the original arguments.
        args.putString("DIALOG_RESULT", dateFormatter.convert(c.getTime()));
        dialogSubject.getSubject().onNext(args);
    }

    
    /**
     * Dismisses the dialog, then publishes args unchanged; the alert for descriptor 3 is not
     * cancelable and this is its only button.
     */
    private void onAlertAcknowledged(Bundle args, DialogInterface dialog, int which) {
        dialog.dismiss();
        dialogSubject.getSubject().onNext(args);
    }

    
    /**
     * Publishes args unchanged, unlike the call-us action of the same dialog, which passes them
     * through markCallUs, so the two buttons yield different Bundles.
     */
    private void onRetryConfirmed(Bundle args, DialogInterface dialogInterface, int i) {
        dialogSubject.getSubject().onNext(args);
    }

    
    /**
     * Secondary action of the retry dialog; publishes what markCallUs returns for args rather than
     * args itself.
     */
    private void onRetryClicked(Bundle args, DialogInterface dialogInterface, int i) {
        dialogSubject.getSubject().onNext(signInNavigator.markCallUs(args));
    }

    
    /**
     * Close action of the call-us dialog; publishes args unchanged.
     */
    private void onCancelled(Bundle args, DialogInterface dialogInterface, int i) {
        dialogSubject.getSubject().onNext(args);
    }

    
    /**
     * Call-us action for descriptors 50 and 51; like onRetryClicked, it publishes the Bundle that
     * markCallUs returns.
     */
    private void onSkipWithNavigator(Bundle args, DialogInterface dialogInterface, int i) {
        dialogSubject.getSubject().onNext(signInNavigator.markCallUs(args));
    }

    
    /**
     * The only handler the cancelable notice sets, so closing that notice any other way publishes
     * nothing from this class.
     */
    private void onNoticeDismissed(Bundle args, DialogInterface dialogInterface, int i) {
        dialogSubject.getSubject().onNext(args);
    }

    /**
     * Returns a new dialog for the descriptor in args, or null for any descriptor not listed.
     * Every branch captures args in its button lambdas, so handlers publish the Bundle given here.
     * The lint suppression covers the getString calls that pass format arguments.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public Dialog createDialog(Bundle args) {
        switch (signInNavigator.getDescriptor(args)) {
            case 1:
                final AlertDialog.Builder ssoDialog = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                // Formats the message with the email of the stored user as read now; later storage
                // changes do not update a dialog already built.
                String signInMessage = activity.getString(ResourceIds.signInMessage, userStorage.get().email);
                ssoDialog.setTitle(ResourceIds.signInTitle)
                        .setMessage(signInMessage)
                        .setPositiveButton(ResourceIds.signInButton, (sign_dialog, which) -> onSignInConfirmed(args, sign_dialog, which));
                return ssoDialog.create();
            case 2:
                // Opens the picker on today's date.
                Calendar calendar = Calendar.getInstance();
                return new DatePickerDialog(activity, app.resources9.ResourceIdsSecondary.dialogTheme, (datePicker, year, monthOfYear, dayOfMonth) -> onDatePicked(args, datePicker, year, monthOfYear, dayOfMonth),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
            case 3:
                final AlertDialog.Builder alert = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                // setCancelable(false) stops a back press or an outside touch from closing it,
                // leaving the OK button.
                alert.setMessage(ResourceIds.alertMessage)
                        .setCancelable(false)
                        .setPositiveButton(ResourceIds.okButton, (dialog, which) -> onAlertAcknowledged(args, dialog, which));
                return alert.create();
            case 4:
                DialogBuilder saveDialog = dialogBuilderFactory.createBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);

                // The number goes in an Object[] passed as getString's format arguments for the
                // retry message.
                Object[] args2 = {customerServiceNumber.getNumber()};
                saveDialog
                        .setMessageText(activity.getString(ResourceIds.retryMessage, args2))
                        .setIsCancelable(false)
                        .setPositiveButton(ResourceIds.retryButton, (dialog, which) -> onRetryConfirmed(args, dialog, which));

                saveDialog.setSecondaryAction(ResourceIds.callUsButton,
                        (dialog, which) -> onRetryClicked(args, dialog, which));
                return saveDialog.create();
            // Descriptors 50 and 51 fall through to one identical call-us dialog.
            case 50:
            case 51:
                DialogBuilder callUsDialogBuilder = dialogBuilderFactory.createBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);

                Object[] args3 = {customerServiceNumber.getNumber()};

                callUsDialogBuilder
                        .setTitle(activity.getString(ResourceIds.callUsTitle))
                        .setMessageText(activity.getString(ResourceIds.callUsMessage, args3))
                        .setIsCancelable(false)
                        .setCancelAction(ResourceIds.closeButton, (dialogInterface, cancelButton) -> onCancelled(args, dialogInterface, cancelButton));

                callUsDialogBuilder.setSecondaryAction(ResourceIds.callUsButton,
                        (dialog, which) -> onSkipWithNavigator(args, dialog, which));

                return callUsDialogBuilder.create();
            case 151:
                DialogBuilder notification = dialogBuilderFactory.createBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                // The only dialog in this class built as cancelable; see onNoticeDismissed for
                // what that means for results.
                notification
                        .setMessageRes(ResourceIds.noticeMessage)
                        .setIsCancelable(true)
                        .setPositiveButton(ResourceIds.noticeButton, (dialog, which) -> onNoticeDismissed(args, dialog, which));
                return notification.create();
            default:
                // Unknown descriptors yield null, so callers must handle getting no dialog.
                return null;
        }
    }
}
