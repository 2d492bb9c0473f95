/*
 * Declares two no-argument callbacks: removing an item and retrying.
 */
package app.cart.decoration

interface CartItemCallbacks {
    fun onRemoveItem()
    fun onRetry()
}
