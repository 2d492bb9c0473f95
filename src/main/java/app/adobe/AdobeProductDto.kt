/*
 * Holds product attributes for Adobe requests. productNumber and categoryId are private properties
 * read through explicit getters; the rest are public vals.
 */
package app.adobe

data class AdobeProductDto(
    private val productNumber: String,
    val productName: String,
    val brandName: String,
    private val categoryId: String,
    val specialPriceCode: String,
    val price: Double,
    val categoryName: String,
    val productType: String,
    val shape: String,
    val clothingType: String,
    val usage: String,
    val jewelryType: String
) {
    fun getCategoryId(): String = categoryId

    fun getProductNumber(): String = productNumber
}
