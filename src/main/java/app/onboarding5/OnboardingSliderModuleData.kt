/*
 * Holds the onboarding slider's image URLs as a ModuleItem and makes them Parcelable.
 * writeToParcel writes a string list and the creator rebuilds it with createStringArrayList, so
 * both sides must keep that format. Equality and hash code depend only on the URL list, so two
 * instances with equal lists are equal.
 */
package app.onboarding5

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class OnboardingSliderModuleData(
    val imageUrls: List<String> = emptyList(),
) : ModuleItem("ONBOARDING_SLIDER_MODULE_IDENTIFIER") {

    companion object {
        @JvmField val CREATOR = OnboardingSliderModuleDataCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(imageUrls)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSliderModuleData) return false

        if (imageUrls != other.imageUrls) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrls.hashCode()
    }

    override fun toString(): String {
        return "OnboardingSliderModuleData(imageUrls=$imageUrls)"
    }

    class OnboardingSliderModuleDataCreator : Parcelable.Creator<OnboardingSliderModuleData> {
        /**
         * createStringArrayList returns null when a null list was written, and !! turns that into
         * an exception.
         */
        override fun createFromParcel(parcel: Parcel) = OnboardingSliderModuleData(parcel.createStringArrayList()!!)

        override fun newArray(size: Int) = arrayOfNulls<OnboardingSliderModuleData>(size)
    }
}
