/*
 * Maps a product to the string parameters attached to Target requests.
 */
package app.adobe

interface AdobeParamsFactory {
    fun createParams(product: AdobeProductDto): kotlin.collections.Map<String, String>
}
