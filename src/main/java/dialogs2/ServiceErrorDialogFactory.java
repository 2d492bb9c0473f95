/*
 * Maps descriptors to error dialogs. Six descriptors build linkified dialogs through
 * LinkifiedDialogBuilder, each from its own message resource formatted with the customer service
 * number; their call-us button publishes a call-us bundle. Descriptor 400 gives a plain OK dialog
 * only when featureFlags.isAvailable() is true, and 78 always gives one. All other descriptors
 * return null. The number, the call-us action and the builder are all created once in the
 * constructor and shared by every call.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.paypal2.PayPalErrorHandler;
import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogs.CallUsDialogArgs;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

public class ServiceErrorDialogFactory implements DialogFactory2 {

    private final String customerServiceNumber;
    private final AppCompatActivity activity;
    /**
     * A single builder made in the constructor and passed to every branch, instead of one builder
     * per call.
     */
    private final DialogBuilder alertBuilder;
    private final CallUsDialogArgs stateProvider;
    /**
     * Wired as the call-us button's callback. It creates a fresh call-us bundle from stateProvider
     * and publishes it on the result subject.
     */
    private final LinkifiedDialogBuilder.DismissCallback onSuccessAction;
    private final LinkifiedDialogBuilder linkifiedBuilder;
    private final PayPalErrorHandler featureFlags;

    public ServiceErrorDialogFactory(AppCompatActivity activity, DialogResultSubject resultSubject, GetCustomerServiceNumber customerServiceNumber, CallUsDialogArgs callUsDialogArgs,
                                LinkifiedDialogBuilder linkifiedBuilder, DialogBuilderFactory alertBuilderFactory, PayPalErrorHandler featureFlags) {

        this.stateProvider = callUsDialogArgs;
        // The raw number is captured once; each message resource takes it as its format argument.
        this.customerServiceNumber = customerServiceNumber.getNumber();
        this.activity = activity;
        this.linkifiedBuilder = linkifiedBuilder;
        this.featureFlags = featureFlags;
        // Built once, and the lambda captures resultSubject, so the subject itself is not kept as
        // a field.
        onSuccessAction = () -> {
            Bundle bundle = stateProvider.createCallUsBundle();
            resultSubject.getSubject().onNext(bundle);
        };
        alertBuilder = alertBuilderFactory.create(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
    }

    private Dialog showPaypallConfirmationDialog(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_6051_message, formattedNumber);
        // createConfirmDialog passes no confirm callback, so OK adds no action and only the
        // call-us button publishes.
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }

    private Dialog showServiceErrorDialog(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_6050_message, formattedNumber);
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }

    private Dialog showRestartCheckoutProcess(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_60054_message, formattedNumber);
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }

    private Dialog showRestartCheckoutProcessRefund(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_60053_message, formattedNumber);
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }

    private Dialog showServiceErrorContactCSRefund(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_6055_message, formattedNumber);
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }

    private Dialog showServiceErrorContactCPayment(String formattedNumber, LinkifiedDialogBuilder.DismissCallback onSuccessAction, DialogBuilder alertBuilder) {
        String message = activity.getString(ResourceIds.dialog_6053_message, formattedNumber);
        return linkifiedBuilder.createConfirmDialog(alertBuilder, message, onSuccessAction);
    }


    @SuppressLint("SwitchIntDef")
    @Override
    public Dialog createDialog(Bundle args) {
        int descriptor = stateProvider.getDescriptor(args);
        // The six linkified cases differ only in the message resource they use.
        switch (descriptor) {
            case 60054:
                return showRestartCheckoutProcess(customerServiceNumber, onSuccessAction, alertBuilder);
            case 60053:
                return showRestartCheckoutProcessRefund(customerServiceNumber, onSuccessAction, alertBuilder);
            case 6053:
                return showServiceErrorContactCPayment(customerServiceNumber, onSuccessAction, alertBuilder);
            case 6055:
                return showServiceErrorContactCSRefund(customerServiceNumber, onSuccessAction, alertBuilder);
            case 6050:
                return showServiceErrorDialog(customerServiceNumber, onSuccessAction, alertBuilder);
            case 6051:
                return showPaypallConfirmationDialog(customerServiceNumber, onSuccessAction, alertBuilder);
            case 400:
                // When isAvailable() is false this returns null, the same outcome as an unknown
                // descriptor.
                if(featureFlags.isAvailable()){
                    return alertBuilder.withMessage(ResourceIds.dialog_400_message)
                            .setPositiveButton(ResourceIds.ok_label, (dialog, which) -> dialog.dismiss()).create();
                } else {
                    return null;
                }
            case 78:
                return alertBuilder.withMessage(ResourceIds.dialog_78_message)
                        .setPositiveButton(ResourceIds.ok_label, (dialog, which) -> dialog.dismiss()).create();

            default:
                return null;
        }
    }
}
