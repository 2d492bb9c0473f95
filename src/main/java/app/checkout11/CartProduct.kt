/*
 * Holds one product line to be saved, with optional group data, a save origin and a shopping
 * category. Java callers read the fields directly and build instances through the static factory,
 * which also makes a null description safe.
 */
package app.checkout11

import com.evtetra.models.bo.checkout.GroupSetBO

class CartProduct(
    @JvmField val productId: Int,
    @JvmField val productDescription: String,
    @JvmField val productNumber: String,
    @JvmField val quantity: Int,
    @JvmField val count: Int,
    @JvmField val groupId: String? = null,
    @JvmField val groupSet: GroupSetBO? = null,
    @JvmField val scope: SaveOrigin = SaveOrigin.SAVE_FROM_CART,
    @JvmField val shoppingCategory: String = "NA"
) {

    /**
     * Records where a save came from. The constructor uses SAVE_FROM_CART when no origin is given.
     */
    enum class SaveOrigin {
        SAVE_FROM_CART,
        SAVE_FROM_OMS_RESERVATION
    }

    companion object Factory {

        /**
         * Java-callable builder that turns a null description into an empty string, so passing
         * null gives productDescription "". It does not pass scope, so every product it builds
         * keeps SAVE_FROM_CART.
         */
        @JvmStatic
        fun create(
            productId: Int,
            description: String?,
            productNumber: String,
            quantity: Int,
            count: Int,
            shoppingCategory: String,
            groupId: String?,
            groupSet: GroupSetBO?,
        ): CartProduct {
            val productDescription = description.orEmpty()
            return CartProduct(
                productId = productId,
                productDescription = productDescription,
                productNumber = productNumber,
                quantity = quantity,
                count = count,
                groupId = groupId,
                groupSet = groupSet,
                shoppingCategory = shoppingCategory
            )
        }
    }
}
