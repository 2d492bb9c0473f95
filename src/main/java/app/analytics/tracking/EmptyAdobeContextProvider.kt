/*
 * Parameter factory that adds nothing: every product yields an empty map, whatever its contents.
 */
package app.analytics.tracking

import app.adobe.AdobeParamsFactory
import app.adobe.AdobeProductDto

class EmptyAdobeContextProvider : AdobeParamsFactory {

    override fun createParams(product: AdobeProductDto): Map<String, String> {
        return emptyMap()
    }
}
