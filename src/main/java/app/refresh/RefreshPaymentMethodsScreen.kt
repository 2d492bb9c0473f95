package app.refresh

/**
 * Signal stored when the payment methods screen must load its list again. A fresh instance in
 * the storage is the whole message.
 */
class RefreshPaymentMethodsScreen private constructor() {
    companion object {
        @JvmStatic
        fun create(): RefreshPaymentMethodsScreen = RefreshPaymentMethodsScreen()
    }
}
