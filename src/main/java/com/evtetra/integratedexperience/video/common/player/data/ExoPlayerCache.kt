/*
 * Lazily builds one shared SimpleCache in the app's video_cache folder, which evicts least
 * recently used content past 100 MB. Releasing it lets the next getInstance build a new one.
 */
package com.evtetra.integratedexperience.video.common.player.data

import android.content.Context
import android.util.Log
import java.io.File
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

object ExoPlayerCache {
    private var simpleCache: SimpleCache? = null
    fun getInstance(context: Context): SimpleCache {
        if (simpleCache == null) {
            simpleCache =
                SimpleCache(
                    File(
                        context.cacheDir,
                        "video_cache"
                    ),
                    LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                    StandaloneDatabaseProvider(context)
                )
        }
        return simpleCache!!
    }

    fun release() {
        try {
            simpleCache?.release()
        } catch (e: Exception) {
            Log.e("ExoPlayerCache", "Error releasing cache", e)
        } finally {
            // Clearing in finally means even a failed release leads to a fresh cache next time.
            simpleCache = null
        }
    }
}
