/*
 * Assigns a PresenterSource to an AppInfoFragment's granifyTestDialog field, giving the fragment
 * that dependency from outside.
 */
package app.checkout.di2;

import com.evtetra.v2.appinfo.AppInfoFragment;

import transport.PresenterSource;

public final class AppInfoInjector {
    public static void injectAppInfo(AppInfoFragment appInfoFragment, PresenterSource granifyTestDialog) {
        appInfoFragment.granifyTestDialog = granifyTestDialog;
    }
}
