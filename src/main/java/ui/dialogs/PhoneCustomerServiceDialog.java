/*
 * Shows a customer-service dialog whose message includes the phone number from the settings
 * registry, with a close button and, on devices with telephony, a call button that opens the
 * number as a tel: URI. show and showWithOptions both end in showDialog, which does nothing once
 * the activity is finishing. The last dialog created is kept so dismiss can close it.
 */
package ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.ResourceIds;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.dialogfactory.DialogData;
import com.evtetra.common.utils.dialogfactory.DialogFactory;

public class PhoneCustomerServiceDialog implements DialogPresenter {

    private final Activity activity;
    private final DialogFactory dialogFactory;
    private final SettingsRegistry settingsRegistry;
    /**
     * Null until showDialog runs with a live activity, and replaced by each later show, so dismiss
     * reaches only the most recent one.
     */
    private Dialog dialog;

    public PhoneCustomerServiceDialog(Activity activity, DialogFactory dialogFactory, SettingsRegistry settingsRegistry) {
        this.activity = activity;
        this.dialogFactory = dialogFactory;
        this.settingsRegistry = settingsRegistry;
    }

    private String getPhoneNumber() {
        return settingsRegistry.getString("phone.customerservice");
    }

    private boolean isActivityAlive() {
        // Showing a dialog on a finishing activity is avoided by returning false here.
        return ReferenceCheckerHelper.isNotNull(activity) && !activity.isFinishing();
    }

    private void addCallButton(DialogData dialogData, final String phoneNumber) {
        // Without telephony the dialog keeps only the close button.
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

            // The call action uses the negative button slot; closing uses the positive one.
            dialogData.setNegativeButton(activity.getString(ArrayIds.callButtonText), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_VIEW with a tel: URI opens the dialer with the number filled in
                    // rather than placing the call.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneNumber)));
                }
            });
        }
    }

    private void showDialog(boolean cancellable, boolean delegateOnBackpressedEvent) {
        if (isActivityAlive()) {
            final String phoneNumber = getPhoneNumber();
            DialogData dialogData = new DialogData(activity);
            dialogData.setTitleRes(ArrayIds.customerServiceTitle);
            dialogData.setCancelable(cancellable);
            // The settings value is inserted into the message template at run time, so a change
            // there needs no code change.
            dialogData.setMessage(String.format(activity.getString(ArrayIds.customerServiceMessage), phoneNumber));
            dialogData.setPositiveButtonRes(ArrayIds.closeButtonText, null);
            dialogData.setDelegateOnBackPressedEvent(delegateOnBackpressedEvent);

            addCallButton(dialogData, phoneNumber);

            // Stored before show so dismiss can reach the dialog.
            dialog = dialogFactory.create(dialogData, ResourceIds.dialogStyle);
            dialog.show();
        }
    }

    @Override
    public void show(int accountStatus) {
        // Defaults to a dialog that is not cancellable and delegates the back-press event.
        showWithOptions(accountStatus, false, true);
    }

    @Override
    public void dismiss() {
        // Before any dialog exists, dismiss does nothing.
        if (ReferenceCheckerHelper.isNotNull(dialog)) {
            dialog.dismiss();
        }
    }

    public void showWithOptions(int accountStatus, boolean cancellable, boolean delegateOnBackpressedEvent) {
        showDialog(cancellable, delegateOnBackpressedEvent);
    }
}
