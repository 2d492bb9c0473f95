/*
 * Builds one account dialog for descriptor 7, showing the customer service number that was read
 * once in the constructor. My Account writes a navigation result into args and publishes it. Call
 * Us dismisses and calls phoneCaller.cancelCall() without publishing. Any other descriptor returns
 * null.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dialogs.AccountNavigationDialogArgs;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

public class PhoneSupportDialogFactory implements DialogFactory2 {
	/**
	 * Read once at construction and reused for every dialog this instance builds.
	 */
	private final String phoneNumber;
	private final AppCompatActivity activity;
	private final DialogBuilderFactory alertBuilderFactory;
	private final DialogResultSubject resultSubject;
	private final PhoneCaller phoneCaller;
	private final AccountNavigationDialogArgs resultHelper;

	public PhoneSupportDialogFactory(AccountNavigationDialogArgs accountNavigationDialogArgs, AppCompatActivity activity, DialogResultSubject resultSubject, DialogBuilderFactory alertBuilderFactory, PhoneCaller phoneCaller, GetCustomerServiceNumber customerServiceNumber) {
		this.resultHelper = accountNavigationDialogArgs;
		this.activity = activity;
		this.resultSubject = resultSubject;
		this.alertBuilderFactory = alertBuilderFactory;
		this.phoneCaller = phoneCaller;
		this.phoneNumber = customerServiceNumber.getNumber();
	}

	@Override
	@SuppressLint("SwitchIntDef")
	public Dialog createDialog(Bundle args) {
		DialogBuilder alertBuilder;
		int descriptor = resultHelper.getDescriptor(args);
		switch (descriptor) {
			case 7:
				// The builder is created only inside this case, so unmatched descriptors create
				// nothing.
				alertBuilder = alertBuilderFactory.create(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
				String message = activity.getString(ResourceIds.account_dialog_message, phoneNumber);
				alertBuilder.withTitle(ResourceIds.account_dialog_title)
						.withMessageText(message)
						.setPositiveButton(ResourceIds.my_account_label, (dialogInterface, i) -> onNavigateMyAccount(args, dialogInterface, i))
						.withSecondaryButton(ResourceIds.call_us_label, (dialogInterface, i) -> onCallClicked(dialogInterface, i));
				return alertBuilder.create();
		}
		return null;
	}

	private void onNavigateMyAccount(Bundle args, DialogInterface dialogInterface, int i) {
		// Mutates the caller's args bundle in place before publishing it.
		args.putString("DIALOG_RESULT", "NAVIGATE_MY_ACCOUNT_RESULT");
		resultSubject.getSubject().onNext(args);
	}

	/**
	 * Does not publish on the result subject, so observers learn nothing of this choice.
	 */
	private void onCallClicked(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		phoneCaller.cancelCall();
	}
}
