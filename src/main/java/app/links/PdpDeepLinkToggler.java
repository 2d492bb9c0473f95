/*
 * Turns a manifest component for product-detail deep links on or off each time app settings finish
 * loading, following the enable-pdp-deep-link setting.
 */
package app.links;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.alarms.AppSettings2;
import appevents.AppSettingsLoadedEvent;

public class PdpDeepLinkToggler {

    private final Context context;

    public PdpDeepLinkToggler(Context context) {
        this.context = context;
    }

    /**
     * EventBus delivers this on the main thread, and only while this object is registered as a
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppSettingsLoaded(AppSettingsLoadedEvent event) {

        // A setting that isn't true disables the component explicitly rather than leaving its
        // manifest default.
        int componentEnableSetting = AppSettings2.isSettingTrue("enable-pdp-deep-link") ?
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        ComponentName component = new ComponentName(context, "com.evtetra.web.PdpDeepLink");
        PackageManager packageManager = context.getPackageManager();
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        packageManager.setComponentEnabledSetting(component, componentEnableSetting, PackageManager.DONT_KILL_APP);
    }

}
