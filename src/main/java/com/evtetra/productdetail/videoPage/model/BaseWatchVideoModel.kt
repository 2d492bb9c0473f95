/*
 * A Parcelable snapshot of the watch-video state: the zoom model, video and preview URLs,
 * progress, list position and pause flag. writeToParcel and the creator must read and write the
 * fields in the same order, starting with the nested ImageZoomModel.
 */
package com.evtetra.productdetail.videoPage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel

@Keep
data class BaseWatchVideoModel(
        val imageZoomModel: ImageZoomModel,
        val currentVideoUrl: String? = null,
        val currentPreviewUrl: String = "",
        val currentVideoProgress: Int = 0,
        val currentVideoPosition: Int = 0,
        val isPaused: Boolean = true) : Parcelable {

    companion object {
        const val BASE_WATCH_VIDEO_MODEL_KEY = "BASE_WATCH_VIDEO_MODEL_KEY"

        @JvmField
        val CREATOR: Parcelable.Creator<BaseWatchVideoModel> = BaseWatchVideoModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        imageZoomModel.writeToParcel(dest, flags)
        dest.writeString(currentVideoUrl)
        dest.writeString(currentPreviewUrl)
        dest.writeInt(currentVideoProgress)
        dest.writeInt(currentVideoPosition)
        // The flag is written as 1 or 0, and the creator reads it back as nonzero, so true becomes
        // 1 and turns back into true.
        dest.writeInt(if (isPaused) 1 else 0)
    }

    class BaseWatchVideoModelCreator : Parcelable.Creator<BaseWatchVideoModel> {

        /**
         * The preview URL is non-null in the constructor, so a null read from the parcel throws at
         * the `!!`. The video URL may be null.
         */
        override fun createFromParcel(parcel: Parcel) = BaseWatchVideoModel(
                ImageZoomModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<BaseWatchVideoModel>(size)
    }
}
