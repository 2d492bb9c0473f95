/*
 * Tracks which carousel item is fully visible and whether playback may run, exposing both as state
 * flows. When the visible item changes, it fills the shared media cache with the first video of
 * the next two posts. setPosts must come before indexes are reported, because preloading looks up
 * posts by index. setPosts also starts a fresh record of preloaded URLs.
 */
package com.evtetra.integratedexperience.post.view.carousel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.video.common.player.data.ExoPlayerCache
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Collections

class CarouselPlaybackCoordinatorViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val context: Application get() = getApplication()

    private var posts: List<Post> = emptyList()
    /**
     * Holds URLs queued or cached; synchronized because preload coroutines on the IO dispatcher
     * add and remove entries while callers read it.
     */
    private var preloadedVideos = Collections.synchronizedSet(mutableSetOf<String>())

    private val _activeIndex = MutableStateFlow<Int?>(null)
    val activeIndex: StateFlow<Int?> = _activeIndex

    private val _playbackAllowed = MutableStateFlow(false)
    val playbackAllowed: StateFlow<Boolean> = _playbackAllowed

    fun onItemFullyVisible(index: Int?) {
        // Repeated reports of the same index, including repeated nulls, are ignored, so preloading
        // runs only when the index actually changes.
        if (_activeIndex.value == index) return
        _activeIndex.value = index
        preloadAround(index)
    }

    fun allowPlayback(allowed: Boolean) {
        _playbackAllowed.value = allowed
    }

    fun setPosts(list: List<Post>) {
        this.posts = list
        preloadedVideos = Collections.synchronizedSet(mutableSetOf<String>())
    }

    private fun preloadAround(index: Int?) {
        if (index == null) return

        // Example: index 3 preloads posts 4 and 5; getOrNull drops indexes past the end, so on the
        // last item nothing is fetched.
        val indexesToPreload = listOf(index + 1, index + 2)

        val urlList = indexesToPreload
            .mapNotNull { i -> posts.getOrNull(i) }
            .mapNotNull { p -> p.mediaAttachments.filterIsInstance<PostVideoAttachment>().firstOrNull()?.playbackUrl }

        val urlsToPreload = urlList
            .filter { url -> !preloadedVideos.contains(url) }

        // Each URL gets its own coroutine in viewModelScope, so clearing the view model cancels
        // pending downloads.
        urlsToPreload.forEach { url ->
            viewModelScope.launch(Dispatchers.IO) {
                preloadVideo(url)
            }
        }
    }

    private suspend fun preloadVideo(url: String) {
        // Recorded before downloading so a revisit does not start a second copy; the catch removes
        // it again so a later visit retries.
        preloadedVideos.add(url)

        try {
            val dataSpec = DataSpec(Uri.parse(url))

            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(ExoPlayerCache.getInstance(context))
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())

            // CacheWriter.cache blocks its thread and does not see coroutine cancellation, hence
            // the watcher below.
            val cacheWriter = CacheWriter(dataSourceFactory.createDataSource(), dataSpec, null, null)
            coroutineScope {
                // UNDISPATCHED makes the watcher reach awaitCancellation before cache() blocks;
                // when the scope is cancelled, its finally calls cacheWriter.cancel() to stop the
                // copy.
                val cancelWatcher = launch(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        awaitCancellation()
                    } finally {
                        cacheWriter.cancel()
                    }
                }
                try {
                    cacheWriter.cache()
                } finally {
                    // Without cancelling the watcher on normal completion, coroutineScope would
                    // wait on it forever.
                    cancelWatcher.cancel()
                }
            }
        } catch (e: Exception) {
            preloadedVideos.remove(url)
            Timber.e(e, "CarouselPlaybackCoordinator#preloadVideo: Error preloading video at url=$url")
        }
    }
}
