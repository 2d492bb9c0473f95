/*
 * Builds the password-creation dialogs chosen by the descriptor that passwordCodeResolver reads
 * from the request Bundle, and returns null for descriptors it does not handle. Descriptors 123
 * and 124 write a DIALOG_RESULT string into that same Bundle and pass it to resultSubject.
 * Descriptor 53 publishes nothing.
 */
package dialogs2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.OrderDialogArgs;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

public class CreatePasswordDialogFactory implements DialogFactory2 {

    /**
     * Reads the descriptor from the request Bundle.
     */
    private final OrderDialogArgs passwordCodeResolver;
    private final AppCompatActivity dialogContext;
    private final DialogResultSubject resultSubject;
    private final DialogBuilderFactory dialogBuilderFactory;

    public CreatePasswordDialogFactory(OrderDialogArgs passwordCodeResolver,
                                       AppCompatActivity dialogContext,
                                       DialogResultSubject resultSubject,
                                       DialogBuilderFactory dialogBuilderFactory) {
        this.passwordCodeResolver = passwordCodeResolver;
        this.dialogContext = dialogContext;
        this.resultSubject = resultSubject;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    @Override
    public Dialog createDialog(Bundle params) {
        final Dialog result;

        int descriptor = passwordCodeResolver.getDescriptor(params);
        // A new themed builder is made on every call and used by whichever case matches, so no
        // builder state carries over between dialogs.
        DialogBuilder dialogBuilder = dialogBuilderFactory.createThemed(dialogContext, app.resources9.ResourceIdsSecondary.dialogTheme);
        switch (descriptor) {
            case 123:
                // Uses the same title and message resources as AccountDialogFactory's descriptor
                // 20, but publishes a result string of its own.
                result = dialogBuilder
                        .setTitle(ResourceIds.blacklistedPasswordTitle)
                        .setMessage(ResourceIds.blacklistedPasswordMessage)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> acknowledgeBlacklistedPassword(params, d, w))
                        .create();
                break;

            case 53:
                result = dialogBuilder
                        .setMessage(ResourceIds.createPasswordNoticeMessage)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> {
                            //should be dismiss only
                        })
                        .create();
                break;

            case 124:
                // Unlike 53, this OK button reports the acknowledgement to subscribers.
                result = dialogBuilder
                        .setMessage(ResourceIds.missingPasswordMessage)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> acknowledgeMissingPassword(params, d, w))
                        .create();
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    //region dialog callbacks
    private void acknowledgeBlacklistedPassword(Bundle params, final DialogInterface dialog, final int which) {
        // Replaces any earlier DIALOG_RESULT in the Bundle before publishing it.
        params.putString("DIALOG_RESULT", "CREATE_PASSWORD_BLACKLISTED_PASSWORD_ERROR_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void acknowledgeMissingPassword(Bundle params, final DialogInterface dialog, final int which) {
        // OK handler of descriptor 124.
        params.putString("DIALOG_RESULT", "CREATE_PASSWORD_MISSING_PASSWORD_ERROR_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }
    //endregion
}
