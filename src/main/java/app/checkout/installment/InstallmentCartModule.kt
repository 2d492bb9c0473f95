/*
 * Wraps an InstallmentPlan as a checkout module with a fixed identifier so it can travel in a
 * Parcel. Writing delegates entirely to the plan's own writeToParcel, and CREATOR reads it back
 * with the plan's CREATOR, so the parcel carries only the plan's fields while the module
 * identifier comes from the constructor again.
 */
package app.checkout.installment

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule
import app.installment.InstallmentPlan

class InstallmentCartModule(val installmentPlan: InstallmentPlan) : CheckoutModule("CHECKOUT_CART_INSTALLMENT_PLAN_MODULE_IDENTIFIER"), Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentCartModule> = object : Parcelable.Creator<InstallmentCartModule> {
            override fun createFromParcel(parcel: Parcel): InstallmentCartModule {
                return InstallmentCartModule(InstallmentPlan.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<InstallmentCartModule?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentCartModule) return false
        // Equality also requires the CheckoutModule part to match, which keeps it consistent with
        // hashCode folding in super.hashCode().
        if (super.equals(other) == false) return false

        if (installmentPlan != other.installmentPlan) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + installmentPlan.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        return installmentPlan.writeToParcel(dest, flags)
    }
}
