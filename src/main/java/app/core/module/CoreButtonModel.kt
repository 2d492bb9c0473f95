/*
 * Carries a button module's navigation target, analytics wrapper, id, text and product fields
 * across a Parcel. writeToParcel writes the fields in a fixed order, and CoreButtonModelCreator
 * reads them back in exactly that order, so a field added or moved must change both methods in
 * step. Booleans travel as 1 or 0 ints, and the nullable wrapper is preceded by a presence int.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel

/**
 * Only name is passed to the base class, so the base class's own uiModifier, product flag and
 * product number keep their defaults, apart from the same-named properties declared here.
 */
data class CoreButtonModel(
    val navigationModel: NavigationModel?,
    override val moduleAnalyticsWrapper: ModuleAnalyticsWrapper?,
    private val moduleIdParcelable: String? = null,
    val buttonText: String? = null,
    private val isProductFeatureComponent: Boolean = false,
    private val productNumber: String? = null
) : CoreModuleModel(name = "CORE_BUTTON") {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(navigationModel, flags)
        // A leading 0/1 marks whether the wrapper follows
        val wrapper = moduleAnalyticsWrapper
        if (wrapper == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wrapper.writeToParcel(dest, flags)
        }
        dest.writeString(moduleIdParcelable)
        dest.writeString(buttonText)
        dest.writeInt(if (isProductFeatureComponent) 1 else 0)
        dest.writeString(productNumber)
    }

    class CoreButtonModelCreator : Parcelable.Creator<CoreButtonModel> {
        override fun createFromParcel(input: Parcel): CoreButtonModel {
            // Reading with this class's loader lets the class name written by writeParcelable be
            // resolved; a null written at that point comes back as null.
            val navigationModel = input.readParcelable<NavigationModel>(
                CoreButtonModel::class.java.classLoader
            )
            // Mirrors the marker written on the write side: 0 gives null, and any other value
            // means the wrapper's fields come next.
            val moduleAnalyticsWrapper = if (input.readInt() == 0) {
                null
            } else {
                ModuleAnalyticsWrapper.CREATOR.createFromParcel(input)
            }
            val moduleIdParcelable = input.readString()
            val buttonText = input.readString()
            val isProductFeatureComponent = input.readInt() != 0
            // The last argument reads productNumber inline, which works because Kotlin evaluates
            // arguments left to right and it is the last value written.
            return CoreButtonModel(
                navigationModel,
                moduleAnalyticsWrapper,
                moduleIdParcelable,
                buttonText,
                isProductFeatureComponent,
                input.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CoreButtonModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreButtonModel> = CoreButtonModelCreator()
    }
}
