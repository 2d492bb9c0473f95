package com.evtetra.models.bo.userdata

import app.serialization.FieldAlias

data class UserBO(
        @FieldAlias("firstName") @JvmField val firstName: String,
        @FieldAlias("lastName") @JvmField val lastName: String,
        @FieldAlias("customerType") @JvmField val customerType: String,
        @FieldAlias("nickname") @JvmField var nickname: String,
        @FieldAlias("isNegativeStatusPreventCheckout") @JvmField val isNegativeStatusPreventCheckout: Boolean,
        @FieldAlias("isDelinquent") @JvmField val isDelinquent: Boolean,
        @FieldAlias("customerNumber") @JvmField val customerNumber: String
) {
    companion object {
        /**
         * EMPTY is one shared instance. Because nickname is a var, assigning it on EMPTY changes
         * the value for every holder of this instance.
         */
        @JvmField
        val EMPTY = UserBO(
                firstName = "",
                lastName = "",
                customerType = "",
                nickname = "",
                isNegativeStatusPreventCheckout = false,
                isDelinquent = false,
                customerNumber = "",

                )
    }
}
