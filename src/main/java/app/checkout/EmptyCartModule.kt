/*
 * Parcelable marker module for an empty cart with no data of its own: writing emits one
 * placeholder int, and reading consumes it and returns a new instance.
 */
package app.checkout

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class EmptyCartModule : ModuleItem("CHECKOUT_ADD_EMPTY_CART_MODULE_IDENTIFIER") {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class EmptyCartModuleCreator : Parcelable.Creator<EmptyCartModule> {
        override fun createFromParcel(parcel: Parcel): EmptyCartModule {
            // The int is read so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return EmptyCartModule()
        }

        override fun newArray(size: Int): Array<EmptyCartModule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyCartModule> = EmptyCartModuleCreator()
    }
}
