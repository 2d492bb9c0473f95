/*
 * Stand-in for Firebase Remote Config's component (the SDK is not served here): only the type
 * that the performance module's deferred provider hands on.
 */
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
