/*
 * Supplies BasicMetrics from Android state. Device details are built once from Build constants,
 * the package name and a ClientInfoFactory, then cached. Session details are rebuilt from the
 * current SessionState on every call. Radio and location details come from the NetworkMonitor
 * singleton, which is updated before its values are read.
 */
package telemetry;

import android.content.Context;
import android.os.Build;

import app.core.SessionState;
import app.metrics.ActivityMetrics;
import app.telemetry.AppVersion;
import app.telemetry.BasicMetrics;
import app.telemetry.ExtendedInfo;
import app.telemetry.LocationInfo;
import events2.AppInfoUtil;
import device.ClientInfoFactory;
import device.NetworkMonitor;
import app.log.LogWriter;

public class DeviceInfoProvider implements BasicMetrics {
    private final Context context;
    /**
     * Null until the first getExtendedInfo call fills it.
     */
    private ExtendedInfo deviceInfo = null;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    private ExtendedInfo createDeviceInfo() {
        final ClientInfoFactory clientInfoFactory = new ClientInfoFactory(context, new LogWriter());
        final AppVersion clientInfo = clientInfoFactory.create();
        return new DeviceInfo.Builder()
                .manufacturer(Build.MANUFACTURER)
                .model(Build.MODEL)
                .tablet(AppInfoUtil.isTablet())
                .osName("Android")
                .osVersion(Build.VERSION.RELEASE)
                .packageName(context.getPackageName())
                .clientInfo(clientInfo)
                .build();
    }

    @Override
    public app.telemetry.DeviceInfo getDeviceInfo() {
        // Not cached, so each call reflects the session state at that moment.
        return SessionInfoMapper.fromSessionState(SessionState.getCurrent());
    }

    @Override
    public ExtendedInfo getExtendedInfo() {
        // Only the first call creates a ClientInfoFactory; later calls return the same object.
        if(deviceInfo == null) {
            deviceInfo = createDeviceInfo();
        }

        return deviceInfo;
    }

    @Override
    public LocationInfo getLocationInfo() {
        final NetworkMonitor networkMonitor = NetworkMonitor.getInstance();

        networkMonitor.update();
        final ActivityMetrics metrics = networkMonitor.getActivityMetrics();

        // cellId takes the screen width and areaCode the screen height from the activity metrics,
        // both -1 when the monitor has none; signal strength, radio type and location are read
        // from monitor fields after update().
        return new RadioInfo.Builder()
                .cellId(metrics == null ? -1 : metrics.getScreenWidth())
                .areaCode(metrics == null ? -1 : metrics.getScreenHeight())
                .signalStrength(networkMonitor.signalStrength)
                .radioType(networkMonitor.radioType)
                .location(networkMonitor.location)
                .build();
    }
}
