/*
 * The two ways card data can be secured.
 */
package app.provider2

enum class PaymentSecurityMode {
    ENCRYPT,
    TOKENIZE
}
