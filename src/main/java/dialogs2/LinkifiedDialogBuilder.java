/*
 * Builds a dialog whose body is a padded TextView in which Linkify turns phone numbers into links.
 * The OK button runs an optional confirm callback, and a call-us button runs a required dismiss
 * callback. The two entry points differ only in whether a confirm callback is passed.
 */
package dialogs2;

import android.app.Dialog;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.DimenIds;
import app.resources4.ResourceIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogbuilder.DialogBuilder;

public class LinkifiedDialogBuilder {
    private final AppCompatActivity activity;
    private String message;

    public LinkifiedDialogBuilder(AppCompatActivity activity, GetCustomerServiceNumber customerServiceProvider) {
        String customerServiceNumber = customerServiceProvider.getNumber();
        this.activity = activity;
        // The initial message formats the call-us text with the raw service number; buildDialog
        // replaces it.
        this.message = activity.getString(ResourceIds.call_us_message, customerServiceNumber);
    }

    private Dialog buildDialog(DialogBuilder alertBuilder, String message, ConfirmCallback confirmCallback, DismissCallback dismissCallback) {
        this.message = message;
        TextView textView = new TextView(activity);
        // The same pixel padding is applied to all four sides.
        int padding = activity.getResources().getDimensionPixelSize(DimenIds.dialog_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(message);
        Linkify.addLinks(textView, Linkify.PHONE_NUMBERS);

        alertBuilder.withPrimaryButton(
                android.R.string.ok,
                (dialog, which) -> {
                    // createConfirmDialog passes null here, so OK runs nothing extra.
                    if (ReferenceCheckerHelper.isNotNull(confirmCallback)) {
                        confirmCallback.execute();
                    }
                }
        );

        // No null check here, so dismissCallback must be non-null.
        alertBuilder.withSecondaryButton(ResourceIds.call_us_label, (dialog, which) -> dismissCallback.execute());
        return alertBuilder.setView(textView).create();
    }

    Dialog createConfirmDialog(DialogBuilder alertBuilder, String message, DismissCallback dismissCallback) {
        return buildDialog(alertBuilder, message, null, dismissCallback);
    }

    void showLinkified(DialogBuilder alertBuilder, String message, ConfirmCallback confirmCallback, DismissCallback dismissCallback) {
        buildDialog(alertBuilder, message, confirmCallback, dismissCallback);
    }

    interface DismissCallback {
        void execute();
    }

    interface ConfirmCallback {
        void execute();
    }
}
