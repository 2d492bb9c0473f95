/*
 * Carries a product strip module's components, analytics and display flags across a Parcel. The
 * write order is component count and components, wrapper marker and wrapper, location name, three
 * flag ints, then the UI modifier. CoreZaldaTorModelCreator reads back in that order. Components
 * and the modifier are written inline and rebuilt through their own CREATORs. Two getters expose
 * the private flags.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import app.components2.CoreComponent
import app.ui.UiModifier

/**
 * uiModifier is declared here as a public property, distinct from the base class's private one,
 * which keeps its default.
 */
data class CoreZaldaTorModel(
    val coreComponents: Set<CoreComponent>,
    override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper?,
    val marketingBoxLocationName: String? = null,
    val isUsingAdobeTargets: Boolean = false,
    private val showRatingsStars: Boolean = false,
    private val isProductFeatureComponent: Boolean = false,
    val uiModifier: UiModifier = UiModifier()
) : CoreModuleModel(name = "CORE_PRODUCT_STRIP"), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Components are written in the set's iteration order, behind a count the reader uses to
        // know how many to rebuild.
        dest.writeInt(coreComponents.size)
        for (component in coreComponents) {
            component.writeToParcel(dest, flags)
        }
        // A leading 0/1 marks whether the wrapper follows
        val wrapper = moduleAnalyticsWrapper
        if (wrapper == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wrapper.writeToParcel(dest, flags)
        }
        dest.writeString(marketingBoxLocationName)
        // The three flags go out as 1 or 0 in a fixed order: targets, ratings stars, product
        // feature. Swapping the reads would silently mix the flags rather than fail.
        dest.writeInt(if (isUsingAdobeTargets) 1 else 0)
        dest.writeInt(if (showRatingsStars) 1 else 0)
        dest.writeInt(if (isProductFeatureComponent) 1 else 0)
        // The modifier is written last without a marker, so it is always present in the parcel.
        uiModifier.writeToParcel(dest, flags)
    }

    /**
     * Exposes the private constructor flag.
     */
    fun isProductFeatureComponent(): Boolean {
        return isProductFeatureComponent
    }

    fun isShowingRatingsStars() = showRatingsStars

    class CoreZaldaTorModelCreator : Parcelable.Creator<CoreZaldaTorModel> {
        override fun createFromParcel(input: Parcel): CoreZaldaTorModel {
            val size = input.readInt()
            // mutableSetOf keeps insertion order, so the rebuilt set iterates in the order the
            // components were written.
            val coreComponents = mutableSetOf<CoreComponent>()
            for (index in 0 until size) {
                coreComponents.add(CoreComponent.CREATOR.createFromParcel(input))
            }
            // 0 means no wrapper was written; any other value means its fields follow.
            val moduleAnalyticsWrapper = if (input.readInt() == 0) {
                null
            } else {
                ModuleAnalyticsWrapper.CREATOR.createFromParcel(input)
            }
            val marketingBoxLocationName = input.readString()
            val isUsingAdobeTargets = input.readInt() != 0
            val showRatingsStars = input.readInt() != 0
            val isProductFeatureComponent = input.readInt() != 0
            // The modifier is read last, matching its write position.
            val uiModifier = UiModifier.CREATOR.createFromParcel(input)
            return CoreZaldaTorModel(
                coreComponents,
                moduleAnalyticsWrapper,
                marketingBoxLocationName,
                isUsingAdobeTargets,
                showRatingsStars,
                isProductFeatureComponent,
                uiModifier
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CoreZaldaTorModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreZaldaTorModel> = CoreZaldaTorModelCreator()
    }
}
