package app.nativeloader

/**
 * Loads the native path library when this class is first initialized.
 */
internal abstract class NativeLoader {
    /**
     * The companion initializer runs once, the first time the companion is touched, so the library
     * loads once per class loader.
     */
    private companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
