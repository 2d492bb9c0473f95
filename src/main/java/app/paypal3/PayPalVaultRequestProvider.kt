package app.paypal3

import app.fenvelin.factory.PayPalAddress
import pb.f3_2

interface PayPalVaultRequestProvider {

    /**
     * Both calls suspend; the integrator runs them inside runBlocking.
     */
    suspend fun authorize(billingAddress: PayPalAddress): f3_2

    suspend fun authorizeDefault(): f3_2

}
