package app.analytics

import analytics.ModuleAnalyticsItem
import android.os.Parcel
import android.os.Parcelable
import hu.CarouselLayout

/**
 * The analytics data a content module carries with it: what the module is (name, type, feature,
 * carousel layout), where it sits (page, section, source) and, for sponsored groups, one
 * [ModuleAnalyticsItem] per slot. It travels inside parcelable module models, so it is parcelable
 * itself.
 */
class ModuleAnalyticsWrapper(
    val url: String? = null,
    val caption: String? = null,
    val sapArticleNumber: String? = null,
    val featureOverride: String? = null,
    val promotion: String? = null,
    val moduleFeatureName: String? = null,
    val items: List<ModuleAnalyticsItem> = emptyList(),
    val carouselLayout: CarouselLayout? = null,
    val isPreview: Boolean = false,
    val trackingId: String? = null,
    val moduleId: String? = null,
    val moduleIdParcelable: String? = null,
    val label: String? = null,
    val elementKind: String? = null,
    val recoMedType: String? = null,
    val moduleName: String? = null,
    val contentType: String? = null,
    val pageName: String? = null,
    val section: String? = null,
    val source: String? = null,
    val moduleType: String? = null,
    val componentType: String? = null,
    val listType: String? = null,
    /** Sponsored (recommendation media) modules are tracked as promotions. */
    val isEnabled: Boolean = recoMedType != null,
) : Parcelable {

    /** The slot type of the item shown at [position] (0 when unknown), or null without items. */
    fun slotFor(position: Int?): String? = items.getOrNull(position ?: 0)?.type

    /** The tracking id of the item shown at [position] (0 when unknown), or null without items. */
    fun trackingTagFor(position: Int?): String? = items.getOrNull(position ?: 0)?.id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(caption)
        dest.writeString(sapArticleNumber)
        dest.writeString(featureOverride)
        dest.writeString(promotion)
        dest.writeString(moduleFeatureName)
        dest.writeTypedList(items)
        dest.writeString(carouselLayout?.name)
        dest.writeInt(if (isPreview) 1 else 0)
        dest.writeString(trackingId)
        dest.writeString(moduleId)
        dest.writeString(moduleIdParcelable)
        dest.writeString(label)
        dest.writeString(elementKind)
        dest.writeString(recoMedType)
        dest.writeString(moduleName)
        dest.writeString(contentType)
        dest.writeString(pageName)
        dest.writeString(section)
        dest.writeString(source)
        dest.writeString(moduleType)
        dest.writeString(componentType)
        dest.writeString(listType)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleAnalyticsWrapper> = object : Parcelable.Creator<ModuleAnalyticsWrapper> {
            override fun createFromParcel(source: Parcel): ModuleAnalyticsWrapper = ModuleAnalyticsWrapper(
                url = source.readString(),
                caption = source.readString(),
                sapArticleNumber = source.readString(),
                featureOverride = source.readString(),
                promotion = source.readString(),
                moduleFeatureName = source.readString(),
                items = source.createTypedArrayList(ModuleAnalyticsItem.CREATOR).orEmpty(),
                carouselLayout = source.readString()?.let { CarouselLayout.valueOf(it) },
                isPreview = source.readInt() == 1,
                trackingId = source.readString(),
                moduleId = source.readString(),
                moduleIdParcelable = source.readString(),
                label = source.readString(),
                elementKind = source.readString(),
                recoMedType = source.readString(),
                moduleName = source.readString(),
                contentType = source.readString(),
                pageName = source.readString(),
                section = source.readString(),
                source = source.readString(),
                moduleType = source.readString(),
                componentType = source.readString(),
                listType = source.readString(),
                isEnabled = source.readInt() == 1,
            )

            override fun newArray(size: Int): Array<ModuleAnalyticsWrapper?> = arrayOfNulls(size)
        }
    }
}
