/*
 * Asks the user once to allow push notifications: an in-app dialog on Android versions before 13,
 * the system permission request on 13 and later. Its "version code" entry sits in the same "Parse
 * Preferences" file that ParsePushSubscription uses for sign-up state. Accepting the dialog marks
 * the user as signed up through the PushSignUpStore.
 */
package com.evtetra.push;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.resources9.StringIds;

public class NotificationPermissionPresenter implements PushPermissionPrompt {
    private final PushSignUpStore pushSignUpStore;
    private final Context context;
    private final NotificationPermissionChecker permissionChecker;

    NotificationPermissionPresenter(PushSignUpStore pushSignUpStore, Context context, NotificationPermissionChecker notificationPermissionChecker) {
        this.pushSignUpStore = pushSignUpStore;
        this.context = context;
        this.permissionChecker = notificationPermissionChecker;
    }

    /**
     * Copies the current window attributes first so only width and height change; both are set to
     * -2 (wrap content), so the dialog sizes to its content.
     */
    private void wrapDialogContent(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = -2;
        layoutParams.height = -2;
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void showPushPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(StringIds.pushPromptTitle);
        builder.setMessage(StringIds.pushPromptMessage);
        builder.setPositiveButton(StringIds.pushPromptAccept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                NotificationPermissionPresenter.this.checkNotifications();
            }
        });
        // A null listener leaves the decline button to just close the dialog, so sign-up state is
        // left unchanged.
        builder.setNegativeButton(StringIds.pushPromptDecline, null);
        Dialog dialog = builder.create();
        dialog.show();
        wrapDialogContent(dialog);
    }

    @Override
    public void checkNotifications() {
        // With ParsePushSubscription as the store, this writes and posts a change event only if
        // the current value is not already true.
        this.pushSignUpStore.setSignedUp(true);
    }

    @Override
    public void requestPermission(Activity activity) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("Parse Preferences", 0);
        int storedVersion = sharedPreferences.getInt("version code", 0);
        // Example: on first run the stored value is 0, so 331 > 0 and, if not signed up, the
        // prompt shows. Afterwards the stored value is 331, and 331 > 331 fails.
        int promptVersion = 331;
        // Prompt only once until the stored version code reaches the prompt version.
        if (!this.pushSignUpStore.isSignedUp() && promptVersion > storedVersion) {
            if (Build.VERSION.SDK_INT < 33) {
                showPushPrompt();
            } else {
                this.permissionChecker.requestPermission(activity, "android.permission.POST_NOTIFICATIONS");
            }
            // The value is stored right after the request starts, not after the user answers, so
            // dismissing or denying also counts as having been asked.
            sharedPreferences.edit().putInt("version code", promptVersion).apply();
        }
    }
}
