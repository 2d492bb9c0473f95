/*
 * Holds the account-creation state for the create-account module on the order confirmation screen
 * and carries it through a Parcel. writeToParcel and CREATOR must stay in step, because the state
 * travels only as its enum name. equals and hashCode combine the base module's result with the
 * state.
 */
package app.checkout.confirmation

import accountcreation.AccountCreationState
import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule

class CustomerAccountCreationInformationModel(
        var accountCreationInformationState: AccountCreationState = AccountCreationState.ACCOUNT_NOT_CREATED

) : CheckoutModule("CHECKOUT_ORDER_CONFIRMATION_CREATE_ACCOUNT_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the state's name is written, because the constructor always supplies the fixed
        // module identifier.
        dest.writeString(accountCreationInformationState.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CustomerAccountCreationInformationModel

        return this.accountCreationInformationState == other.accountCreationInformationState
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + accountCreationInformationState.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerAccountCreationInformationModel> {
            override fun createFromParcel(parcel: Parcel): CustomerAccountCreationInformationModel {
                // valueOf throws IllegalArgumentException if the name matches no
                // AccountCreationState constant. The !! throws if the parcel holds a null string.
                return CustomerAccountCreationInformationModel(
                        accountCreationInformationState = AccountCreationState.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CustomerAccountCreationInformationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
