package featureflag

/**
 * Whether the IVR sign-in goes from the native screen to the web flow (ivr.login.NativeToWebIvrFlagProvider answers it).
 */
interface FeatureFlag {
    val isIvrLoginFlagEnabled: Boolean
}
