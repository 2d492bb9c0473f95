package viewmodel.factory

import androidx.lifecycle.SavedStateHandle
import app.checkout10.BaseViewModel
import app.zoomimage.ThumbnailImage
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel

/**
 * View model of the image zoom screen: the product's images and the image shown first, read from
 * the screen's arguments (the ImageZoomModel under "IMAGE_ZOOM_MODEL_KEY").
 */
class LifecycleViewModelFactory(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val imageZoomModel: ImageZoomModel? = savedStateHandle.get<ImageZoomModel>(IMAGE_ZOOM_MODEL_KEY)

    val images: List<ThumbnailImage> = imageZoomModel?.images ?: emptyList()

    val productNumber: String = imageZoomModel?.productNumber.orEmpty()

    val baseUrl: String = imageZoomModel?.baseUrl.orEmpty()

    val productDesc: String = imageZoomModel?.productDesc.orEmpty()

    var selectedPosition: Int = imageZoomModel?.selectedPosition ?: 0
        private set

    /** The pager moved to another image: that image is the one shown again after a rotation. */
    fun onPageChanged(position: Int) {
        selectedPosition = position
    }

    /** Shown as a dialog of its own, the zoom screen counts as a screen view. */
    fun shouldTrackScreen(): Boolean = imageZoomModel?.isDialog == true

    /** The watch video button shows when videos may be shown and the product has one. */
    fun isWatchVideoAvailable(): Boolean =
        imageZoomModel?.shouldShowVideos == true && imageZoomModel.productMediaData?.video?.isNotEmpty() == true

    private companion object {
        const val IMAGE_ZOOM_MODEL_KEY = "IMAGE_ZOOM_MODEL_KEY"
    }
}
