/*
 * Contract for recording push sign-up and asking an activity's user for permission.
 */
package com.evtetra.push;

import android.app.Activity;

public interface PushPermissionPrompt {
    void checkNotifications();

    void requestPermission(Activity activity);
}
