/*
 * Carries a livestream carousel's navigation target, analytics wrapper and two header texts across
 * a Parcel. The write order is navigation model, wrapper, header text, sub-header text, and
 * NextGenLivestreamCarouselModelCreator reads them in that same order. The navigation model may be
 * null, but the wrapper may not, so it has no presence marker.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel

data class NextGenLivestreamCarouselModel(
    private val navigationModel: NavigationModel?,
    override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper,
    val headerText: String?,
    val subHeaderText: String?
) : CoreModuleModel(name = "NEXTGEN_LIVE_STREAM_CAROUSEL"), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name or a null, and the reader resolves it with this
        // class's loader.
        dest.writeParcelable(navigationModel, flags)
        // The wrapper's fields are written inline; the reader rebuilds them directly through
        // ModuleAnalyticsWrapper.CREATOR.
        moduleAnalyticsWrapper.writeToParcel(dest, flags)
        dest.writeString(headerText)
        dest.writeString(subHeaderText)
    }

    class NextGenLivestreamCarouselModelCreator :
        Parcelable.Creator<NextGenLivestreamCarouselModel> {
        override fun createFromParcel(input: Parcel): NextGenLivestreamCarouselModel {
            val navigationModel =
                input.readParcelable<NavigationModel?>(
                    NextGenLivestreamCarouselModel::class.java.classLoader
                )
            val moduleAnalyticsWrapper = ModuleAnalyticsWrapper.CREATOR.createFromParcel(input)
            val headerText = input.readString()
            val subHeaderText = input.readString()
            // The two texts may be null, since writeString and readString carry nulls.
            return NextGenLivestreamCarouselModel(
                navigationModel,
                moduleAnalyticsWrapper,
                headerText,
                subHeaderText
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NextGenLivestreamCarouselModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NextGenLivestreamCarouselModel> =
            NextGenLivestreamCarouselModelCreator()
    }
}
