/*
 * Contract for reporting a content load failure as an integer code.
 */
package di.factories2

interface ShopByCategoriesErrorHandler {
    fun onError(code: Int)
}
