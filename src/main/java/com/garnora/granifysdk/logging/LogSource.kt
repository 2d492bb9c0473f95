/*
 * Identifies which layer produced a log entry by a numeric value and a tag, which the console
 * endpoint puts in its log tag.
 */
package com.garnora.granifysdk.logging

enum class LogSource(val value: Int, val tag: String) {
    ANDROID(0, "androidSDK"),
    REACT_NATIVE_ANDROID_MODULE(1, "reactNativeAndroidModule"),
    REACT_NATIVE_TS_API(2, "reactNativeTsApi");
    companion object {
        fun fromInt(value: Int): LogSource? {
            for (source in values()) {
                if (source.value == value) {
                    return source
                }
            }
            return null
        }
    }
}
