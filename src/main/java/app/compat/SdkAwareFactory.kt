package app.compat

import strategy.ThrowableStrategy
import ew0.Sdk34ThrowableStrategy

open class SdkAwareFactory @JvmOverloads constructor() : support.ThrowableSupport() {
    private fun isSdkAtLeast(sdk: Int): Boolean {
        // An unknown SDK level counts as new enough, so Sdk34ThrowableStrategy is also chosen when the
        // version cannot be read.
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt!! >= sdk
    }

    override fun createStrategy(): ThrowableStrategy {
        // Level 34 and above gets Sdk34ThrowableStrategy; older levels keep the parent's result.
        return if(isSdkAtLeast(34)) {
            Sdk34ThrowableStrategy()
        }
        else super.createStrategy()
    }

    private class SdkVersion private constructor() {
        companion object {
            val instance = SdkVersion()

            // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
            val sdkInt: Int? = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                sdkIntField.get(null) as Int
            }
            catch (e: Throwable) {
                null
            }?.let { if(it > 0) it else null }
        }
    }
}
