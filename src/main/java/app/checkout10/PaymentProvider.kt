/*
 * Enumerates two payment provider choices, DEFAULT and ADYEN, carrying no further data.
 */
package app.checkout10

enum class PaymentProvider {
    DEFAULT, ADYEN
}
