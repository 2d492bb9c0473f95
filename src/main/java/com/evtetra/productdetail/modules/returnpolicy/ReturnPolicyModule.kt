/*
 * A parcelable module item carrying only the returnability flag. It is written as int 1 or 0, and
 * CREATOR turns any nonzero value back into true. The module type is fixed in init.
 */
package com.evtetra.productdetail.modules.returnpolicy

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

/**
 * Pojo
 */
class ReturnPolicyModule(val isReturnable: Boolean
) : ModuleItem() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isReturnable) 1 else 0)
    }

    init {
        moduleType = "PRODUCTDETAIL_MODULE_RETURN_POLICY_MESSAGE"
    }

    class ReturnPolicyModuleCreator : Parcelable.Creator<ReturnPolicyModule> {
        /**
         * Any nonzero int reads as true, so the 1/0 written by writeToParcel round-trips the flag.
         */
        override fun createFromParcel(parcel: Parcel) = ReturnPolicyModule(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ReturnPolicyModule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnPolicyModule> = ReturnPolicyModuleCreator()
    }
}
