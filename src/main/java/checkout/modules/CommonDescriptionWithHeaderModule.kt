/*
 * Holds the header, description and styling values for a checkout module registered under
 * CommonDescriptionWithHeaderModuleId, and moves it through Parcels. writeToParcel writes the
 * eleven own values in constructor order and then hands the same Parcel to the extras object; the
 * CREATOR reads in that order and lets the extras CREATOR consume the rest. description is the
 * only mutable field here: clearDescriptionIfPresent blanks it, and hasDescription reports whether
 * it is non-empty. equals and hashCode cover the parent, all twelve constructor values and the
 * extras.
 */
package checkout.modules

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule

/**
 * Constructor order is relied on by the positional createFromParcel call and by the write order,
 * so a new parameter needs matching changes in writeToParcel, createFromParcel, equals, hashCode
 * and toString.
 */
class CommonDescriptionWithHeaderModule (
    /**
     * The header for the description.
     */
    val headerResId: Int,

    /**
     * A description for the given module
     */
    var description: String,

    /**
     * The style of the header for the module.
     */
    val headerStyleResId: Int,

    /**
     * A style for the content.
     */
    val contentStyleResId: Int,

    /**
     * The horizontal padding for the Content Container.
     */
    val contentContainerPaddingHorizontalResId: Int,

    /**
     * The vertical padding for the Content Container.
     */
    val contentContainerPaddingVerticalResId: Int,

    /**
     * The horizontal padding for the Root Container.
     */
    val rootContainerPaddingHorizontalResId: Int,

    /**
     *  The vertical padding for the Root Container.
     */
    val rootContainerPaddingVerticalResId: Int,

    /**
     * The background drawable for the content container view group.
     */
    val contentContainerBackgroundDrawableResId: Int,

    /**
     * The background drawable for the root container view group.
     */
    val rootContainerBackgroundDrawableResId: Int,

    /**
     * Differentiates this module from other Description with Header Modules.
     */
    val uniqueIdentifier: Int,

    /**
     * Module Extras for Common Description With Header Module
     */
    val moduleExtras: CommonDescriptionWithHeaderModuleExtras
) : CheckoutModule(CommonDescriptionWithHeaderModuleId), Parcelable {

    /**
     * The write order must match the argument order in createFromParcel exactly, because values
     * carry no tags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(headerResId)
        // description is non-null, so a string is always written here, which the reader's !!
        // depends on.
        dest.writeString(description)
        dest.writeInt(headerStyleResId)
        dest.writeInt(contentStyleResId)
        dest.writeInt(contentContainerPaddingHorizontalResId)
        dest.writeInt(contentContainerPaddingVerticalResId)
        dest.writeInt(rootContainerPaddingHorizontalResId)
        dest.writeInt(rootContainerPaddingVerticalResId)
        dest.writeInt(contentContainerBackgroundDrawableResId)
        dest.writeInt(rootContainerBackgroundDrawableResId)
        dest.writeInt(uniqueIdentifier)
        // Extras are appended right after uniqueIdentifier with no length or marker, so the extras
        // CREATOR must read back exactly the values this call writes.
        moduleExtras.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonDescriptionWithHeaderModule> {
            override fun createFromParcel(parcel: Parcel): CommonDescriptionWithHeaderModule {
                // Positional arguments: the first int is headerResId, then the description string,
                // then nine ints in constructor order ending with uniqueIdentifier, and finally
                // the extras.
                return CommonDescriptionWithHeaderModule(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CommonDescriptionWithHeaderModuleExtras.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CommonDescriptionWithHeaderModule>(size)
        }
    }

    /**
     * Clears the description if one is present.
     */
    fun clearDescriptionIfPresent() {
        // hasDescription only tests for emptiness, so a description made only of spaces counts as
        // present and is cleared. Because description takes part in equals and hashCode, clearing
        // it changes both, and an instance stored as a hash key would no longer be found.
        if (hasDescription()) {
            description = ""
        }
    }

    /**
     * Returns true if a description is present, false otherwise.
     */
    fun hasDescription(): Boolean = description.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required; a null other returns false.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CommonDescriptionWithHeaderModule

        if (headerResId != other.headerResId) return false
        // description is mutable, so two instances that were equal stop being equal once one of
        // them is cleared.
        if (description != other.description) return false
        if (headerStyleResId != other.headerStyleResId) return false
        if (contentStyleResId != other.contentStyleResId) return false
        if (contentContainerPaddingHorizontalResId != other.contentContainerPaddingHorizontalResId) return false
        if (contentContainerPaddingVerticalResId != other.contentContainerPaddingVerticalResId) return false
        if (rootContainerPaddingHorizontalResId != other.rootContainerPaddingHorizontalResId) return false
        if (rootContainerPaddingVerticalResId != other.rootContainerPaddingVerticalResId) return false
        if (contentContainerBackgroundDrawableResId != other.contentContainerBackgroundDrawableResId) return false
        if (rootContainerBackgroundDrawableResId != other.rootContainerBackgroundDrawableResId) return false
        if (uniqueIdentifier != other.uniqueIdentifier) return false
        // Uses the extras' own field-by-field equals.
        if (moduleExtras != other.moduleExtras) return false

        return true
    }

    override fun hashCode(): Int {
        // Same 31 * result + field scheme as the other models, seeded from the parent's hash and
        // covering every field that equals compares.
        var result = super.hashCode()
        result = 31 * result + headerResId
        result = 31 * result + description.hashCode()
        result = 31 * result + headerStyleResId
        result = 31 * result + contentStyleResId
        result = 31 * result + contentContainerPaddingHorizontalResId
        result = 31 * result + contentContainerPaddingVerticalResId
        result = 31 * result + rootContainerPaddingHorizontalResId
        result = 31 * result + rootContainerPaddingVerticalResId
        result = 31 * result + contentContainerBackgroundDrawableResId
        result = 31 * result + rootContainerBackgroundDrawableResId
        result = 31 * result + uniqueIdentifier
        result = 31 * result + moduleExtras.hashCode()
        return result
    }

    override fun toString(): String {
        // description is the only value wrapped in quotes, so an empty one shows as ''.
        return "CommonDescriptionWithHeaderModule(headerResId=$headerResId, description='$description', headerStyleResId=$headerStyleResId, contentStyleResId=$contentStyleResId, contentContainerPaddingHorizontalResId=$contentContainerPaddingHorizontalResId, contentContainerPaddingVerticalResId=$contentContainerPaddingVerticalResId, rootContainerPaddingHorizontalResId=$rootContainerPaddingHorizontalResId, rootContainerPaddingVerticalResId=$rootContainerPaddingVerticalResId, contentContainerBackgroundDrawableResId=$contentContainerBackgroundDrawableResId, rootContainerBackgroundDrawableResId=$rootContainerBackgroundDrawableResId, uniqueIdentifier=$uniqueIdentifier, moduleExtras=$moduleExtras)"
    }
}

/**
 * The module id for [CommonDescriptionWithHeaderModule].
 */
const val CommonDescriptionWithHeaderModuleId = "COMMON_DESCRIPTION_WITH_HEADER_MODULE_IDENTIFIER"
