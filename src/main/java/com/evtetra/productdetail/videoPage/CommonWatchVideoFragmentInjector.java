/*
 * Static setters that write the fullscreen flag and layout info straight into a
 * CommonWatchVideoFragment's package-private fields. They must run before its onViewCreated, which
 * reads both.
 */
package com.evtetra.productdetail.videoPage;

import devicelayout.DeviceMetricsProvider;

public final class CommonWatchVideoFragmentInjector {

    public static void setFullscreenEnabled(CommonWatchVideoFragment target, boolean value) {
        target.fullscreenEnabled = value;
    }

    public static void setLayoutInfo(CommonWatchVideoFragment target, DeviceMetricsProvider layoutInfo) {
        target.layoutInfo = layoutInfo;
    }
}
