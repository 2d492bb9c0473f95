/*
 * Keeps the push sign-up flag in the "Parse Preferences" shared preferences and announces each
 * change on the EventBus with a PushSubscriptionChangeEvent.
 */
package com.evtetra.push;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ApplicationContext;

public class ParsePushSubscription implements PushSignUpStore {
    private final SharedPreferences preferences;
    private final EventBus eventBus;
    private final NotificationPermissionChecker permissionChecker;

    ParsePushSubscription(@ApplicationContext Context context, EventBus eventBus, NotificationPermissionChecker permissionChecker) {
        this.preferences = context.getSharedPreferences("Parse Preferences", 0);
        this.eventBus = eventBus;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void setSignedUp(boolean signedUp) {
        // Compares against the effective value, fallback included. With no stored flag and
        // notifications enabled, setSignedUp(true) finds true already and writes nothing, so the
        // flag stays unstored and keeps following the system state.
        if (isSignedUp() != signedUp) {
            this.preferences.edit().putBoolean("parsePushSignedUp", signedUp).apply();
            // Posted after apply(), which updates the in-memory preferences at once, so
            // subscribers that read isSignedUp see the new value.
            this.eventBus.post(new PushSubscriptionChangeEvent());
        }
    }

    @Override
    public boolean isSignedUp() {
        // Without a stored choice, fall back to the system notification state.
        return this.preferences.getBoolean("parsePushSignedUp", this.permissionChecker.areNotificationsEnabled());
    }
}
