/*
 * Turns a framework type into its string label; for example, ReactNative gives "reactNative".
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.RoktLegacy

/**
 * With no else branch, a new subtype won't compile until it is mapped here.
 */
internal fun getFrameworkType(sdkFrameworkType: RoktLegacy.SdkFrameworkType): String = when (sdkFrameworkType) {
    is RoktLegacy.SdkFrameworkType.Android -> "android"
    is RoktLegacy.SdkFrameworkType.Cordova -> "cordova"
    is RoktLegacy.SdkFrameworkType.Flutter -> "flutter"
    is RoktLegacy.SdkFrameworkType.ReactNative -> "reactNative"
    is RoktLegacy.SdkFrameworkType.Maui -> "maui"
}
