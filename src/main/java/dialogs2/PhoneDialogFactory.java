/*
 * Builds the customer-service phone dialogs chosen by the descriptor that argumentFactory reads
 * from the request Bundle, and returns null for descriptors it does not handle. The service number
 * is read once in the constructor and reused for the message text and the call action. Pressing
 * call dismisses the dialog and publishes, on resultSubject, a new Bundle that argumentFactory
 * builds around that number; the request Bundle is not used for the result.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogs.PaymentMethodDialogArgs;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import app.resources4.ColorIds;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;

public class PhoneDialogFactory implements DialogFactory2 {

    /**
     * Read once at construction, so later changes from GetCustomerServiceNumber do not reach
     * dialogs built by this instance.
     */
    private final String customerServiceNumber;
    private final Resources resources;
    private final AppCompatActivity dialogContext;
    private final DialogBuilderFactory dialogBuilderFactory;
    private final DialogResultSubject resultSubject;
    private final PaymentMethodDialogArgs argumentFactory;

    public PhoneDialogFactory(PaymentMethodDialogArgs argumentFactory,
                              AppCompatActivity dialogContext, Resources resources,
                              GetCustomerServiceNumber customerServiceNumber,
                              DialogResultSubject resultSubject,
                              DialogBuilderFactory dialogBuilderFactory) {
        this.argumentFactory = argumentFactory;
        this.dialogContext = dialogContext;
        this.resources = resources;
        this.customerServiceNumber = customerServiceNumber.getNumber();
        this.resultSubject = resultSubject;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public Dialog createDialog(Bundle params) {
        final Dialog result;

        int descriptor = argumentFactory.getDescriptor(params);
        DialogBuilder dialogBuilder;
        switch (descriptor) {
            case 26:
                // The message goes into a padded TextView set as the dialog's view, not into
                // setMessage, so Linkify can turn the number into a tappable phone link.
                String message = dialogContext.getString(ResourceIds.customerServiceMessage, customerServiceNumber);
                TextView onTop = new TextView(dialogContext);
                int padding = resources.getDimensionPixelSize(DimenIds.dialogPadding);
                onTop.setPadding(padding, padding, padding, padding);
                onTop.setText(message);
                Linkify.addLinks(onTop, Linkify.PHONE_NUMBERS);
                // Uses createDefault, not the themed builder that descriptor 132 uses.
                dialogBuilder = dialogBuilderFactory.createDefault(dialogContext);
                dialogBuilder
                        .setTitle(ResourceIds.customerServiceTitle)
                        .setPositiveButton(ResourceIds.customerServiceCloseButton, (d, w) -> d.dismiss())
                        .setView(onTop);
                // onCallClick ignores the request Bundle and publishes the stored number instead.
                dialogBuilder.setNegativeButton(ResourceIds.callButton, this::onCallClick);
                result = dialogBuilder.create();
                break;
            case 27:
                dialogBuilder = dialogBuilderFactory.createDefault(dialogContext);
                dialogBuilder
                        .setTitle(ResourceIds.phoneDialogNoticeTitle)
                        .setMessage(ResourceIds.phoneDialogNoticeMessage)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> d.dismiss());

                result = dialogBuilder.create();
                break;

            case 132:
                // Shows the number with only a close button, so no call action can be published
                // from here.
                result = dialogBuilderFactory.createThemed(dialogContext, app.resources9.ResourceIdsSecondary.dialogTheme)
                        .setTitle(ResourceIds.customerServiceNumberTitle)
                        .setMessage(dialogContext.getString(ResourceIds.customerServiceNumberMessage, customerServiceNumber))
                        .setPositiveButton(ResourceIds.closeButton, (d, w) -> d.dismiss())
                        .create();
                break;

            default:
                result = null;
                break;
        }
        return result;
    }

    private void onCallClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss(); //always dismiss
        postCall(customerServiceNumber);
    }

    private void postCall(final String numberToCall) {
        // Subscribers receive the Bundle built by createWithPhoneNumber, not the one the dialog
        // was created from.
        final Bundle params = argumentFactory.createWithPhoneNumber(numberToCall);
        resultSubject.getSubject().onNext(params);
    }
}
