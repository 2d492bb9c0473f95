/*
 * Restores saved video-watch state from the SavedStateHandle and exposes its product and playback
 * fields, with defaults when nothing was saved. Playback fields are mutable, while product fields
 * are fixed at construction. It also filters the video list down to playable entries with the
 * on-air one first, and checks thumbnails for missing dimensions.
 */
package video.watch

import androidx.lifecycle.SavedStateHandle
import app.checkout10.BaseViewModel
import app.product.media.ProductMedia
import app.product.media.ProductMediaData
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel
import java.util.Collections

class WatchVideoViewModel(
    state: SavedStateHandle
) : BaseViewModel() {
    /**
     * Null when the key was never saved, in which case every field below falls back to its
     * default.
     */
    private final val watchVideoModel: BaseWatchVideoModel? =
        state["BASE_WATCH_VIDEO_MODEL_KEY"]

    val imageZoomModel: ImageZoomModel =
        watchVideoModel?.imageZoomModel ?: ImageZoomModel()
    val productMediaData: ProductMediaData? = imageZoomModel.productMediaData
    val productNumber: String = imageZoomModel.productNumber.orEmpty()
    val productDesc: String = imageZoomModel.productDesc.orEmpty()

    var currentVideoUrl = watchVideoModel?.currentVideoUrl

    var currentPreviewUrl: String = watchVideoModel?.currentPreviewUrl.orEmpty()

    var currentVideoProgress: Int = watchVideoModel?.currentVideoProgress ?: 0

    var currentVideoPosition: Int = watchVideoModel?.currentVideoPosition ?: 0

    /**
     * With no saved state, playback starts paused.
     */
    var paused = watchVideoModel?.isPaused ?: true

    /**
     * Swaps rather than shifts: [A, B, OnAir] becomes [OnAir, B, A]. The match ignores case, and
     * when the index is 0 or nothing matches, the list is unchanged.
     */
    private fun moveOnAirToFront(it: MutableList<ProductMedia>): List<ProductMedia> {
        val onAirIndex = it.indexOfFirst { media -> media.type?.contains("ONAIR", true) == true }
        if (onAirIndex > 0)
            Collections.swap(it, 0, onAirIndex)
        return it
    }

    fun getPlayableMedia(data: ProductMediaData?): List<ProductMedia> {
        return data?.video?.let {
            mutableListOf<ProductMedia>().apply {
                it.forEach { video ->
                    if (video.thumbnail.isNotEmpty() && video.encoding.isNotEmpty()) {
                        add(video)
                    }
                }
            }.let(::moveOnAirToFront)
        } ?: emptyList()
    }

    fun hasIncompleteMedia(): Boolean {
        // Missing media data counts as incomplete; existing videos without thumbnails do not.
        var hasAllHeightAndWidth = productMediaData?.video != null
        run outerloop@{
            productMediaData?.video?.let { videos ->
                if (videos.isNotEmpty()) {
                    videos.forEach {
                        it.thumbnail?.let { thumbnails ->
                            if (thumbnails.isNotEmpty()) {
                                thumbnails.forEach { thumbnail ->
                                    if (thumbnail.height != null && thumbnail.width != null) {
                                        hasAllHeightAndWidth = true
                                    } else {
                                        // The first thumbnail that lacks a height or width ends
                                        // the whole scan through the labeled run, so the result is
                                        // true no matter what later entries hold.
                                        hasAllHeightAndWidth = false
                                        return@outerloop
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return !hasAllHeightAndWidth
    }
}
