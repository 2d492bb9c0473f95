/*
 * Always reports the flag as enabled; Java callers use FeatureFlagKt.isEnabled().
 */
@file:JvmName("FeatureFlagKt")

package app.checkout5

fun isEnabled() = true
