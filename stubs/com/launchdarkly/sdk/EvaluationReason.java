/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk;

/**
 * Why a flag evaluation gave its value. The stand-in evaluates no flag, so it only names the type
 * that flag event sinks take.
 */
public final class EvaluationReason {

    private EvaluationReason() {
    }
}
