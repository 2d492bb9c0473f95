/*
 * Adds the selected product option to the user's "wishlist" collection. buildElementDto packs the
 * quantity, the product number and a single item carrying the colour and size codes into an
 * ElementDTO. addToWishlist sends that element through the repository on the IO dispatcher. It
 * suspends until the Rx result completes, so a repository error reaches the caller as an
 * exception.
 */
package com.evtetra.v2.pdp.compose.usecases

import app.checkout9.UserCollectionsRepository
import app.product5.OptionSelection

import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.usercollections.ElementDTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class ProductAddToWishlistUseCase(private val userCollectionsRepository: UserCollectionsRepository) {

    private fun buildElementDto(selection: OptionSelection): ElementDTO {

        val elementDto = ElementDTO()
        elementDto.quantity = selection.quantity
        val product = Product()
        product.productNumber = selection.productNumber
        val item = Item()
        // "000" stands for no selected color or size
        item.colorCode = selection.selectedColor?.code ?: "000"
        item.sizeCode = selection.selectedSize?.code ?: "000"
        // The product always carries exactly one item, the chosen colour and size pair.
        product.items = listOf(item)
        elementDto.data = product

        return elementDto
    }

    suspend fun addToWishlist(selection: OptionSelection) {
        val elementDto = buildElementDto(selection)
        withContext(Dispatchers.IO) {
            // The collection name is fixed here, so this use case never writes to any other
            // collection.
            userCollectionsRepository.addElementToCollection(elementDto, "wishlist").await()
        }
    }
}
