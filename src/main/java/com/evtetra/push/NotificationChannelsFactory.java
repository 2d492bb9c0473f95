/*
 * Creates NotificationPermissionChecker instances from a NotificationManager and device SDK info.
 * create stores the two providers. Each get() asks both providers for values and passes them to
 * newInstance, which builds a fresh checker. Nothing is cached here, so any reuse depends on the
 * providers.
 */
package com.evtetra.push;

import android.app.NotificationManager;

import app.factory.DeviceSdkInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelsFactory implements Factory<NotificationPermissionChecker> {
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<DeviceSdkInfo> deviceSdkInfoProvider;

    private NotificationChannelsFactory(Provider<NotificationManager> provider, Provider<DeviceSdkInfo> provider2) {
        this.notificationManagerProvider = provider;
        this.deviceSdkInfoProvider = provider2;
    }

    public static NotificationChannelsFactory create(Provider<NotificationManager> provider, Provider<DeviceSdkInfo> provider2) {
        return new NotificationChannelsFactory(provider, provider2);
    }

    public static NotificationPermissionChecker newInstance(NotificationManager notificationManager, DeviceSdkInfo deviceSdkInfo) {
        return new NotificationPermissionChecker(notificationManager, deviceSdkInfo);
    }

    @Override
    public NotificationPermissionChecker get() {
        return newInstance(this.notificationManagerProvider.get(), this.deviceSdkInfoProvider.get());
    }
}
