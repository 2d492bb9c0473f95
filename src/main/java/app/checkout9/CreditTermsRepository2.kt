/*
 * Declares an order service built from a payment options API, checkout storage and a converter
 * from ObvaLorBO to credit terms; the class adds no members of its own.
 */
package app.checkout9

import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.checkout.ObvaLorBO
import com.evtetra.restapi.PaymentOptionsApi

import services.OrderService

class CreditTermsRepository2(
        private val api: PaymentOptionsApi,
        private val checkoutBOStorage: Storage<CheckoutBO>,
        private val obvaLorBOToCreditTermDTOConverter: Converter<ObvaLorBO, CreditTerms>
) : OrderService
