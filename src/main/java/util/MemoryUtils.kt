package util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.getSystemService

/**
 * Sizes for in-memory caches from the memory class the system gives the app.
 */
object MemoryUtils {

    private const val STANDARD_MEMORY_MULTIPLIER = 0.25
    private const val LOW_MEMORY_MULTIPLIER = 0.15
    private const val DEFAULT_MEMORY_CLASS_MEGABYTES = 256

    /**
     * The share of the app's memory that a cache takes by default: less on a low-RAM device.
     */
    @JvmStatic
    fun defaultMemoryCachePercent(context: Context): Double {
        val activityManager: ActivityManager? = context.getSystemService()
        return if (activityManager?.isLowRamDevice != false) LOW_MEMORY_MULTIPLIER else STANDARD_MEMORY_MULTIPLIER
    }

    /**
     * [percent] of the app's memory class (the large one when the app asks for a large heap), in
     * bytes.
     */
    @JvmStatic
    fun calculateMemoryCacheSize(context: Context, percent: Double): Int {
        val memoryClassMegabytes = try {
            val activityManager: ActivityManager = context.getSystemService()!!
            val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (_: Exception) {
            DEFAULT_MEMORY_CLASS_MEGABYTES
        }
        return (percent * memoryClassMegabytes * 1024 * 1024).toInt()
    }
}
