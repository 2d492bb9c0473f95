package com.melvarel.sdk;

/**
 * The screen a tapped notification opens by default (SMManager.NOTIFICATION_ACTIVITY): the base
 * activity shows the in-app message that the intent carries.
 */
public class SMNotificationActivity extends SMBaseActivity {
}
