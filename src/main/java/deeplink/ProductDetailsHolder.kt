/*
 * Fetches one product's full details from the product API for the injected country and blocks the
 * calling thread until the answer arrives.
 */
package deeplink

import com.evtetra.common.di.CountrySpecific
import com.evtetra.network.productdetail.ProductDetailsApi

import app.alarms.AppSettings2 as AppSettings
import app.product3.Product2 as Product
import cyneren.util.ProductNumberUtils2 as ProductNumberUtils

import java.util.Locale

class ProductDetailsHolder(@CountrySpecific private val countryCode: String, private val api: ProductDetailsApi) {

  fun fetchProductDetails(productNumber: String): Product? {
    return try {

      var product = productNumber.lowercase(Locale.ROOT)
      // Any number containing ONAIR, in any case, is replaced by an on-air key built from the
      // current channel name.
      if (productNumber.contains("ONAIR", ignoreCase = true)) product = "on-air:" + ProductNumberUtils.getChannelName()

      val productCall = api.productDetailBody(countryCode, product, "full")
      productCall.blockingGet() as Product?
    } catch (exception: Exception) {
      // Any failure sets the global error flag and yields null.
      AppSettings.hasError = true
      null
    }
  }
}
