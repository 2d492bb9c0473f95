package com.melvarel.sdk;

/**
 * The cross-platform framework the app is built with, if any; sent with the device infos.
 */
public enum SMFrameworkType {
    none,
    Xamarin,
    Cordova,
    ReactNative,
    Flutter
}
