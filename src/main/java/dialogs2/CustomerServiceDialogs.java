/*
 * Builds customer-service alert dialogs from a Bundle query. createDialog reads an int code
 * through DialogHelper, creates a themed builder, and either returns a finished dialog at once
 * (codes 33, 71, 72) or configures the builder and breaks to one shared create() at the end;
 * unknown codes yield null. Most button handlers ask DialogHelper for a result Bundle (okBundle,
 * cancelBundle, callBundle, detailsBundle, messageBundle or continueBundle) and publish it with
 * onNext on the DialogResultSubject. For codes 80 and 87 the call button is added only when
 * TelephonyFeatureDetector reports telephony support.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import checkout.OrderlineTextProvider;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.TelephonyFeatureDetector;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogs.DialogHelper;

public final class CustomerServiceDialogs implements DialogFactory2 {
    private final AppCompatActivity activity;
    /**
     * Builds the confirmation dialogs for codes 71 and 72 from a builder, a message and a
     * no-argument callback.
     */
    private final LinkifiedDialogBuilder confirmHelper;
    private final DialogBuilderFactory builderFactory;
    private final GetCustomerServiceNumber serviceNumber;
    private final DialogResultSubject eventSubject;
    private final DialogHelper dialogData;
    /**
     * Supplies the orderline text formatted into the message of codes 116 and 117.
     */
    private final OrderlineTextProvider stringSource;
    /**
     * Decides whether codes 80 and 87 get a call button.
     */
    private final TelephonyFeatureDetector telephonyDetector;

    public CustomerServiceDialogs(AppCompatActivity activity, DialogHelper dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, LinkifiedDialogBuilder confirmHelper, DialogBuilderFactory builderFactory, TelephonyFeatureDetector telephonyDetector, OrderlineTextProvider stringSource) {
        this.activity = activity;
        this.dialogData = dialogData;
        this.serviceNumber = serviceNumber;
        this.eventSubject = eventSubject;
        this.confirmHelper = confirmHelper;
        this.builderFactory = builderFactory;
        this.telephonyDetector = telephonyDetector;
        this.stringSource = stringSource;
    }

    private void emitConfirmAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.okBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    private void emitOpenDetailsAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.detailsBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    private void emitCallAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.callBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Dialog for code 33: the positive button publishes messageBundle and the negative button
     * publishes continueBundle. Title and message are passed as resource ids.
     */
    private Dialog buildSwitchDialog(Bundle query, AlertDialog.Builder builder) {
        return builder.setTitle(ResourceIds.switchDialogTitle).setMessage(ResourceIds.switchDialogMessage).setPositiveButton(ResourceIds.switchDialogPositive, (dialog, which) -> emitLeaveMessage(query, dialog, which)).setNegativeButton(ResourceIds.switchDialogNegative, (dialog, which) -> emitContinueAction(query, dialog, which)).create();
    }

    private void emitLeaveMessage(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.messageBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    private void emitContinueAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.continueBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Callback for the code 71 confirmation; it publishes okBundle, as emitRetryAction2 does for
     * code 72.
     */
    private void emitRetryAction(Bundle query) {
        Bundle result = this.dialogData.okBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Wired to the negative button of code 117; it publishes callBundle, the same result
     * emitCallAction gives for code 116.
     */
    private void emitDismissAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.callBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    private void emitRetryAction2(Bundle query) {
        Bundle result = this.dialogData.okBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Dismiss button of code 80; publishes cancelBundle.
     */
    private void emitNegativeAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.cancelBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Call button of code 80; publishes okBundle.
     */
    private void emitPositiveAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.okBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Dismiss button of code 87; publishes cancelBundle, matching emitNegativeAction.
     */
    private void emitCancelAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.cancelBundle(query);
        this.eventSubject.getSubject().onNext(result);
    }

    @Override // dialogapi.DialogFactory2
    @SuppressLint({"SwitchIntDef"})
    public Dialog createDialog(Bundle query) {
        // The code alone selects the case; the query is kept so handlers can turn it into a
        // result.
        int descriptor = this.dialogData.getCode(query);
        DialogBuilder builder = this.builderFactory.createBuilder(this.activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        switch (descriptor) {
            case 33:
                return buildSwitchDialog(query, builder);
            case 71:
                String message = this.activity.getString(ResourceIds.code71Message);
                // The confirm helper receives the builder itself, so this case returns its dialog
                // and does not reach the shared create() below.
                return this.confirmHelper.createConfirmDialog(builder, message, () -> emitRetryAction(query));
            case 72:
                // The service number fills a format argument of the message resource. Code 91 uses
                // the same resource with the same argument.
                String requestTrackingOrderBasedOnPromise = this.activity.getString(ResourceIds.serviceRequestMessage, this.serviceNumber.getNumber());
                return this.confirmHelper.createConfirmDialog(builder, requestTrackingOrderBasedOnPromise, () -> emitRetryAction2(query));
            case 80:
                String message2 = this.activity.getString(ResourceIds.code80Message, this.serviceNumber.getNumber());
                // The dismiss button is always set; the call button is added next only on devices
                // with telephony, so elsewhere the dialog offers dismiss alone.
                builder.setMessage(message2).setNegativeButton(ResourceIds.dismissButton, (dialog, which) -> emitNegativeAction(query, dialog, which));
                if (this.telephonyDetector.hasTelephonyFeature()) {
                    builder.setPositiveButton(ResourceIds.callButton, (dialog, which) -> emitPositiveAction(query, dialog, which));
                    break;
                }
                break;
            case 87:
                String message3 = this.activity.getString(ResourceIds.code87Message, this.serviceNumber.getNumber());
                // Same shape as code 80, but the call button publishes okBundle through
                // emitConfirmAction.
                builder.setMessage(message3).setNegativeButton(ResourceIds.dismissButton, (dialog, which) -> emitCancelAction(query, dialog, which));
                if (this.telephonyDetector.hasTelephonyFeature()) {
                    builder.setPositiveButton(ResourceIds.callButton, (dialog, which) -> emitConfirmAction(query, dialog, which));
                    break;
                }
                break;
            case 91:
                String message4 = this.activity.getString(ResourceIds.serviceRequestMessage, this.serviceNumber.getNumber());
                // The dismiss label sits on the positive button and its empty listener publishes
                // nothing.
                builder.setMessage(message4).setPositiveButton(ResourceIds.dismissButton, (dialog, which) -> {});
                break;
            case 92:
                String message5 = this.activity.getString(ResourceIds.code92Message, this.serviceNumber.getNumber());
                builder.setMessage(message5).setPositiveButton(ResourceIds.dismissButton, (dialog, which) -> {});
                break;
            case 108:
                String message6 = this.activity.getString(ResourceIds.code108Message);
                builder.setMessage(message6).setPositiveButton(ResourceIds.okButton, (dialog, which) -> {});
                break;
            case 116:
                // Positive opens details (detailsBundle) and negative publishes callBundle.
                builder.setTitleRes(ResourceIds.orderlineDialogTitle).setMessage(this.activity.getString(ResourceIds.orderlineDialogMessage, this.stringSource.getOrderlineText())).setPositiveButton(ResourceIds.orderlineDialogPositive, (dialog, which) -> emitOpenDetailsAction(query, dialog, which)).setNegativeButton(ResourceIds.orderlineDialogNegative, (dialog, which) -> emitCallAction(query, dialog, which));
                break;
            case 117:
                // Same text as code 116, but the positive button only dismisses and publishes
                // nothing; the negative button still publishes callBundle.
                builder.setTitleRes(ResourceIds.orderlineDialogTitle).setMessage(this.activity.getString(ResourceIds.orderlineDialogMessage, this.stringSource.getOrderlineText())).setPositiveButton(ResourceIds.orderlineDialogPositive, (dialog, which) -> dialog.dismiss()).setNegativeButton(ResourceIds.orderlineDialogNegative, (dialog, which) -> emitDismissAction(query, dialog, which));
                break;
            case 800:
                String message7 = this.activity.getString(ResourceIds.code800Message);
                // Single OK button that only dismisses the dialog.
                builder.setMessage(message7).setPositiveButton(ResourceIds.okButton, (dialog, which) -> dialog.dismiss());
                break;
            default:
                // The builder made above is dropped and the caller receives null.
                return null;
        }
        // Reached only by the cases that break out of the switch after configuring the builder.
        return builder.create();
    }
}
