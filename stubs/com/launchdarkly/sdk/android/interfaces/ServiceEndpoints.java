/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android.interfaces;

/**
 * The flag service's base addresses, as a client's context carries them (app.flags3.EvaluationRequest).
 * The stand-in connects nowhere, and nothing reads an address, so it holds none.
 */
public final class ServiceEndpoints {
}
