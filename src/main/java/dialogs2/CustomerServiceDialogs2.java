/*
 * Builds customer-service dialogs chosen by the int descriptor that DialogNavigator reads from the
 * Bundle, using one DialogBuilder made per request. onConfirm, onDecline and the two link
 * callbacks publish the Bundle the navigator returns. onAccept and onReject instead have the
 * navigator mark the incoming Bundle and publish that same object. The message-only dialogs have
 * OK buttons that publish nothing. Descriptor 38 hands the builder to LinkifiedDialogBuilder along
 * with two link callbacks.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogbuilder.DialogBuilder;

import dialogs.DialogNavigator;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

public final class CustomerServiceDialogs2 implements DialogFactory2 {
    private final DialogNavigator navigator;
    private final AppCompatActivity activity;
    private final DialogResultSubject dialogSubject;
    /**
     * The LinkifiedDialogBuilder used only for descriptor 38, which passes it the builder, the
     * formatted message and two callbacks.
     */
    private final LinkifiedDialogBuilder customerServiceContext;
    private final GetCustomerServiceNumber customerServiceNumber;
    private final DialogBuilderFactory dialogBuilderFactory;

    public CustomerServiceDialogs2(DialogNavigator dialogNavigator, AppCompatActivity appCompatActivity, DialogResultSubject dialogResultSubject, LinkifiedDialogBuilder linkifiedDialogBuilder, GetCustomerServiceNumber getCustomerServiceNumber, DialogBuilderFactory dialogBuilderFactory) {
        this.navigator = dialogNavigator;
        this.activity = appCompatActivity;
        this.dialogSubject = dialogResultSubject;
        this.customerServiceContext = linkifiedDialogBuilder;
        this.customerServiceNumber = getCustomerServiceNumber;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    /**
     * Publishes the Bundle that withConfirmResult returns, which need not be the incoming object;
     * onDecline and the two link handlers below work the same way.
     */
    private void onConfirm(Bundle bundle, DialogInterface dialogInterface, int i) {
        Bundle result = this.navigator.withConfirmResult(bundle);
        this.dialogSubject.getSubject().onNext(result);
    }

    private void onDecline(Bundle bundle, DialogInterface dialogInterface, int i) {
        Bundle result = this.navigator.withDeclineResult(bundle);
        this.dialogSubject.getSubject().onNext(result);
    }

    /**
     * Called from LinkifiedDialogBuilder rather than a dialog button, so it gets no
     * DialogInterface and dismisses nothing itself.
     */
    private void onPhoneLinkClicked(Bundle bundle) {
        Bundle result = this.navigator.withPhoneLinkResult(bundle);
        this.dialogSubject.getSubject().onNext(result);
    }

    private void onSecondaryLinkClicked(Bundle bundle) {
        Bundle result = this.navigator.withSecondaryLinkResult(bundle);
        this.dialogSubject.getSubject().onNext(result);
    }

    /**
     * Any return value of markAccepted is dropped and the incoming bundle itself is published, so
     * the acceptance must be recorded on that object for listeners to see it; onReject does the
     * same with markRejected.
     */
    private void onAccept(Bundle bundle, DialogInterface dialogInterface, int i) {
        this.navigator.markAccepted(bundle);
        this.dialogSubject.getSubject().onNext(bundle);
    }

    private void onReject(Bundle bundle, DialogInterface dialogInterface, int i) {
        this.navigator.markRejected(bundle);
        this.dialogSubject.getSubject().onNext(bundle);
    }

    // Picks the dialog by the id stored in the arguments; unknown ids give no dialog.
    @Override
    @SuppressLint({"SwitchIntDef"})
    public Dialog createDialog(Bundle bundle) {
        int dialogId = this.navigator.getDescriptor(bundle);
        // Created before the descriptor checks, so a builder is made even for an id that ends in
        // null.
        DialogBuilder builder = this.dialogBuilderFactory.createBuilder(this.activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        // The nested checks read inside out: 35 is handled at the bottom, 44 just above it, then
        // 70 and 76, and the switch covers 38 and 39.
        if (dialogId != 35) {
            if (dialogId != 44) {
                if (dialogId == 70) {
                    // Same title and button labels as descriptor 44 but different handlers: here
                    // the navigator marks the bundle instead of returning a result bundle.
                    builder.setTitleRes(ResourceIds.confirmTitle).setMessageRes(ResourceIds.dialog70Message).setPositiveButton(ResourceIds.confirmButton, (dialog, which) -> onAccept(bundle, dialog, which)).setNegativeButton(ResourceIds.cancelButton, (dialog, which) -> onReject(bundle, dialog, which));
                    return builder.create();
                } else if (dialogId == 76) {
                    // The OK lambda is empty, so this dialog publishes no result; the same holds
                    // for 39 and 35.
                    builder.setMessageRes(ResourceIds.dialog76Message).setPositiveButton(ResourceIds.okButton, (dialog, which) -> {});
                    return builder.create();
                } else {
                    switch (dialogId) {
                        case 38:
                            AppCompatActivity context = this.activity;
                            int i = ResourceIds.customerServiceMessage;
                            Object[] objArr = new Object[1];
                            objArr[0] = this.customerServiceNumber.getNumber();
                            // Formats the customer service number into the message, then lets
                            // LinkifiedDialogBuilder fill the builder; its two callbacks publish
                            // the phone-link and secondary-link results.
                            this.customerServiceContext.showLinkified(builder, context.getString(i, objArr), () -> onPhoneLinkClicked(bundle), () -> onSecondaryLinkClicked(bundle));
                            return builder.create();
                        case 39:
                            builder.setMessageRes(ResourceIds.dialog39Message).setPositiveButton(ResourceIds.okButton, (dialog, which) -> {});
                            return builder.create();
                        default:
                            return null;
                    }
                }
            }
            // Reached only for 44, because 70, 76 and the switch cases each return.
            builder.setTitleRes(ResourceIds.confirmTitle).setMessageRes(ResourceIds.dialog44Message).setPositiveButton(ResourceIds.confirmButton, (dialog, which) -> onConfirm(bundle, dialog, which)).setNegativeButton(ResourceIds.cancelButton, (dialog, which) -> onDecline(bundle, dialog, which));
            return builder.create();
        }
        builder.setMessageRes(ResourceIds.dialog35Message).setPositiveButton(ResourceIds.okButton, (dialog, which) -> {});
        return builder.create();
    }
}
