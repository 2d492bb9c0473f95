/*
 * A module item with no fields of its own that can still travel in a Parcel, where it takes up
 * exactly one int.
 */
package checkout.modules2

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class BillingTermsModule : ModuleItem("CHECKOUT_EASY_PAY_BILLING_TERMS_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class BillingTermsModuleCreator : Parcelable.Creator<BillingTermsModule> {
        override fun createFromParcel(parcel: Parcel): BillingTermsModule {
            // The marker is read and dropped so the parcel position matches what writeToParcel
            // wrote; any value yields a new instance.
            parcel.readInt()
            return BillingTermsModule()
        }

        override fun newArray(size: Int) = arrayOfNulls<BillingTermsModule>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BillingTermsModule> = BillingTermsModuleCreator()
    }
}
