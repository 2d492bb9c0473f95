package coil.config

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.size.Precision
import coil.transition.Transition
import imageutil.ImageUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A set of default configuration options shared by image requests.
 */
class ImageRequestOptions(

    /** The [CoroutineDispatcher] used for interceptors. */
    val interceptorDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,

    /** The [CoroutineDispatcher] used for fetching. */
    val fetcherDispatcher: CoroutineDispatcher = Dispatchers.IO,

    /** The [CoroutineDispatcher] used for decoding. */
    val decoderDispatcher: CoroutineDispatcher = Dispatchers.IO,

    /** The [CoroutineDispatcher] used for transformations. */
    val transformationDispatcher: CoroutineDispatcher = Dispatchers.IO,

    /** The [Transition.Factory] used for requests. */
    val transitionFactory: Transition.Factory = Transition.Factory.NONE,

    /** The [Precision] used when loading images. */
    val precision: Precision = Precision.AUTOMATIC,

    /** The bitmap configuration to use when decoding bitmaps. */
    val bitmapConfig: Bitmap.Config = ImageUtils.defaultBitmapConfig(),

    /** Whether hardware bitmaps are allowed. */
    val allowHardware: Boolean = true,

    /** Whether [Bitmap.Config.RGB_565] is allowed. */
    val allowRgb565: Boolean = false,

    /** The drawable to be used while the request is in-progress. */
    val placeholder: Drawable? = null,

    /** The drawable to be used if the request fails */
    val error: Drawable? = null,

    /** The fallback drawable. */
    val fallback: Drawable? = null,

    /** The [CachePolicy] that controls the behavior of the memory cache. */
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,

    /** The [CachePolicy] that controls the behavior of the disk cache. */
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,

    /** The [CachePolicy] that controls the behavior of the network. */
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED
) {

    /**
     * Arguments are passed by position. Several parameters share a type (four dispatchers, two
     * booleans, three drawables, three cache policies), so reordering the constructor would
     * silently swap values. A new property must be added here, in equals and in hashCode.
     */
    fun copy(
        interceptorDispatcher: CoroutineDispatcher = this.interceptorDispatcher,
        fetcherDispatcher: CoroutineDispatcher = this.fetcherDispatcher,
        decoderDispatcher: CoroutineDispatcher = this.decoderDispatcher,
        transformationDispatcher: CoroutineDispatcher = this.transformationDispatcher,
        transitionFactory: Transition.Factory = this.transitionFactory,
        precision: Precision = this.precision,
        bitmapConfig: Bitmap.Config = this.bitmapConfig,
        allowHardware: Boolean = this.allowHardware,
        allowRgb565: Boolean = this.allowRgb565,
        placeholder: Drawable? = this.placeholder,
        error: Drawable? = this.error,
        fallback: Drawable? = this.fallback,
        memoryCachePolicy: CachePolicy = this.memoryCachePolicy,
        diskCachePolicy: CachePolicy = this.diskCachePolicy,
        networkCachePolicy: CachePolicy = this.networkCachePolicy
    ) = ImageRequestOptions(
        interceptorDispatcher,
        fetcherDispatcher,
        decoderDispatcher,
        transformationDispatcher,
        transitionFactory,
        precision,
        bitmapConfig,
        allowHardware,
        allowRgb565,
        placeholder,
        error,
        fallback,
        memoryCachePolicy,
        diskCachePolicy,
        networkCachePolicy
    )

    /**
     * The identity check is only a shortcut. Otherwise all fifteen properties must match, with
     * drawables compared by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequestOptions &&
            interceptorDispatcher == other.interceptorDispatcher &&
            fetcherDispatcher == other.fetcherDispatcher &&
            decoderDispatcher == other.decoderDispatcher &&
            transformationDispatcher == other.transformationDispatcher &&
            transitionFactory == other.transitionFactory &&
            precision == other.precision &&
            bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            placeholder == other.placeholder &&
            error == other.error &&
            fallback == other.fallback &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Standard 31-multiplier fold over the same fields as equals, in constructor order. With only
     * two fields hashing to 1 and 2 the result would be 31*1+2 = 33. The Int may overflow, which
     * is expected.
     */
    override fun hashCode(): Int {
        var result = interceptorDispatcher.hashCode()
        result = 31 * result + fetcherDispatcher.hashCode()
        result = 31 * result + decoderDispatcher.hashCode()
        result = 31 * result + transformationDispatcher.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        // A null drawable contributes 0, so a missing placeholder still hashes consistently.
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
